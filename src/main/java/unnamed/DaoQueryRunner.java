/*
 * Runs one of five fixed SQL reads for the captured date against the Database passed to query,
 * chosen by kind. Kind 0 lists expenses on or after the date, newest first. Kind 1 lists that
 * day's meals ordered by at. Kinds 2 and 3 fetch the first briefing for the date, or null. Any
 * other kind lists moods on or after the date, oldest first. Dates are stored as epoch-day longs,
 * and each row's date must convert back to a non-null LocalDate. Every statement is closed in a
 * finally block, and any Throwable is rethrown unwrapped.
 */
package unnamed;

import ai.welneren.data.db.BriefingEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.MealEntity;
import ai.welneren.data.db.MoodEntity;

import java.time.LocalDate;
import java.util.ArrayList;

public final class DaoQueryRunner implements SingleArgFunction {
    public final byte kind;
    public final LocalDate date;

    /**
     * The first argument is not stored; only the date and kind are kept.
     */
    public DaoQueryRunner(Object obj, LocalDate localDate, byte b) {
        this.kind = b;
        this.date = localDate;
    }

    @Override // unnamed.SingleArgFunction
    public final Object query(Object obj) {
        try {
            byte b = this.kind;
            // Starts null and stays null when the briefing row's date column is NULL, which then
            // fails the non-null check.
            Long epochDayOrNull = null;
            // Returned as-is for kinds 2 and 3, so it stays null when no briefing row exists.
            Object next = null;
            LocalDate localDate = this.date;
            switch (b) {
                case 0: {
                    Database db = (Database) obj;
                    db.getClass();
                    // The captured date is bound as parameter 1, the only placeholder.
                    Cursor2 cursor = db.prepare("SELECT * FROM expenses WHERE date >= ? ORDER BY date DESC");
                    try {
                        Long epochDayArg = CredentialHelper.toEpochDayOrNull(localDate);
                        // A null date binds SQL NULL. Comparisons with NULL are never true in SQL,
                        // so the query then returns no rows and the result is an empty list.
                        if (epochDayArg == null) {
                            cursor.bindNull(1);
                        } else {
                            cursor.bindLong(1, epochDayArg.longValue());
                        }
                        // Column positions are looked up by name once, before the loop, so each
                        // row is read by position whatever order SELECT * returns.
                        int idIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "id");
                        int amountIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "amount");
                        int categoryIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "category");
                        int noteIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "note");
                        int dateIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "date");
                        int createdAtIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "createdAt");
                        int uidIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "uid");
                        ArrayList arrayList = new ArrayList();
                        // Each step moves to the next row, and the loop ends when it reports no
                        // more rows, so an empty result gives an empty list, not null.
                        while (cursor.step()) {
                            long id = cursor.getLong(idIndex);
                            double amount = cursor.getDouble(amountIndex);
                            String category = cursor.getText(categoryIndex);
                            String note = cursor.getText(noteIndex);
                            // A NULL date column becomes a null Long, whose conversion yields
                            // null. That null is rejected on the next line, so a single stored
                            // NULL date aborts the whole query.
                            LocalDate entryDate = CredentialHelper.fromEpochDayOrNull(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                            if (entryDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long createdAt = cursor.getLong(createdAtIndex);
                            String uid = cursor.getText(uidIndex);
                            // Rows are added in cursor order, which is already newest first
                            // because of ORDER BY date DESC.
                            arrayList.add(new ExpenseEntity(id, amount, category, note, entryDate, createdAt, uid));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 1: {
                    Database db = (Database) obj;
                    db.getClass();
                    Cursor2 cursor = db.prepare("SELECT * FROM meals WHERE date = ? ORDER BY at");
                    try {
                        Long epochDayArg = CredentialHelper.toEpochDayOrNull(localDate);
                        if (epochDayArg == null) {
                            cursor.bindNull(1);
                        } else {
                            cursor.bindLong(1, epochDayArg.longValue());
                        }
                        int idIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "id");
                        int descriptionIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "description");
                        int caloriesIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "calories");
                        int mealTypeIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "mealType");
                        int imagePathIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "imagePath");
                        int dateIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "date");
                        int atIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "at");
                        int uidIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "uid");
                        ArrayList arrayList = new ArrayList();
                        while (cursor.step()) {
                            long id = cursor.getLong(idIndex);
                            String description = cursor.getText(descriptionIndex);
                            // The integer column is read as a long and narrowed; stored values
                            // outside the int range wrap.
                            int calories = (int) cursor.getLong(caloriesIndex);
                            String mealType = cursor.getText(mealTypeIndex);
                            // imagePath is the only text column here read with an explicit NULL
                            // check, so it can be null in the entity.
                            String imagePath = cursor.isNull(imagePathIndex) ? null : cursor.getText(imagePathIndex);
                            LocalDate entryDate = CredentialHelper.fromEpochDayOrNull(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                            if (entryDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long at = cursor.getLong(atIndex);
                            // MealEntity takes calories first and the date last, unlike the column
                            // order, and uid is read inline.
                            arrayList.add(new MealEntity(calories, id, at, description, mealType, imagePath, cursor.getText(uidIndex), entryDate));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 2: {
                    Database db = (Database) obj;
                    db.getClass();
                    Cursor2 cursor = db.prepare("SELECT * FROM briefings WHERE date = ?");
                    try {
                        Long epochDayArg = CredentialHelper.toEpochDayOrNull(localDate);
                        if (epochDayArg == null) {
                            cursor.bindNull(1);
                        } else {
                            cursor.bindLong(1, epochDayArg.longValue());
                        }
                        int dateIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "date");
                        int contentIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "content");
                        int createdAtIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "createdAt");
                        // Only the first row is read; if several briefings share the date, the
                        // rest are ignored.
                        if (cursor.step()) {
                            if (!cursor.isNull(dateIndex)) {
                                epochDayOrNull = Long.valueOf(cursor.getLong(dateIndex));
                            }
                            LocalDate entryDate = CredentialHelper.fromEpochDayOrNull(epochDayOrNull);
                            if (entryDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            String content = cursor.getText(contentIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            next = new BriefingEntity(entryDate, content, createdAt);
                        }
                    } finally {
                        cursor.close();
                    }
                    return next;
                }
                case 3: {
                    Database db = (Database) obj;
                    db.getClass();
                    // The same query and mapping as kind 2, so both kinds return the same result
                    // for a given date.
                    Cursor2 cursor = db.prepare("SELECT * FROM briefings WHERE date = ?");
                    try {
                        Long epochDayArg = CredentialHelper.toEpochDayOrNull(localDate);
                        if (epochDayArg == null) {
                            cursor.bindNull(1);
                        } else {
                            cursor.bindLong(1, epochDayArg.longValue());
                        }
                        int dateIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "date");
                        int contentIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "content");
                        int createdAtIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "createdAt");
                        if (cursor.step()) {
                            if (!cursor.isNull(dateIndex)) {
                                epochDayOrNull = Long.valueOf(cursor.getLong(dateIndex));
                            }
                            LocalDate entryDate = CredentialHelper.fromEpochDayOrNull(epochDayOrNull);
                            if (entryDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            String content = cursor.getText(contentIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            next = new BriefingEntity(entryDate, content, createdAt);
                        }
                    } finally {
                        cursor.close();
                    }
                    return next;
                }
                default: {
                    Database db = (Database) obj;
                    db.getClass();
                    // Ascending order here, unlike the descending expense query.
                    Cursor2 cursor = db.prepare("SELECT * FROM moods WHERE date >= ? ORDER BY date");
                    try {
                        Long epochDayArg = CredentialHelper.toEpochDayOrNull(localDate);
                        if (epochDayArg == null) {
                            cursor.bindNull(1);
                        } else {
                            cursor.bindLong(1, epochDayArg.longValue());
                        }
                        int idIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "id");
                        int scoreIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "score");
                        int noteIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "note");
                        int dateIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "date");
                        int createdAtIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "createdAt");
                        int uidIndex = AppUiUtils.getColumnIndexOrThrow(cursor, "uid");
                        ArrayList arrayList = new ArrayList();
                        while (cursor.step()) {
                            long id = cursor.getLong(idIndex);
                            // The score is narrowed from long to int the same way as meal
                            // calories.
                            int score = (int) cursor.getLong(scoreIndex);
                            String note = cursor.getText(noteIndex);
                            LocalDate entryDate = CredentialHelper.fromEpochDayOrNull(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                            if (entryDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long createdAt = cursor.getLong(createdAtIndex);
                            arrayList.add(new MoodEntity(id, score, note, entryDate, createdAt, cursor.getText(uidIndex)));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure, checked ones included, is rethrown without wrapping; the cursor has
            // already been closed by the inner finally.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
