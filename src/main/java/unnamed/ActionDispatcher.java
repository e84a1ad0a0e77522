/*
 * Packs many small callbacks into one function object: its method l reads its argument according
 * to the variant byte fixed at construction. Schema variants add named parameters to a
 * ToolSchemaBuilder and return the shared unit value. Text variants read one or two strings from a
 * JSON object and format them into a string resource. Other variants unwrap a Context, set
 * navigation options, or load every note row from a database connection into NoteEntity objects.
 * Any throwable leaves l through sneakyThrow, so checked exceptions pass undeclared.
 */
package unnamed;

import ai.welneren.data.db.NoteEntity;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.navigation.NavOptionsBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.json.JsonObject;

public final class ActionDispatcher implements ef2 {
    /**
     * Selects the branch in l. Only 0 to 8, 11, 19 to 21 and 25 to 27 are handled here.
     */
    public final byte variant;

    public ActionDispatcher(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object l(Object obj) {
        try {
            byte b = variant;
            // str and result are the empty-text and null defaults that the branches fall back to.
            // unit is what branches return when their only effect is on the argument.
            String str = "";
            Object result = null;
            o66 unit = o66.a;
            switch (b) {
                case 0:
                    {
                        ToolSchemaBuilder schema = (ToolSchemaBuilder) obj;
                        // Each getClass call rejects a null argument with NullPointerException
                        // before any work. A wrong argument type fails earlier, at the cast, with
                        // ClassCastException.
                        schema.getClass();
                        // Each addParam call passes a name, a type and an escaped description. The
                        // final flag is true only for title and start in this schema.
                        ToolSchemaBuilder.addParam(schema, "title", "string", "\u6807\u9898", true);
                        ToolSchemaBuilder.addParam(schema, "start", "string", "\u5f00\u59cb\u65f6\u95f4", true);
                        ToolSchemaBuilder.addParam(schema, "end", "string",
                                "\u7ed3\u675f\u65f6\u95f4\uff0c\u9ed8\u8ba4\u5f00\u59cb\u540e 1 \u5c0f\u65f6", false);
                        ToolSchemaBuilder.addParam(schema, "all_day", "boolean", "\u662f\u5426\u5168\u5929", false);
                        ToolSchemaBuilder.addParam(schema, "location", "string", "\u5730\u70b9", false);
                        ToolSchemaBuilder.addParam(schema, "notes", "string", "\u5907\u6ce8", false);
                        return unit;
                    }
                case 1:
                    {
                        ToolSchemaBuilder schema = (ToolSchemaBuilder) obj;
                        schema.getClass();
                        // "to" and "purpose" get a true flag. "points" goes through addListParam
                        // instead, also with true.
                        ToolSchemaBuilder.addParam(schema, "to", "string", "\u53f7\u7801\u6216\u59d3\u540d", true);
                        ToolSchemaBuilder.addParam(schema, "purpose", "string",
                                "\u8fd9\u901a\u7535\u8bdd\u7684\u76ee\u7684\uff0c\u4e00\u53e5\u8bdd", true);
                        schema.addListParam("points", "\u901a\u8bdd\u8981\u70b9\uff0c2\uff5e6 \u6761", true);
                        return unit;
                    }
                case 2:
                    {
                        JsonObject args = (JsonObject) obj;
                        args.getClass();
                        StringResources strings = StringResources.instance;
                        // A missing "to" value becomes the empty string, so format always receives
                        // a non-null string here.
                        String to = ArgumentReader.getString(args, "to");
                        return StringResources.format(2131690068, to != null ? to : str);
                    }
                case 3:
                    {
                        ToolSchemaBuilder schema = (ToolSchemaBuilder) obj;
                        schema.getClass();
                        // The only parameter, query, has a true flag.
                        ToolSchemaBuilder.addParam(schema, "query", "string",
                                "\u5730\u70b9\u6216\u5173\u952e\u8bcd\uff0c\u5982\u201c\u9644\u8fd1\u7684\u836f\u5e97\u201d",
                                true);
                        return unit;
                    }
                case 4:
                    {
                        JsonObject args = (JsonObject) obj;
                        args.getClass();
                        StringResources strings = StringResources.instance;
                        // Same pattern as case 2, keyed by "query".
                        String query = ArgumentReader.getString(args, "query");
                        return StringResources.format(2131690061, query != null ? query : str);
                    }
                case 5:
                    {
                        ToolSchemaBuilder schema = (ToolSchemaBuilder) obj;
                        schema.getClass();
                        ToolSchemaBuilder.addParam(schema, "url", "string", "https \u7f51\u5740", true);
                        return unit;
                    }
                case 6:
                    {
                        JsonObject args = (JsonObject) obj;
                        args.getClass();
                        StringResources strings = StringResources.instance;
                        // Same pattern again, keyed by "url".
                        String url = ArgumentReader.getString(args, "url");
                        return StringResources.format(2131690067, url != null ? url : str);
                    }
                case 7:
                    {
                        JsonObject args = (JsonObject) obj;
                        args.getClass();
                        StringResources strings = StringResources.instance;
                        // Both values default to empty, and format receives start first, then
                        // title. For example, start "09:00" with no title passes "09:00" and "".
                        String start = ArgumentReader.getString(args, "start");
                        String startText = start == null ? "" : start;
                        String title = ArgumentReader.getString(args, "title");
                        return StringResources.format(2131690049, startText, title != null ? title : str);
                    }
                case 8:
                    {
                        ToolSchemaBuilder schema = (ToolSchemaBuilder) obj;
                        schema.getClass();
                        // Adds time and label, with the true flag only on time.
                        ToolSchemaBuilder.addParam(schema, "time", "string", "\u65f6\u95f4 HH:mm", true);
                        ToolSchemaBuilder.addParam(schema, "label", "string", "\u95f9\u949f\u6807\u7b7e", false);
                        return unit;
                    }
                case 11:
                    {
                        Context context = (Context) obj;
                        context.getClass();
                        // Unwraps one level only and returns the base context. It returns null
                        // when the argument is not a ContextWrapper, and a wrapper inside a
                        // wrapper stays wrapped.
                        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
                    }
                case 19:
                    {
                        NavOptionsBuilder options = (NavOptionsBuilder) obj;
                        // Cases 19 and 20 are identical: only launchSingleTop is set.
                        options.getClass();
                        options.setLaunchSingleTop(true);
                        return unit;
                    }
                case 20:
                    {
                        NavOptionsBuilder options = (NavOptionsBuilder) obj;
                        options.getClass();
                        options.setLaunchSingleTop(true);
                        return unit;
                    }
                case 21:
                    {
                        NavOptionsBuilder options = (NavOptionsBuilder) obj;
                        options.getClass();
                        // Pops back to the "home" destination and saves its state. Together with
                        // restoreState below, that saved state can be brought back. The lambda
                        // returns kotlin.Unit as the Kotlin builder expects.
                        options.popUpTo("home", popUpTo -> {
                            popUpTo.setSaveState(true);
                            return kotlin.Unit.INSTANCE;
                        });
                        options.setLaunchSingleTop(true);
                        options.setRestoreState(true);
                        return unit;
                    }
                case 25:
                    {
                        ((Long) obj).getClass();
                        // Only null-checks the Long and returns unit.
                        return unit;
                    }
                case 26:
                    {
                        DbConnection connection = (DbConnection) obj;
                        connection.getClass();
                        // Pinned rows come first, and within each group the newest updatedAt comes
                        // first.
                        DbStatement statement = connection.prepare("SELECT * FROM notes ORDER BY pinned DESC, updatedAt DESC");
                        ArrayList list;
                        try {
                            // Column positions are looked up by name once, before stepping, so
                            // each row is read by index. If a lookup throws, no row is read and
                            // the finally block still closes the statement.
                            int idColumn = StatementUtil.columnIndexOrThrow(statement, "id");
                            int titleColumn = StatementUtil.columnIndexOrThrow(statement, "title");
                            int contentColumn = StatementUtil.columnIndexOrThrow(statement, "content");
                            int tagsColumn = StatementUtil.columnIndexOrThrow(statement, "tags");
                            int summaryColumn = StatementUtil.columnIndexOrThrow(statement, "summary");
                            int pinnedColumn = StatementUtil.columnIndexOrThrow(statement, "pinned");
                            int createdAtColumn = StatementUtil.columnIndexOrThrow(statement, "createdAt");
                            int updatedAtColumn = StatementUtil.columnIndexOrThrow(statement, "updatedAt");
                            int uidColumn = StatementUtil.columnIndexOrThrow(statement, "uid");
                            list = new ArrayList<>();
                            // The loop ends when step returns false, so a query with no rows gives
                            // an empty list.
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                String title = statement.getText(titleColumn);
                                String content = statement.getText(contentColumn);
                                String tags = statement.getText(tagsColumn);
                                String summary = statement.getText(summaryColumn);
                                // pinned is stored as an integer, and any nonzero value reads as
                                // true: 1 or 2 give true, 0 gives false.
                                boolean pinned = (int) statement.getLong(pinnedColumn) != 0;
                                long createdAt = statement.getLong(createdAtColumn);
                                long updatedAt = statement.getLong(updatedAtColumn);
                                String uid = statement.getText(uidColumn);
                                list.add(new NoteEntity(id, title, content, tags, summary, pinned, createdAt, updatedAt, uid));
                            }
                        } finally {
                            // Closing in finally releases the statement whether mapping finishes
                            // or throws.
                            statement.close();
                        }
                        return list;
                    }
                case 27:
                    {
                        DbConnection connection = (DbConnection) obj;
                        connection.getClass();
                        // Same mapping as case 26 but without ORDER BY, so rows come in whatever
                        // order the database returns.
                        DbStatement statement = connection.prepare("SELECT * FROM notes");
                        ArrayList list;
                        try {
                            int idColumn = StatementUtil.columnIndexOrThrow(statement, "id");
                            int titleColumn = StatementUtil.columnIndexOrThrow(statement, "title");
                            int contentColumn = StatementUtil.columnIndexOrThrow(statement, "content");
                            int tagsColumn = StatementUtil.columnIndexOrThrow(statement, "tags");
                            int summaryColumn = StatementUtil.columnIndexOrThrow(statement, "summary");
                            int pinnedColumn = StatementUtil.columnIndexOrThrow(statement, "pinned");
                            int createdAtColumn = StatementUtil.columnIndexOrThrow(statement, "createdAt");
                            int updatedAtColumn = StatementUtil.columnIndexOrThrow(statement, "updatedAt");
                            int uidColumn = StatementUtil.columnIndexOrThrow(statement, "uid");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                String title = statement.getText(titleColumn);
                                String content = statement.getText(contentColumn);
                                String tags = statement.getText(tagsColumn);
                                String summary = statement.getText(summaryColumn);
                                boolean pinned = (int) statement.getLong(pinnedColumn) != 0;
                                long createdAt = statement.getLong(createdAtColumn);
                                long updatedAt = statement.getLong(updatedAtColumn);
                                String uid = statement.getText(uidColumn);
                                list.add(new NoteEntity(id, title, content, tags, summary, pinned, createdAt, updatedAt, uid));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // The kinds that copy library internals (9, 10, 12-18, 22-24, 28) are ActionDispatcherCopies'.
                default:
                    // Reached for every variant not listed above.
                    throw new IllegalStateException("variant " + b + " is in ActionDispatcherCopies or ActionDispatcherUnreached");
            }
        } catch (Throwable thrown) {
            // The catch also receives the IllegalStateException above and rethrows the same object
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is.
        throw (T) thrown;
    }
}
