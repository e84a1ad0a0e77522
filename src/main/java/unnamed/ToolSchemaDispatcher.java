/*
 * A single ef2 whose l chooses its work by the mode byte. Some modes return a label, increment an
 * Integer or pass a Long through. Others fill a SchemaBuilder with named, typed properties, or
 * build a title string from a JsonObject. The rest run a query through the qz4 they are given and
 * map each row into ConversationEntity or MessageEntity objects. Any throwable from a branch,
 * including the IllegalStateException for unhandled modes, leaves l unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.MessageEntity;
import ai.welneren.llm.ChatMessage;
import ai.welneren.llm.ChatMessageCompanion;

import android.content.Context;

import java.util.ArrayList;

public final class ToolSchemaDispatcher implements ef2 {

    /**
     * Set once at construction, and l reads no other state, so an instance always performs the
     * same mapping.
     */
    public final byte mode;

    /**
     * The MessageDao is not stored; this form always yields mode 27, the pending-rows query.
     */
    public ToolSchemaDispatcher(MessageDao messageDao) {
        this.mode = 27;
    }

    public ToolSchemaDispatcher(byte b2) {
        this.mode = b2;
    }

    @Override
    public final Object l(Object obj) {
        // Catching Throwable sends a ClassCastException from a wrong obj type, cursor errors and
        // the default branch's exception through sneakyThrow unchanged.
        try {
            switch (this.mode) {
                // Modes 0, 1 and 10 all return the AccountEntry's label.
                case 0:
                    return ((AccountEntry) obj).label;
                case 1:
                    return ((AccountEntry) obj).label;
                case 2:
                    // Both properties pass false as the last argument, as every property in modes
                    // 2, 3, 5 and 8 does.
                    SchemaBuilder schemaBuilder = (SchemaBuilder) obj;
                    schemaBuilder.getClass();
                    SchemaBuilder.property(schemaBuilder, "id", "integer", "资产编号", false);
                    SchemaBuilder.property(schemaBuilder, "query", "string", "名称、服务名、登录名或标签关键词（不知道编号时用）", false);
                    return Unit2.INSTANCE;
                case 3:
                    SchemaBuilder schemaBuilder2 = (SchemaBuilder) obj;
                    schemaBuilder2.getClass();
                    SchemaBuilder.property(schemaBuilder2, "query", "string", "关键词：名称、服务、登录名、标签", false);
                    // The accepted kind values are each AssetKind constant's name(), in entries
                    // order, so renaming a constant changes what the schema lists.
                    h1 h1Var = AssetKind.entries;
                    ArrayList arrayList = new ArrayList(IterableUtil.collectionSizeOrDefault(h1Var, 10));
                    for (AssetKind kind : (Iterable<AssetKind>) h1Var) {
                        arrayList.add(kind.name());
                    }
                    schemaBuilder2.enumProperty("kind", "分类", arrayList, false);
                    return Unit2.INSTANCE;
                case 4:
                    return ((AssetType) obj).label;
                case 5:
                    SchemaBuilder schemaBuilder3 = (SchemaBuilder) obj;
                    schemaBuilder3.getClass();
                    // One property set covers both edits and new entries; the id description asks
                    // for id to be left out when creating.
                    SchemaBuilder.property(schemaBuilder3, "id", "integer", "要修改的资产编号；新建不传", false);
                    SchemaBuilder.property(schemaBuilder3, "title", "string", "名称，如「Outlook 主邮箱」", false);
                    h1 h1Var2 = AssetKind.entries;
                    ArrayList arrayList2 = new ArrayList(IterableUtil.collectionSizeOrDefault(h1Var2, 10));
                    for (AssetKind kind : (Iterable<AssetKind>) h1Var2) {
                        arrayList2.add(kind.name());
                    }
                    schemaBuilder3.enumProperty("kind", "分类", arrayList2, false);
                    SchemaBuilder.property(schemaBuilder3, "service", "string", "服务预设 id（可选）", false);
                    SchemaBuilder.property(schemaBuilder3, "email", "string", "登录邮箱", false);
                    SchemaBuilder.property(schemaBuilder3, "username", "string", "用户名", false);
                    SchemaBuilder.property(schemaBuilder3, "phone", "string", "绑定手机号", false);
                    SchemaBuilder.property(schemaBuilder3, "url", "string", "网址", false);
                    schemaBuilder3.stringArrayProperty("tags", "标签", false);
                    SchemaBuilder.property(schemaBuilder3, "notes", "string", "备注（不要写密码）", false);
                    SchemaBuilder.property(schemaBuilder3, "favorite", "boolean", "是否收藏", false);
                    return Unit2.INSTANCE;
                case 6:
                    SchemaBuilder schemaBuilder4 = (SchemaBuilder) obj;
                    schemaBuilder4.getClass();
                    // from, to and type pass true as the last argument. The only other property
                    // that does is relation_id in mode 7.
                    SchemaBuilder.property(schemaBuilder4, "from", "string", "依赖方：编号（#3）或名称", true);
                    SchemaBuilder.property(schemaBuilder4, "to", "string", "被依赖方：编号（#3）或名称", true);
                    h1 h1Var3 = EdgeKind.entries;
                    ArrayList arrayList3 = new ArrayList(IterableUtil.collectionSizeOrDefault(h1Var3, 10));
                    for (EdgeKind kind : (Iterable<EdgeKind>) h1Var3) {
                        arrayList3.add(kind.name());
                    }
                    schemaBuilder4.enumProperty("type", "关系类型", arrayList3, true);
                    SchemaBuilder.property(schemaBuilder4, "note", "string", "说明", false);
                    return Unit2.INSTANCE;
                case 7:
                    SchemaBuilder schemaBuilder5 = (SchemaBuilder) obj;
                    schemaBuilder5.getClass();
                    // relation_id is the single property of this mode.
                    SchemaBuilder.property(schemaBuilder5, "relation_id", "integer", "关系编号", true);
                    return Unit2.INSTANCE;
                case 8:
                    SchemaBuilder schemaBuilder6 = (SchemaBuilder) obj;
                    schemaBuilder6.getClass();
                    SchemaBuilder.property(schemaBuilder6, "id", "integer", "资产编号", false);
                    SchemaBuilder.property(schemaBuilder6, "query", "string", "名称关键词（不知道编号时用）", false);
                    SchemaBuilder.property(schemaBuilder6, "plan", "string", "订阅计划，如 Plus、Max", false);
                    // used and limit are declared as number, while the two dates are plain strings
                    // whose descriptions give the yyyy-MM-dd pattern.
                    SchemaBuilder.property(schemaBuilder6, "used", "number", "已用量", false);
                    SchemaBuilder.property(schemaBuilder6, "limit", "number", "上限", false);
                    SchemaBuilder.property(schemaBuilder6, "unit", "string", "单位，如 条 / 3 小时", false);
                    SchemaBuilder.property(schemaBuilder6, "reset_date", "string", "额度重置日 yyyy-MM-dd", false);
                    SchemaBuilder.property(schemaBuilder6, "renew_date", "string", "下次续费日 yyyy-MM-dd", false);
                    SchemaBuilder.property(schemaBuilder6, "monthly_cost", "string", "月费，如 $20", false);
                    return Unit2.INSTANCE;
                case 9:
                    JsonObject jsonObject = (JsonObject) obj;
                    jsonObject.getClass();
                    // The title prefers the query; id is read only when optNonBlankString returns
                    // null.
                    String iD_str = ComposeSupport.optNonBlankString(jsonObject, "query");
                    if (iD_str == null) {
                        Number optLong = ComposeSupport.optLong(jsonObject, "id");
                        // id goes through Concatenator.concat with "#". If id is also absent, the
                        // value becomes an empty string, so the title still has its fixed prefix
                        // and closing bracket.
                        iD_str = optLong != null ? Concatenator.concat(optLong.longValue(), "#") : null;
                        if (iD_str == null) {
                            iD_str = "";
                        }
                    }
                    return HashUtils.concat("删除账号「", iD_str, "」");
                case 10:
                    return ((AccountEntry) obj).label;
                case 18:
                    // The cast and longValue throw for a non-Long or null input. Otherwise the
                    // same Long object is returned.
                    Long l = (Long) obj;
                    l.longValue();
                    return l;
                case 24:
                    // Adds 1 with int overflow: 4 gives 5, and Integer.MAX_VALUE gives
                    // Integer.MIN_VALUE.
                    return Integer.valueOf(((Integer) obj).intValue() + 1);
                case 25:
                    // Returns all conversations, most recently updated first. An empty table gives
                    // an empty list, never null.
                    sz4 cursor = ((qz4) obj).m0("SELECT * FROM conversations ORDER BY updatedAt DESC");
                    try {
                        // All column lookups run before the first row is read, so a lookup that
                        // throws ends the call with no partial list. The finally block still
                        // closes the cursor.
                        int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(cursor, "title");
                        int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(cursor, "createdAt");
                        int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(cursor, "updatedAt");
                        int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(cursor, "uid");
                        ArrayList arrayList4 = new ArrayList();
                        // Rows are read while d0 returns true, in the query's order.
                        while (cursor.d0()) {
                            arrayList4.add(new ConversationEntity(cursor.getLong(columnIndexOrThrow), cursor.q(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getLong(columnIndexOrThrow4), cursor.q(columnIndexOrThrow5)));
                        }
                        return arrayList4;
                    } finally {
                        // Runs on both the normal return and any exception from the row loop.
                        cursor.close();
                    }
                case 26:
                    // Same mapping as mode 25 but for the newest row only. With no rows the result
                    // is null rather than an empty list.
                    sz4 cursor2 = ((qz4) obj).m0("SELECT * FROM conversations ORDER BY updatedAt DESC LIMIT 1");
                    try {
                        int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(cursor2, "id");
                        int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(cursor2, "title");
                        int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(cursor2, "createdAt");
                        int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(cursor2, "updatedAt");
                        int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(cursor2, "uid");
                        // d0 is called once, so at most one row is read.
                        if (cursor2.d0()) {
                            return new ConversationEntity(cursor2.getLong(columnIndexOrThrow), cursor2.q(columnIndexOrThrow2), cursor2.getLong(columnIndexOrThrow3), cursor2.getLong(columnIndexOrThrow4), cursor2.q(columnIndexOrThrow5));
                        }
                        return null;
                    } finally {
                        cursor2.close();
                    }
                case 27:
                    // Only rows with role tool and status pending, newest id first.
                    sz4 cursor3 = ((qz4) obj).m0("SELECT * FROM messages WHERE role = 'tool' AND toolStatus = 'pending' ORDER BY id DESC");
                    try {
                        int idIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "id");
                        int conversationIdIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "conversationId");
                        int roleIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "role");
                        int contentIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "content");
                        int imagePathIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "imagePath");
                        int toolCallsJsonIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "toolCallsJson");
                        int toolCallIdIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "toolCallId");
                        int toolNameIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "toolName");
                        int toolArgsIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "toolArgs");
                        int toolTitleIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "toolTitle");
                        int toolStatusIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "toolStatus");
                        int errorIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "error");
                        int createdAtIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "createdAt");
                        int cardJsonIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "cardJson");
                        int uidIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "uid");
                        int extraImagesIndex = AppUiUtils.getColumnIndexOrThrow(cursor3, "extraImages");
                        ArrayList messages = new ArrayList();
                        while (cursor3.d0()) {
                            // id, conversationId and createdAt are read as longs, and role,
                            // content and uid are read without an isNull check. The other text
                            // columns become null when the column is null, and extraImages goes
                            // through CredentialHelper.toStringList.
                            messages.add(new MessageEntity(
                                    cursor3.getLong(idIndex),
                                    cursor3.getLong(conversationIdIndex),
                                    cursor3.q(roleIndex),
                                    cursor3.q(contentIndex),
                                    cursor3.isNull(imagePathIndex) ? null : cursor3.q(imagePathIndex),
                                    cursor3.isNull(toolCallsJsonIndex) ? null : cursor3.q(toolCallsJsonIndex),
                                    cursor3.isNull(toolCallIdIndex) ? null : cursor3.q(toolCallIdIndex),
                                    cursor3.isNull(toolNameIndex) ? null : cursor3.q(toolNameIndex),
                                    cursor3.isNull(toolArgsIndex) ? null : cursor3.q(toolArgsIndex),
                                    cursor3.isNull(toolTitleIndex) ? null : cursor3.q(toolTitleIndex),
                                    cursor3.isNull(toolStatusIndex) ? null : cursor3.q(toolStatusIndex),
                                    cursor3.isNull(errorIndex) ? null : cursor3.q(errorIndex),
                                    cursor3.getLong(createdAtIndex),
                                    cursor3.isNull(cardJsonIndex) ? null : cursor3.q(cardJsonIndex),
                                    cursor3.q(uidIndex),
                                    CredentialHelper.toStringList(cursor3.q(extraImagesIndex))));
                        }
                        // The list is in descending id order and is empty, not null, when nothing
                        // matches.
                        return messages;
                    } finally {
                        cursor3.close();
                    }
                case 28:
                    // Delegates to a fresh MappingLambdas with the same 28 as this mode.
                    return new MappingLambdas((byte) 28).l(obj);
                // The kinds that copy library internals (13-15, 19, 22, 23 and the default) are
                // ToolSchemaDispatcherCopies'; here they throw.
                default:
                    // Besides those kinds, 11, 12, 16, 17, 20, 21, anything above 28 and negative
                    // values also end here.
                    throw new IllegalStateException("kind " + mode + " is one of ToolSchemaDispatcherCopies or ToolSchemaDispatcherUnreached");
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this statement never completes; it only lets l end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This works because the cast to T is erased at run time. With no wrapping, a checked
        // exception can leave l even though l declares none.
        throw (T) thrown;
    }
}
