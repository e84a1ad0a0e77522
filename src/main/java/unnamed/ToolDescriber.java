/*
 * Maps one input to one output according to the kind byte fixed at construction, keeping no other
 * state. Schema kinds add properties to a SchemaBuilder, each with a type, a description and a
 * required flag. Label kinds read tool call arguments from a JsonObject and fill localized string
 * resources with them, and list kinds render entities, pairs or counts as single lines of text.
 * Several schema cases sit beside a label case reading the same argument names, such as 7 with 8
 * for step_id and done, 13 with 14 for key and value, and 20 with 21 for name, type and owner.
 */
package unnamed;

import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.MoodEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

/**
 * Builds tool argument schemas, tool call labels and list lines; {@code kind} selects which one.
 */
public final class ToolDescriber implements Mapper {

    /**
     * Any byte is accepted; values outside 0 to 28, negative ones included, use the default
     * branch.
     */
    public final byte kind;

    public ToolDescriber(final byte kind) {
        this.kind = kind;
    }

    /**
     * The input type depends on kind: the call's JSON arguments for call labels, SchemaBuilder for schemas,
     * entities or values for list lines. A mismatch throws ClassCastException. Schema cases return
     * Unit2.INSTANCE and the rest return a String.
     */
    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0: {
                JsonObject args = (JsonObject) o;

                // A null argument object fails here with NullPointerException before any lookup.
                args.getClass();

                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String title = ShapeOutline.optNonBlankString(
                    args,
                    "title"
                );
                // The title fills the resource's argument; when the lookup gives null the argument
                // is an empty string, so the label still formats.
                return LocalizedContextHolder.getString2(
                    2131690065,
                    title != null ? title : ""
                );
            }
            case 1: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                // Adds one required string property named query, described as a keyword.
                SchemaBuilder.addProperty(
                    schema,
                    "query",
                    "string",
                    "关键词",
                    true
                );
                return Unit2.INSTANCE;
            }
            case 2: {
                JsonObject args = (JsonObject) o;

                args.getClass();

                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String content = ShapeOutline.optNonBlankString(
                    args,
                    "content"
                );
                // Formats the content argument the same way, empty when absent.
                return LocalizedContextHolder.getString2(
                    2131690069,
                    content != null ? content : ""
                );
            }
            case 3: {
                JsonObject args = (JsonObject) o;

                args.getClass();

                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String query = ShapeOutline.optNonBlankString(
                    args,
                    "query"
                );
                // The query argument, empty when absent, fills the search label.
                return LocalizedContextHolder.getString2(
                    2131690075,
                    query != null ? query : ""
                );
            }
            case 4: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                // Step plan schema: title is required, why and target_date are optional, and steps
                // is a required array whose items are the step text, a vertical bar and an
                // optional yyyy-MM-dd date.
                SchemaBuilder.addProperty(
                    schema,
                    "title",
                    "string",
                    "目标",
                    true
                );
                SchemaBuilder.addProperty(
                    schema,
                    "why",
                    "string",
                    "动机",
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "target_date",
                    "string",
                    "目标日期 yyyy-MM-dd",
                    false
                );
                schema.addArrayProperty(
                    "steps",
                    "步骤列表，每项格式“步骤内容|yyyy-MM-dd”，日期可省略",
                    true
                );
                return Unit2.INSTANCE;
            }
            case 5: {
                JsonObject args = (JsonObject) o;

                args.getClass();

                // Counts the entries under steps; the count both selects the plural form and fills
                // a format argument, so three steps pick the form for 3 and print 3.
                int count = ShapeOutline.optStringList(
                    args,
                    "steps"
                ).size();
                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String title = ShapeOutline.optNonBlankString(
                    args,
                    "title"
                );
                return LocalizedContextHolder.getQuantityString2(
                    2131623945,
                    count,
                    title == null ? "" : title,
                    count
                );
            }
            case 6: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                // One required query property, described as a search keyword.
                SchemaBuilder.addProperty(
                    schema,
                    "query",
                    "string",
                    "检索关键词",
                    true
                );
                return Unit2.INSTANCE;
            }
            case 7: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                // Both properties are required: an integer step number and a boolean done flag.
                SchemaBuilder.addProperty(
                    schema,
                    "step_id",
                    "integer",
                    "步骤编号",
                    true
                );
                SchemaBuilder.addProperty(
                    schema,
                    "done",
                    "boolean",
                    "是否完成",
                    true
                );
                return Unit2.INSTANCE;
            }
            case 8: {
                JsonObject args = (JsonObject) o;

                args.getClass();

                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                // A missing step_id prints as a question mark in the label.
                Object id = ShapeOutline.optLong(
                    args,
                    "step_id"
                );
                // The nested lookup picks the first status resource only when equalsSafe finds the
                // done value equal to Boolean.TRUE; any other result picks the second.
                return LocalizedContextHolder.getString2(
                    2131690059,
                    (id == null ? "?" : id).toString(),
                    LocalizedContextHolder.getString2(
                        LocaleOps.equalsSafe(
                            ShapeOutline.optBoolean(
                                args,
                                "done"
                            ),
                            Boolean.TRUE
                        ) ? 2131690077 : 2131690078
                    )
                );
            }
            case 9: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                // The type enum lists ten record kinds and is required together with the integer
                // id.
                schema.addEnumProperty(
                    "type",
                    "数据类型",
                    StatementInserter.listOf(
                        new String[] {
                            "document",
                            "person",
                            "reminder",
                            "expense",
                            "mood",
                            "note",
                            "goal",
                            "health_record",
                            "meal",
                            "plan"
                        }
                    ),
                    true
                );
                SchemaBuilder.addProperty(
                    schema,
                    "id",
                    "integer",
                    "编号",
                    true
                );
                return Unit2.INSTANCE;
            }
            case 10: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                // One required integer id, described as the memory's number.
                SchemaBuilder.addProperty(
                    schema,
                    "id",
                    "integer",
                    "记忆编号",
                    true
                );
                return Unit2.INSTANCE;
            }
            case 11: {
                JsonObject args = (JsonObject) o;

                args.getClass();

                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                Long id = ShapeOutline.optLong(
                    args,
                    "id"
                );
                // An id that optLong cannot supply prints as a question mark.
                return LocalizedContextHolder.getString2(
                    2131690058,
                    (id == null ? "?" : id).toString()
                );
            }
            case 12: {
                // Renders a profile field from its key and label, passed to concat with the
                // parentheses around the label.
                ProfileField it = (ProfileField) o;

                return Concatenator.concat(
                    it.key,
                    "(",
                    it.label,
                    ")"
                );
            }
            case 13: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                ArrayList entries = ProfileSupport.visibleProfileEntries;
                // Collects the key of every visible profile entry, in list order, as the enum
                // values; the second argument to collectionSizeOrDefault only affects the list's
                // initial capacity.
                ArrayList keys = new ArrayList<>(
                    IterableUtil.collectionSizeOrDefault(
                        entries,
                        10
                    )
                );
                for (Object item : entries) {
                    ProfileField it = (ProfileField) item;

                    keys.add(it.key);
                }

                schema.addEnumProperty(
                    "key",
                    "字段",
                    keys,
                    true
                );
                SchemaBuilder.addProperty(
                    schema,
                    "value",
                    "string",
                    "值",
                    true
                );
                // lunar is optional and, by its description, applies only to the self_birthday
                // key.
                SchemaBuilder.addProperty(
                    schema,
                    "lunar",
                    "boolean",
                    "生日是否按农历过（只用于 self_birthday）",
                    false
                );
                return Unit2.INSTANCE;
            }
            case 14: {
                JsonObject args = (JsonObject) o;

                args.getClass();

                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String key = ShapeOutline.optNonBlankString(
                    args,
                    "key"
                );
                // A missing key becomes the empty string, which is then looked up like any other
                // key.
                if (key == null) {
                    key = "";
                }
                // A map entry holds a resource id in first; keys without an entry get their label
                // from ProfileFields.labelFor instead.
                ValuePair entry = (ValuePair) ProfileLabels.profileFieldLabels.get(key);
                String label = (entry != null) ?
                    LocalizedContextHolder.getString2(((Number) entry.first).intValue()) :
                    ProfileFields.labelFor(key);
                String value = ShapeOutline.optNonBlankString(
                    args,
                    "value"
                );
                return LocalizedContextHolder.getString2(
                    2131690080,
                    label,
                    value == null ? "" : value
                );
            }
            case 15: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                // One optional filter naming a family member by name or relation, with a self term
                // meaning the user.
                SchemaBuilder.addProperty(
                    schema,
                    "person",
                    "string",
                    "只看某位家人的证件：姓名或关系；「我」表示本人",
                    false
                );
                return Unit2.INSTANCE;
            }
            case 16: {
                JsonObject args = (JsonObject) o;

                args.getClass();

                String person = ShapeOutline.optNonBlankString(
                    args,
                    "person"
                );
                String label;
                // With a person, the label formats that name into a resource; without one, a
                // separate fixed resource is used.
                if (person != null) {
                    LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                    label = LocalizedContextHolder.getString2(
                        2131690082,
                        person
                    );
                }
                else {
                    LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                    label = LocalizedContextHolder.getString2(2131691276);
                }
                return label;
            }
            case 17: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                // All four properties are optional, so a call may filter by id, person, document
                // type, name keyword or none of them.
                SchemaBuilder.addProperty(
                    schema,
                    "id",
                    "integer",
                    "档案编号",
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "person",
                    "string",
                    "归属人：姓名或关系（女儿、妻子、爸爸…）；本人传「我」或不传",
                    false
                );
                // The type enum offers the full key list of IdDocumentTypes, the same list case 20
                // uses.
                schema.addEnumProperty(
                    "type",
                    "证件类型",
                    IdDocumentTypes.allKeys,
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "query",
                    "string",
                    "名称关键词，如 港澳通行证、车险",
                    false
                );
                return Unit2.INSTANCE;
            }
            case 18: {
                JsonObject args = (JsonObject) o;

                args.getClass();

                String person = ShapeOutline.optNonBlankString(
                    args,
                    "person"
                );
                // Any person text that RelationNames treats as a self term becomes one fixed
                // localized string, which the check below compares against again.
                if (person != null && RelationNames.isSelfTerm(person)) {
                    LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                    person = LocalizedContextHolder.getString2(2131690062);
                }
                String type = ShapeOutline.optNonBlankString(
                    args,
                    "type"
                );

                // A type wins over a query: its default display name is used when type is present,
                // and query is read only otherwise.
                String subject = type != null
                    ? IdDocumentTypes.getDefaultDisplayName(type)
                    : ShapeOutline.optNonBlankString(
                        args,
                        "query"
                    );

                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String label;
                // Four outcomes: person and subject both set give a combined label, only a person
                // gives the person, neither gives a fixed resource, and only a subject gives the
                // subject.
                if (person != null && subject != null) {
                    if (person.equals(LocalizedContextHolder.getString2(2131690062))) {
                        List monthAbbreviations = DateFormats.monthAbbreviations;
                        // For the self person under the "en" locale the label is built in code, so
                        // a subject of passport becomes "my passport"; other locales use the same
                        // combined resource as any person.
                        if (LocaleProvider.current().equals("en")) {
                            label = "my ".concat(subject);
                        }
                        else {
                            label = LocalizedContextHolder.getString2(
                                2131690066,
                                person,
                                subject
                            );
                        }
                    }
                    else {
                        label = LocalizedContextHolder.getString2(
                            2131690066,
                            person,
                            subject
                        );
                    }
                }
                else if (person != null) {
                    label = person;
                }
                else if (subject == null) {
                    label = LocalizedContextHolder.getString2(2131690054);
                }
                else {
                    label = subject;
                }
                // Every outcome is wrapped in one outer resource.
                return LocalizedContextHolder.getString2(
                    2131690081,
                    label
                );
            }
            case 19: {
                IdDocumentType it = (IdDocumentType) o;

                // Produces "key(name)" for each document type.
                return it.key + "(" + it.localName + ")";
            }
            case 20: {
                SchemaBuilder schema = (SchemaBuilder) o;

                schema.getClass();

                // All nine properties are optional; by its description, id is given only to update
                // an existing record and left out when adding one.
                SchemaBuilder.addProperty(
                    schema,
                    "id",
                    "integer",
                    "要更新的档案编号，新增时不传",
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "owner",
                    "string",
                    "归属人：家人的姓名或关系；本人传「我」或不传",
                    false
                );
                schema.addEnumProperty(
                    "type",
                    "类型",
                    IdDocumentTypes.allKeys,
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "name",
                    "string",
                    "名称，如“护照”",
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "number",
                    "string",
                    "证件号码",
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "holder",
                    "string",
                    "证件上的持有人姓名",
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "issued_at",
                    "string",
                    "签发日期 yyyy-MM-dd",
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "expiry",
                    "string",
                    "到期日期 yyyy-MM-dd，长期有效则不填",
                    false
                );
                SchemaBuilder.addProperty(
                    schema,
                    "note",
                    "string",
                    "备注",
                    false
                );
                return Unit2.INSTANCE;
            }
            case 21: {
                JsonObject args = (JsonObject) o;

                args.getClass();

                String name = ShapeOutline.optNonBlankString(
                    args,
                    "name"
                );
                String label;
                // The name is tried first: toPossessive shapes it for the current locale, and a
                // null result falls back to the type's display name just as a missing name does,
                // using "other" when type is absent.
                if (name != null) {
                    String localizedName = DocumentNames.toPossessive(
                        name,
                        LocaleProvider.current()
                    );
                    if (localizedName == null) {
                        String type = ShapeOutline.optNonBlankString(
                            args,
                            "type"
                        );
                        if (type == null) {
                            type = "other";
                        }
                        label = IdDocumentTypes.getDefaultDisplayName(type);
                    }
                    else {
                        label = localizedName;
                    }
                }
                else {
                    String type = ShapeOutline.optNonBlankString(
                        args,
                        "type"
                    );
                    if (type == null) {
                        type = "other";
                    }
                    label = IdDocumentTypes.getDefaultDisplayName(type);
                }
                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String owner = ShapeOutline.optNonBlankString(
                    args,
                    "owner"
                );
                // A self-term owner is dropped, so only other owners are combined with the label;
                // an owner given as a self term yields the same text as no owner.
                if (owner != null && RelationNames.isSelfTerm(owner)) {
                    owner = null;
                }
                if (owner != null) {
                    label = LocalizedContextHolder.getString2(
                        2131690066,
                        owner,
                        label
                    );
                }
                return LocalizedContextHolder.getString2(
                    2131690071,
                    label
                );
            }
            case 22: {
                DocumentEntity it = (DocumentEntity) o;

                // Document and person list lines are just the stored name.
                return it.name;
            }
            case 23: {
                PersonEntity it = (PersonEntity) o;

                return it.name;
            }
            case 24: {
               ReminderEntity r = (ReminderEntity) o;

               long id = r.id;

               String title = r.title;

               String repeat = r.repeat;

               LocalDate date = r.date;

               Number time = r.time;

               // Time is optional; when present it is formatted and gets a leading space.
               String timeStr = time != null ? " ".concat(DocumentExpiryUtils.formatTimeOfDay(time.intValue())) : "";

               String note = r.note;

               // NONE adds no tag, YEARLY adds the yearly tag in full-width brackets, and any
               // other value adds the monthly tag.
               String repeatTag = !LocaleOps.equalsSafe(repeat, "NONE")
                  ? HashUtils.concat("（", LocaleOps.equalsSafe(repeat, "YEARLY") ? "每年" : "每月", "）")
                  : "";

               // title must be non-null because length() is called on it; an empty title adds no
               // suffix.
               String titleSuffix = title.length() > 0 ? " ".concat(title) : "";

               // Line order is #, the id, a space, the date, the pieces passed to appendAll, then
               // the title; for id 7 with no time, note x, YEARLY repeat and title t, appendAll
               // gets "", " ", "x" and the yearly tag, before " t" closes the line.
               StringBuilder builder = new StringBuilder("#");
               builder.append(id);
               builder.append(" ");
               builder.append(date);
               Concatenator.appendAll(builder, timeStr, " ", note, repeatTag);
               return builder.append(titleSuffix).toString();
            }
            case 25: {
                ValuePair it = (ValuePair) o;

                // Pair first is the category and second a numeric amount, rendered as the
                // category, a space, the ¥ sign and the formatted amount.
                Object category = it.first;
                String amount = ProfileSupport.formatNumber(((Number) it.second).doubleValue());
                return category + " ¥" + amount;
            }
            case 26: {
               ExpenseEntity e = (ExpenseEntity) o;
               int month = e.date.getMonthValue();
               int day = e.date.getDayOfMonth();
               String category = e.category;
               String memo = e.note;
               // memo must be non-null; an empty memo adds nothing, otherwise it is wrapped in
               // parentheses after the category.
               String memoPart = memo.length() > 0 ? HashUtils.concat("(", memo, ")") : "";
               double amountValue = e.amount;
               // A negative amount shows a plus sign and any other a minus, always with the
               // absolute value; -12.5 gets "+" and formatNumber of 12.5, while 0 gets "-".
               String sign = (amountValue < 0.0) ? "+" : "-";
               String amount = ProfileSupport.formatNumber(Math.abs(amountValue));
               StringBuilder sb = new StringBuilder();
               // Month and day are appended as plain ints, so single digits are not padded.
               sb.append(month)
                  .append("/")
                  .append(day)
                  .append(" ")
                  .append(category);
               Concatenator.appendAll(sb, memoPart, " ", sign, "¥");
               return sb.append(amount).toString();
            }
            case 27: {
                MoodEntity it = (MoodEntity) o;

                LocalDate date = it.date;

                Map labels = MoodLabels.labels;

                // The label is looked up for the zh language regardless of the current locale.
                String localizedLabel = MoodLabels.localizedLabel(
                    "zh",
                    it.score
                );

                String note = it.note;

                // note must be non-null; a non-empty note follows a full-width colon and an empty
                // one adds nothing.
                String noteSuffix = note.length() > 0 ? "：".concat(note) : "";

                return date + " " + localizedLabel + noteSuffix;
            }
            case 28: {
                Integer count = (Integer) o;

                // formatRemainder receives the count with leading and trailing text that together
                // say that many schedule entries were not listed and suggest a shorter time range.
                return HashUtils.formatRemainder(
                    count,
                    "还有 ",
                    " 条日程没有列出，缩短时间范围再查"
                );
            }
            default: {
                String source = (String) o;

                // Only the one source key compared here gets the first label; every other string
                // gets the second.
                return LocaleOps.equalsSafe(source, "apple_health")
                    ? "来自 Apple 健康" : "来自 Health Connect";
            }
        }
    }
}
