/*
 * Runs one of several small database reads, formatters or tool-parameter builders through the
 * single l method, chosen by the variant byte fixed at construction. Query variants take a
 * Database and prepare one SQL statement. They resolve column positions by name, step through the
 * rows into entity objects and close the cursor in a finally block. The other variants take a
 * message, a MemoryEntity, a JsonObject or a ParameterSchema, and return either a display string
 * or o66.a after adding properties. Any Throwable raised inside the switch leaves through
 * sneakyThrow as the same object.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import ai.welneren.data.db.ActionLogEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.MoodEntity;
import ai.welneren.data.db.ProfileEntryEntity;
import ai.welneren.data.db.UserCardEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

public final class DaoQueryFunction implements ef2 {
    /**
     * Selects the switch case in l. The defined cases are 0, 3 through 14, 18, and 22 through 28;
     * every other value reaches the default branch.
     */
    public final byte variant;

    public DaoQueryFunction(MoodsRepository moodsRepository) {
        // Fixes this instance to case 18, the moods query.
        this.variant = 18;
    }

    @Override
    public final Object l(Object p0) {
        // The try spans the whole switch, so all of these leave through the same catch: a
        // ClassCastException from an argument of the wrong type, a database failure, or the
        // default branch's exception.
        try {
            switch (this.variant) {
                case 0:
                    // Case 0 ignores its argument entirely.
                    return o66.a;
                // getClass acts only as a null check, here and in the later cases: a null argument
                // throws NullPointerException before anything else runs. A non-null Long is
                // otherwise ignored.
                case 3:
                    ((Long) p0).getClass();
                    return o66.a;
                case 4:
                    Database db = (Database) p0;
                    db.getClass();
                    // Rows come newest updatedAt first. Column positions are looked up by name
                    // once before the loop, so each row is read by position without repeating the
                    // name lookups.
                    Cursor2 cursor2 = db.prepare("SELECT * FROM memories ORDER BY updatedAt DESC");
                    try {
                        int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(cursor2, "id");
                        int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(cursor2, "content");
                        int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(cursor2, "category");
                        int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(cursor2, "importance");
                        int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(cursor2, "source");
                        int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(cursor2, "createdAt");
                        int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(cursor2, "updatedAt");
                        int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(cursor2, "uid");
                        ArrayList arrayList = new ArrayList();
                        // step advances one row per call and the loop stops when it returns false,
                        // so an empty result yields an empty list rather than null.
                        while (cursor2.step()) {
                            // importance is read as a long and narrowed to int, so values outside
                            // the int range wrap. The constructor arguments follow the lookup
                            // order: id, content, category, importance, source, createdAt,
                            // updatedAt, uid.
                            arrayList.add(new MemoryEntity(cursor2.getLong(columnIndexOrThrow), cursor2.getText(columnIndexOrThrow2), cursor2.getText(columnIndexOrThrow3), (int) cursor2.getLong(columnIndexOrThrow4), cursor2.getText(columnIndexOrThrow5), cursor2.getLong(columnIndexOrThrow6), cursor2.getLong(columnIndexOrThrow7), cursor2.getText(columnIndexOrThrow8)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally runs after the list is complete and also when mapping
                        // throws partway through.
                        cursor2.close();
                    }
                case 5:
                    Database db2 = (Database) p0;
                    db2.getClass();
                    Cursor2 cursor22 = db2.prepare("DELETE FROM memories");
                    try {
                        // One step executes the DELETE. Its outcome is not examined, so o66.a is
                        // returned whether zero or many rows were removed.
                        cursor22.step();
                        return o66.a;
                    } finally {
                        cursor22.close();
                    }
                case 6:
                    Database db3 = (Database) p0;
                    db3.getClass();
                    // Uses the same row mapping as case 4, but without ORDER BY the list follows
                    // whatever order the database returns.
                    Cursor2 cursor23 = db3.prepare("SELECT * FROM memories");
                    try {
                        int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(cursor23, "id");
                        int columnIndexOrThrow10 = AppUiUtils.getColumnIndexOrThrow(cursor23, "content");
                        int columnIndexOrThrow11 = AppUiUtils.getColumnIndexOrThrow(cursor23, "category");
                        int columnIndexOrThrow12 = AppUiUtils.getColumnIndexOrThrow(cursor23, "importance");
                        int columnIndexOrThrow13 = AppUiUtils.getColumnIndexOrThrow(cursor23, "source");
                        int columnIndexOrThrow14 = AppUiUtils.getColumnIndexOrThrow(cursor23, "createdAt");
                        int columnIndexOrThrow15 = AppUiUtils.getColumnIndexOrThrow(cursor23, "updatedAt");
                        int columnIndexOrThrow16 = AppUiUtils.getColumnIndexOrThrow(cursor23, "uid");
                        ArrayList arrayList2 = new ArrayList();
                        while (cursor23.step()) {
                            arrayList2.add(new MemoryEntity(cursor23.getLong(columnIndexOrThrow9), cursor23.getText(columnIndexOrThrow10), cursor23.getText(columnIndexOrThrow11), (int) cursor23.getLong(columnIndexOrThrow12), cursor23.getText(columnIndexOrThrow13), cursor23.getLong(columnIndexOrThrow14), cursor23.getLong(columnIndexOrThrow15), cursor23.getText(columnIndexOrThrow16)));
                        }
                        return arrayList2;
                    } finally {
                        cursor23.close();
                    }
                case 7:
                    g74 message = (g74) p0;
                    message.getClass();
                    // U holds the role and V the text, and both casts assume strings.
                    String role = (String) message.U;
                    String text = (String) message.V;
                    // Only the exact role "user" gets the "用户：" (user) prefix; any other role gets
                    // "助手：" (assistant). Redaction runs first, and StringUtils.take with 800 is
                    // applied to the redacted text rather than the raw text.
                    return (Objects2.areEqual(role, "user") ? "用户：" : "助手：") + StringUtils.take(SensitiveDataRedactor.redact(text), 800);
                case 8:
                    MemoryEntity it = (MemoryEntity) p0;
                    it.getClass();
                    // Builds an id-tagged line: memoryId 42 with content "tea" gives "[#42] tea".
                    return "[#" + it.memoryId + "] " + it.content;
                case 9:
                    Database db4 = (Database) p0;
                    db4.getClass();
                    // Returns the 200 newest action logs by at; older rows are never loaded by
                    // this case.
                    Cursor2 cursor24 = db4.prepare("SELECT * FROM action_logs ORDER BY at DESC LIMIT 200");
                    try {
                        int columnIndexOrThrow17 = AppUiUtils.getColumnIndexOrThrow(cursor24, "id");
                        int columnIndexOrThrow18 = AppUiUtils.getColumnIndexOrThrow(cursor24, "tool");
                        int columnIndexOrThrow19 = AppUiUtils.getColumnIndexOrThrow(cursor24, "title");
                        int columnIndexOrThrow20 = AppUiUtils.getColumnIndexOrThrow(cursor24, "args");
                        int columnIndexOrThrow21 = AppUiUtils.getColumnIndexOrThrow(cursor24, "result");
                        int columnIndexOrThrow22 = AppUiUtils.getColumnIndexOrThrow(cursor24, "status");
                        int columnIndexOrThrow23 = AppUiUtils.getColumnIndexOrThrow(cursor24, "conversationId");
                        int columnIndexOrThrow24 = AppUiUtils.getColumnIndexOrThrow(cursor24, "at");
                        ArrayList arrayList3 = new ArrayList();
                        while (cursor24.step()) {
                            // The five text columns (tool, title, args, result, status) sit
                            // between the long id and the two trailing longs (conversationId, at),
                            // matching the ActionLogEntity argument order.
                            arrayList3.add(new ActionLogEntity(cursor24.getLong(columnIndexOrThrow17), cursor24.getText(columnIndexOrThrow18), cursor24.getText(columnIndexOrThrow19), cursor24.getText(columnIndexOrThrow20), cursor24.getText(columnIndexOrThrow21), cursor24.getText(columnIndexOrThrow22), cursor24.getLong(columnIndexOrThrow23), cursor24.getLong(columnIndexOrThrow24)));
                        }
                        return arrayList3;
                    } finally {
                        cursor24.close();
                    }
                case 10:
                    Database db5 = (Database) p0;
                    db5.getClass();
                    // Cards come in ascending position. UserCardEntity takes the narrowed position
                    // first, then the key and uid, so its argument order differs from the column
                    // lookup order.
                    Cursor2 cursor25 = db5.prepare("SELECT * FROM user_cards ORDER BY position");
                    try {
                        int columnIndexOrThrow25 = AppUiUtils.getColumnIndexOrThrow(cursor25, "key");
                        int columnIndexOrThrow26 = AppUiUtils.getColumnIndexOrThrow(cursor25, "position");
                        int columnIndexOrThrow27 = AppUiUtils.getColumnIndexOrThrow(cursor25, "uid");
                        ArrayList arrayList4 = new ArrayList();
                        while (cursor25.step()) {
                            String cardKey = cursor25.getText(columnIndexOrThrow25);
                            arrayList4.add(new UserCardEntity((int) cursor25.getLong(columnIndexOrThrow26), cardKey, cursor25.getText(columnIndexOrThrow27)));
                        }
                        return arrayList4;
                    } finally {
                        cursor25.close();
                    }
                case 11:
                    Database db6 = (Database) p0;
                    db6.getClass();
                    // Case 11 repeats case 10's query and mapping exactly, so both variants return
                    // equal lists for the same table contents.
                    Cursor2 cursor26 = db6.prepare("SELECT * FROM user_cards ORDER BY position");
                    try {
                        int columnIndexOrThrow28 = AppUiUtils.getColumnIndexOrThrow(cursor26, "key");
                        int columnIndexOrThrow29 = AppUiUtils.getColumnIndexOrThrow(cursor26, "position");
                        int columnIndexOrThrow30 = AppUiUtils.getColumnIndexOrThrow(cursor26, "uid");
                        ArrayList arrayList5 = new ArrayList();
                        while (cursor26.step()) {
                            String cardKey = cursor26.getText(columnIndexOrThrow28);
                            arrayList5.add(new UserCardEntity((int) cursor26.getLong(columnIndexOrThrow29), cardKey, cursor26.getText(columnIndexOrThrow30)));
                        }
                        return arrayList5;
                    } finally {
                        cursor26.close();
                    }
                case 12:
                    Database db7 = (Database) p0;
                    db7.getClass();
                    // With no ORDER BY, entries come in database order. ProfileEntryEntity
                    // receives updatedAt before key, value and uid.
                    Cursor2 cursor27 = db7.prepare("SELECT * FROM profile");
                    try {
                        int columnIndexOrThrow31 = AppUiUtils.getColumnIndexOrThrow(cursor27, "key");
                        int columnIndexOrThrow32 = AppUiUtils.getColumnIndexOrThrow(cursor27, "value");
                        int columnIndexOrThrow33 = AppUiUtils.getColumnIndexOrThrow(cursor27, "updatedAt");
                        int columnIndexOrThrow34 = AppUiUtils.getColumnIndexOrThrow(cursor27, "uid");
                        ArrayList arrayList6 = new ArrayList();
                        while (cursor27.step()) {
                            String entryKey = cursor27.getText(columnIndexOrThrow31);
                            String entryValue = cursor27.getText(columnIndexOrThrow32);
                            long updatedAt = cursor27.getLong(columnIndexOrThrow33);
                            arrayList6.add(new ProfileEntryEntity(updatedAt, entryKey, entryValue, cursor27.getText(columnIndexOrThrow34)));
                        }
                        return arrayList6;
                    } finally {
                        cursor27.close();
                    }
                case 13:
                    Database db8 = (Database) p0;
                    db8.getClass();
                    // Case 13 repeats case 12's query and mapping.
                    Cursor2 cursor28 = db8.prepare("SELECT * FROM profile");
                    try {
                        int columnIndexOrThrow35 = AppUiUtils.getColumnIndexOrThrow(cursor28, "key");
                        int columnIndexOrThrow36 = AppUiUtils.getColumnIndexOrThrow(cursor28, "value");
                        int columnIndexOrThrow37 = AppUiUtils.getColumnIndexOrThrow(cursor28, "updatedAt");
                        int columnIndexOrThrow38 = AppUiUtils.getColumnIndexOrThrow(cursor28, "uid");
                        ArrayList arrayList7 = new ArrayList();
                        while (cursor28.step()) {
                            String entryKey = cursor28.getText(columnIndexOrThrow35);
                            String entryValue = cursor28.getText(columnIndexOrThrow36);
                            long updatedAt = cursor28.getLong(columnIndexOrThrow37);
                            arrayList7.add(new ProfileEntryEntity(updatedAt, entryKey, entryValue, cursor28.getText(columnIndexOrThrow38)));
                        }
                        return arrayList7;
                    } finally {
                        cursor28.close();
                    }
                case 14:
                    // Case 14 ignores its argument and always returns Boolean.TRUE.
                    return Boolean.TRUE;
                case 18:
                    Database db9 = (Database) p0;
                    db9.getClass();
                    // Newest date first; moods on the same date come highest id first.
                    Cursor2 cursor29 = db9.prepare("SELECT * FROM moods ORDER BY date DESC, id DESC");
                    try {
                        int columnIndexOrThrow39 = AppUiUtils.getColumnIndexOrThrow(cursor29, "id");
                        int columnIndexOrThrow40 = AppUiUtils.getColumnIndexOrThrow(cursor29, "score");
                        int columnIndexOrThrow41 = AppUiUtils.getColumnIndexOrThrow(cursor29, "note");
                        int columnIndexOrThrow42 = AppUiUtils.getColumnIndexOrThrow(cursor29, "date");
                        int columnIndexOrThrow43 = AppUiUtils.getColumnIndexOrThrow(cursor29, "createdAt");
                        int columnIndexOrThrow44 = AppUiUtils.getColumnIndexOrThrow(cursor29, "uid");
                        ArrayList arrayList8 = new ArrayList();
                        while (cursor29.step()) {
                            long id = cursor29.getLong(columnIndexOrThrow39);
                            // score is stored as a long and narrowed to int.
                            int score = (int) cursor29.getLong(columnIndexOrThrow40);
                            String note = cursor29.getText(columnIndexOrThrow41);
                            // The date is passed as a nullable Long, so a SQL NULL reaches
                            // EpochDayConverter.r as null rather than as 0.
                            LocalDate localDateFromEpochDayOrNull = EpochDayConverter.r(cursor29.isNull(columnIndexOrThrow42) ? null : Long.valueOf(cursor29.getLong(columnIndexOrThrow42)));
                            // A null date aborts the whole read with IllegalStateException. Rows
                            // already mapped are discarded, and the finally still closes the
                            // cursor.
                            if (localDateFromEpochDayOrNull == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            arrayList8.add(new MoodEntity(id, score, note, localDateFromEpochDayOrNull, cursor29.getLong(columnIndexOrThrow43), cursor29.getText(columnIndexOrThrow44)));
                        }
                        return arrayList8;
                    } finally {
                        cursor29.close();
                    }
                case 22:
                    JsonObject jsonObject = (JsonObject) p0;
                    jsonObject.getClass();
                    LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                    String time = ComposeSupport.optNonBlankString(jsonObject, "time");
                    // Whenever optNonBlankString returns null, the empty string is used instead,
                    // so the resource format always receives two non-null arguments.
                    String timeText = time == null ? "" : time;
                    String label = ComposeSupport.optNonBlankString(jsonObject, "label");
                    return LocalizedContextHolder.getString(2131690047, timeText, label == null ? "" : label);
                case 23:
                    ParameterSchema it2 = (ParameterSchema) p0;
                    it2.getClass();
                    // Registers two string properties, "to" (recipient number or contact name) and
                    // "body" (message text), each with the last flag true.
                    ParameterSchema.addProperty(it2, "to", "string", "收件人号码或亲友姓名", true);
                    ParameterSchema.addProperty(it2, "body", "string", "短信内容", true);
                    return o66.a;
                case 24:
                    JsonObject jsonObject3 = (JsonObject) p0;
                    jsonObject3.getClass();
                    LocalizedContextHolder localizedContextHolder2 = LocalizedContextHolder.INSTANCE;
                    String recipient = ComposeSupport.optNonBlankString(jsonObject3, "to");
                    String recipientText = recipient == null ? "" : recipient;
                    String body = ComposeSupport.optNonBlankString(jsonObject3, "body");
                    // Formats a summary from "to" and "body", using the same null-to-empty
                    // substitution as case 22.
                    return LocalizedContextHolder.getString(2131690076, recipientText, body == null ? "" : body);
                case 25:
                    ParameterSchema MutablePropertyReference = (ParameterSchema) p0;
                    MutablePropertyReference.getClass();
                    // Registers three string properties, "to" (recipient email address), "subject"
                    // and "body" (body text), each with the flag true.
                    ParameterSchema.addProperty(MutablePropertyReference, "to", "string", "收件人邮箱", true);
                    ParameterSchema.addProperty(MutablePropertyReference, "subject", "string", "主题", true);
                    ParameterSchema.addProperty(MutablePropertyReference, "body", "string", "正文", true);
                    return o66.a;
                case 26:
                    JsonObject jsonObject5 = (JsonObject) p0;
                    jsonObject5.getClass();
                    LocalizedContextHolder localizedContextHolder3 = LocalizedContextHolder.INSTANCE;
                    String mailRecipient = ComposeSupport.optNonBlankString(jsonObject5, "to");
                    String mailRecipientText = mailRecipient == null ? "" : mailRecipient;
                    String subject = ComposeSupport.optNonBlankString(jsonObject5, "subject");
                    // Only "to" and "subject" reach the formatted string; "body" is not read in
                    // this case.
                    return LocalizedContextHolder.getString(2131690055, mailRecipientText, subject == null ? "" : subject);
                case 27:
                    ParameterSchema it4 = (ParameterSchema) p0;
                    it4.getClass();
                    // Registers a single string property, "to" (number or contact name), with the
                    // flag true.
                    ParameterSchema.addProperty(it4, "to", "string", "号码或亲友姓名", true);
                    return o66.a;
                case 28:
                    JsonObject jsonObject7 = (JsonObject) p0;
                    jsonObject7.getClass();
                    LocalizedContextHolder localizedContextHolder4 = LocalizedContextHolder.INSTANCE;
                    String callee = ComposeSupport.optNonBlankString(jsonObject7, "to");
                    // Single-argument format; a null recipient becomes the empty string.
                    return LocalizedContextHolder.getString(2131690050, callee != null ? callee : "");
                default:
                    // Reached by variants 1, 2, 15 to 17, 19 to 21, anything above 28, and
                    // negative values. The exception is thrown inside the try, so it passes
                    // through sneakyThrow unchanged.
                    throw new IllegalStateException("variant " + this.variant + " waits in DaoQueryFunctionUnreached");
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so its return value is never used. The declared
            // RuntimeException return only lets this line read as a throw, so the compiler treats
            // the catch block as ending here.
            throw sneakyThrow(thrown);
        }
    }

    public DaoQueryFunction(byte variant) {
        // There is no range check, so an unsupported variant is accepted here and only fails on
        // the first call to l.
        this.variant = variant;
    }

    // Rethrows checked exceptions from the statements unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time. Nothing is checked or wrapped, so a checked
        // exception escapes methods that do not declare it.
        throw (T) thrown;
    }
}
