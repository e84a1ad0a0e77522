/*
 * One Function1 whose behavior is chosen by kind. It formats health records, meals, notes,
 * memories, goals and goal steps as text lines, and it gives sort keys and ids for documents and
 * accounts. It loads the documents table from a Database into DocumentEntity lists and returns
 * fixed values for a few kinds. Kind 4 formats its step list with a nested kind-5 instance, and
 * kind 13 formats array elements with another kind-13 instance. Any throwable raised inside invoke
 * is rethrown unchanged through sneakyThrow, so checked exceptions from database calls escape
 * without being declared.
 */
package unnamed;

import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.GoalEntity;
import ai.welneren.data.db.GoalStepEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.MealEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.NoteEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntityFormatter implements Function1 {
    /**
     * Set once at construction. Kinds without their own case, such as 7, 8 or 27, fall to the
     * default branch, which expects a Pair whose first element is an AccountEntry.
     */
    public final byte kind;

    public EntityFormatter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so any throwable, checked or not, reaches sneakyThrow
        // and is rethrown as it is.
        try {
            byte b = this.kind;
            Unit2 unit = Unit2.INSTANCE;
            int i = 0;
            String str = "";
            switch (b) {
                case 0:
                    Map.Entry entry = (Map.Entry) obj;
                    // Expects an entry mapping a date to a HealthRecordEntity; a null entry fails
                    // here with a NullPointerException.
                    entry.getClass();
                    LocalDate localDate = (LocalDate) entry.getKey();
                    HealthRecordEntity healthRecordEntity = (HealthRecordEntity) entry.getValue();
                    // Month and day are zero-padded to two digits, so March 5 gives "03-05 ". The
                    // "/value2" part is empty when value2 is null.
                    return HashUtils.joinParts(String.format("%02d-%02d ", Arrays.copyOf(new Object[]{Integer.valueOf(localDate.getMonthValue()), Integer.valueOf(localDate.getDayOfMonth())}, 2)), HealthSummaries.INSTANCE.formatDecimal(healthRecordEntity.value), healthRecordEntity.value2 != null ? "/" + HealthSummaries.INSTANCE.formatDecimal(healthRecordEntity.value2.doubleValue()) : str);
                case 1:
                    // Meal line: the MealTypes label for the meal type in "zh", then the
                    // description and the calories. For example, description "rice" with 500
                    // calories appends " rice 500kcal". A null description prints as "null".
                    MealEntity mealEntity = (MealEntity) obj;
                    String label = MealTypes.label(mealEntity.mealType, "zh");
                    String str2 = mealEntity.description;
                    int i2 = mealEntity.calories;
                    StringBuilder sb = new StringBuilder(label);
                    sb.append(" " + str2 + " " + i2 + "kcal");
                    return sb.toString();
                case 2:
                    NoteEntity noteEntity = (NoteEntity) obj;
                    // Note: the id and title are joined by Concatenator with "#" and " ", then a
                    // newline, then the content passed through StringUtils.truncate with limit
                    // 400.
                    return HashUtils.joinLines(Concatenator.joinId(noteEntity.id, "#", " ", noteEntity.title), "\n", StringUtils.truncate(noteEntity.content, 400));
                case 3:
                    MemoryEntity memoryEntity = (MemoryEntity) obj;
                    // For example, memory 42 with content "walk" gives "[#42] walk".
                    return "[#" + memoryEntity.memoryId + "] " + memoryEntity.content;
                case 4:
                    // Goal summary: counts the done steps into i, then writes the id and title,
                    // "（done/total）", an optional target date, and one line per step.
                    Pair pair = (Pair) obj;
                    GoalEntity goalEntity = (GoalEntity) pair.first;
                    List list = (List) pair.second;
                    long j = goalEntity.id;
                    String str3 = goalEntity.title;
                    // An empty list skips counting, which leaves the done count at 0.
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (((GoalStepEntity) it.next()).done) {
                                    i++;
                                    // A negative i means the count wrapped past Integer.MAX_VALUE;
                                    // throwCountOverflow is called, and throw null follows in case
                                    // it returns.
                                    if (i < 0) {
                                        StatementInserter.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // For example, 3 steps with 2 of them done gives "（2/3）".
                    int size = list.size();
                    LocalDate localDate2 = goalEntity.targetDate;
                    if (localDate2 != null) {
                        // The date is appended through LocalDate.toString, in ISO yyyy-MM-dd form.
                        str = " 目标日期 " + localDate2;
                    }
                    String stepsText = CollectionUtils.joinToString(list, "\n", null, null, new EntityFormatter((byte) 5), 30);
                    return StringBuilderUtils.appendAll(Concatenator.joinId(j, "#", " ", str3).append("（").append(i).append("/").append(size), "）", str, "\n", stepsText);
                case 5:
                    // Step line. It starts with two spaces so that steps sit indented under their
                    // goal in the kind-4 output. The due-date suffix is added only when dueDate is
                    // set.
                    GoalStepEntity goalStepEntity = (GoalStepEntity) obj;
                    String str4 = goalStepEntity.done ? "✓" : "○";
                    long j2 = goalStepEntity.id;
                    String str5 = goalStepEntity.title;
                    LocalDate localDate3 = goalStepEntity.dueDate;
                    if (localDate3 != null) {
                        str = " 截止 " + localDate3;
                    }
                    return Concatenator.joinWith(new StringBuilder("  " + str4 + " [步骤#" + j2), "] ", str5, str);
                case 6:
                case 10:
                case 12:
                    // These kinds ignore the argument and return Unit.
                    return unit;
                case 9:
                    Integer num = (Integer) obj;
                    // The value is returned unchanged. The intValue call exists only to fail with
                    // a NullPointerException on null.
                    num.intValue();
                    return num;
                case 13:
                    // Arrays go through joinArray with "[" and "]" and a kind-13 formatter for
                    // their elements, so nested arrays are expanded at every level. Anything else
                    // goes through String.valueOf, which gives "null" for null.
                    return obj instanceof Object[] ? ByteArrays.joinArray((Object[]) obj, "[", "]", new EntityFormatter((byte) 13), 25) : String.valueOf(obj);
                case 17:
                    // Returns the cause of the Throwable, which may be null.
                    return ((Throwable) obj).getCause();
                case 19:
                    DocumentEntity documentEntity = (DocumentEntity) obj;
                    documentEntity.getClass();
                    // Key is the type's position in IdDocumentTypes.allKeys. Unknown types get
                    // Integer.MAX_VALUE, so they order after every known type.
                    int indexOf = IdDocumentTypes.allKeys.indexOf(documentEntity.type);
                    if (indexOf >= 0) {
                        return Integer.valueOf(indexOf);
                    }
                    return Integer.MAX_VALUE;
                case 20:
                case 21:
                    // Both kinds map a document to its id.
                    return ((DocumentEntity) obj).id;
                case 22:
                    String str6 = (String) obj;
                    str6.getClass();
                    // The string is kept as it is if it is in specialRegions, or if the part
                    // StringUtils.substringFrom returns from index 1 has any uppercase letter.
                    // Otherwise only the first character is lowercased, so "Passport" becomes
                    // "passport" when that part has no capitals.
                    if (!IdDocumentTypes.specialRegions.contains(str6)) {
                        String substringFrom = StringUtils.substringFrom(str6, 1);
                        for (int i3 = 0; i3 < substringFrom.length(); i3++) {
                            if (Character.isUpperCase(substringFrom.charAt(i3))) {
                                return str6;
                            }
                        }
                        // An empty string skips the lowercasing and is returned as it is.
                        if (str6.length() > 0) {
                            char charAt = str6.charAt(0);
                            char lowerCase = Character.toLowerCase(charAt);
                            if (charAt != lowerCase) {
                                StringBuilder sb3 = new StringBuilder();
                                sb3.append(lowerCase);
                                String substring = str6.substring(1);
                                substring.getClass();
                                sb3.append(substring);
                                str6 = sb3.toString();
                            }
                        }
                        return str6;
                    }
                    return str6;
                case 23:
                    Database database = (Database) obj;
                    database.getClass();
                    // Rows come back by expiry, ascending. The CASE gives 1 for NULL and 0
                    // otherwise, so documents with no expiry sort after all dated ones.
                    Cursor2 query = database.query("SELECT * FROM documents ORDER BY CASE WHEN expiry IS NULL THEN 1 ELSE 0 END, expiry");
                    try {
                        // Column indexes are looked up by name once, before the loop, so the row
                        // mapping does not depend on the column order of the table.
                        int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(query, "type");
                        int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(query, "name");
                        int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(query, "number");
                        int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(query, "holder");
                        int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(query, "issuedAt");
                        int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(query, "expiry");
                        int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(query, "note");
                        int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(query, "imagePath");
                        int columnIndexOrThrow10 = AppUiUtils.getColumnIndexOrThrow(query, "createdAt");
                        int columnIndexOrThrow11 = AppUiUtils.getColumnIndexOrThrow(query, "updatedAt");
                        int columnIndexOrThrow12 = AppUiUtils.getColumnIndexOrThrow(query, "personId");
                        int columnIndexOrThrow13 = AppUiUtils.getColumnIndexOrThrow(query, "uid");
                        int columnIndexOrThrow14 = AppUiUtils.getColumnIndexOrThrow(query, "extraImages");
                        ArrayList arrayList = new ArrayList();
                        while (query.moveToNext()) {
                            // issuedAt, expiry, imagePath and personId become null when the column
                            // is NULL. Both dates go through CredentialHelper.fromEpochDayOrNull,
                            // and extraImages goes through CredentialHelper.fromJson.
                            arrayList.add(new DocumentEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), CredentialHelper.fromEpochDayOrNull(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6))), CredentialHelper.fromEpochDayOrNull(query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7))), query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12)), query.getString(columnIndexOrThrow13), CredentialHelper.fromJson(query.getString(columnIndexOrThrow14))));
                        }
                        return arrayList;
                    } finally {
                        // The cursor is closed in finally, even when building an entity throws.
                        query.close();
                    }
                case 24:
                    Database database2 = (Database) obj;
                    database2.getClass();
                    // Same row mapping as kind 23, but with no ORDER BY, so rows come in whatever
                    // order the database returns them.
                    Cursor2 query2 = database2.query("SELECT * FROM documents");
                    try {
                        int columnIndexOrThrow15 = AppUiUtils.getColumnIndexOrThrow(query2, "id");
                        int columnIndexOrThrow16 = AppUiUtils.getColumnIndexOrThrow(query2, "type");
                        int columnIndexOrThrow17 = AppUiUtils.getColumnIndexOrThrow(query2, "name");
                        int columnIndexOrThrow18 = AppUiUtils.getColumnIndexOrThrow(query2, "number");
                        int columnIndexOrThrow19 = AppUiUtils.getColumnIndexOrThrow(query2, "holder");
                        int columnIndexOrThrow20 = AppUiUtils.getColumnIndexOrThrow(query2, "issuedAt");
                        int columnIndexOrThrow21 = AppUiUtils.getColumnIndexOrThrow(query2, "expiry");
                        int columnIndexOrThrow22 = AppUiUtils.getColumnIndexOrThrow(query2, "note");
                        int columnIndexOrThrow23 = AppUiUtils.getColumnIndexOrThrow(query2, "imagePath");
                        int columnIndexOrThrow24 = AppUiUtils.getColumnIndexOrThrow(query2, "createdAt");
                        int columnIndexOrThrow25 = AppUiUtils.getColumnIndexOrThrow(query2, "updatedAt");
                        int columnIndexOrThrow26 = AppUiUtils.getColumnIndexOrThrow(query2, "personId");
                        int columnIndexOrThrow27 = AppUiUtils.getColumnIndexOrThrow(query2, "uid");
                        int columnIndexOrThrow28 = AppUiUtils.getColumnIndexOrThrow(query2, "extraImages");
                        ArrayList arrayList2 = new ArrayList();
                        while (query2.moveToNext()) {
                            arrayList2.add(new DocumentEntity(query2.getLong(columnIndexOrThrow15), query2.getString(columnIndexOrThrow16), query2.getString(columnIndexOrThrow17), query2.getString(columnIndexOrThrow18), query2.getString(columnIndexOrThrow19), CredentialHelper.fromEpochDayOrNull(query2.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow20))), CredentialHelper.fromEpochDayOrNull(query2.isNull(columnIndexOrThrow21) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow21))), query2.getString(columnIndexOrThrow22), query2.isNull(columnIndexOrThrow23) ? null : query2.getString(columnIndexOrThrow23), query2.getLong(columnIndexOrThrow24), query2.getLong(columnIndexOrThrow25), query2.isNull(columnIndexOrThrow26) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow26)), query2.getString(columnIndexOrThrow27), CredentialHelper.fromJson(query2.getString(columnIndexOrThrow28))));
                        }
                        return arrayList2;
                    } finally {
                        query2.close();
                    }
                case 25:
                    IdDocumentType idDocumentType = (IdDocumentType) obj;
                    idDocumentType.getClass();
                    // Returns the type's key.
                    return idDocumentType.key;
                case 26:
                    IdDocumentType idDocumentType2 = (IdDocumentType) obj;
                    idDocumentType2.getClass();
                    String str7 = idDocumentType2.key;
                    // Key, then " 是", then the local name. A marker is appended only when the key
                    // matches "id_photo".
                    StringBuilder sb4 = new StringBuilder(str7 + " 是" + idDocumentType2.localName);
                    if (LocaleOps.matchesKey(str7, "id_photo")) {
                        str = "（证件照）";
                    }
                    StringBuilder sb5 = new StringBuilder(sb4.toString());
                    sb5.append(str);
                    return sb5.toString();
                case 28:
                    Signal signal = (Signal) obj;
                    // Ignores the Signal and returns true; an argument of any other type fails the
                    // cast.
                    return Boolean.TRUE;
                default:
                    Pair pair2 = (Pair) obj;
                    pair2.getClass();
                    // Sort key for account pairs: hidden entries give 0 and all others give 1.
                    if (((AccountEntry) pair2.first).hidden) {
                        return 0;
                    } else {
                        return 1;
                    }
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw is never reached.
            throw sneakyThrow(th);
        }
    }

    /**
     * The DocumentStore is not used; only the kind is kept.
     */
    public EntityFormatter(DocumentStore documentStore, byte b) {
        this.kind = b;
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no ClassCastException can occur and the original
        // throwable is thrown.
        throw (T) thrown;
    }
}
