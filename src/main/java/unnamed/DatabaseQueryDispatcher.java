/*
 * Implements ef2's single-argument l as a switch over a byte fixed at construction, so each
 * instance always does the same thing. Most kinds take a qz4 connection and prepare SQL with m0.
 * They then resolve column names to indexes with jx1.D, step rows with d0 while it returns true
 * and build entity objects, closing the statement in a finally block. The remaining kinds are
 * small callbacks: a constant, the argument itself, a NamePair field or a two-digit hex string.
 * Every kind without its own case, such as 3, 16, 22 or anything above 28, runs the default, which
 * deletes health records noted as health_connect.
 */
package unnamed;

import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.FamilyDeviceEntity;
import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.FamilyMetaEntity;
import ai.welneren.data.db.GoalEntity;
import ai.welneren.data.db.GoalStepEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.MealEntity;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// One function object whose behaviour (database queries and small callbacks) is chosen by kind.
public final class DatabaseQueryDispatcher implements ef2 {

    /**
     * Chooses the branch taken by l; it is final, so an instance cannot switch behaviour after
     * construction.
     */
    public final byte kind;

    public DatabaseQueryDispatcher(byte type) {
        this.kind = type;
    }

    /**
     * The first argument is ignored; only the kind is kept, so this behaves exactly like the
     * one-argument constructor.
     */
    public DatabaseQueryDispatcher(Object databaseClass, byte type) {
        this.kind = type;
    }

    @Override
    public final Object l(Object object) {
        switch (this.kind) {
            case 0:
                // Reads field V of the g74 argument and hands it back typed as Comparable; a
                // non-g74 argument throws ClassCastException.
                return (Comparable) ((g74) object).V;
            case 1:
                return o66.a;
            case 2:
                return Boolean.FALSE;
            case 4:
                ((Number) object).byteValue();
                // The argument must be a Byte for the cast to succeed; %02x pads to two lowercase
                // hex digits and treats negatives as unsigned, so byte 10 gives "0a" and byte -1
                // gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) object}, 1));
            case 5: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Newest expense date first; rows sharing a date fall back to the higher id first,
                // giving a stable order.
                sz4 statement = connection.m0("SELECT * FROM expenses ORDER BY date DESC, id DESC");
                try {
                    // Indexes are looked up once per query, before the row loop, and reused for
                    // every row.
                    int idIndex = jx1.D(statement, "id");
                    int amountIndex = jx1.D(statement, "amount");
                    int categoryIndex = jx1.D(statement, "category");
                    int noteIndex = jx1.D(statement, "note");
                    int dateIndex = jx1.D(statement, "date");
                    int createdAtIndex = jx1.D(statement, "createdAt");
                    int uidIndex = jx1.D(statement, "uid");
                    ArrayList expenses = new ArrayList();
                    while (statement.d0()) {
                        long id = statement.getLong(idIndex);
                        double amount = statement.getDouble(amountIndex);
                        String category = statement.q(categoryIndex);
                        String note = statement.q(noteIndex);
                        // A NULL date column is passed on as null; if no LocalDate comes back, the
                        // whole read aborts with the exception below, so one bad row fails the
                        // entire list rather than being skipped.
                        LocalDate date = AppUiUtils.fromEpochDayOrNull(statement.isNull(dateIndex) ? null : Long.valueOf(statement.getLong(dateIndex)));
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        expenses.add(new ExpenseEntity(id, amount, category, note, date, statement.getLong(createdAtIndex), statement.q(uidIndex)));
                    }
                    return expenses;
                } finally {
                    statement.close();
                }
            }
            case 6:
                return (String) object;
            case 7: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Members come back in ascending joinedAt order, earliest joiner first.
                sz4 statement = connection.m0("SELECT * FROM family_members ORDER BY joinedAt");
                try {
                    int idIndex = jx1.D(statement, "id");
                    int uidIndex = jx1.D(statement, "uid");
                    int personUidIndex = jx1.D(statement, "personUid");
                    int nameIndex = jx1.D(statement, "name");
                    int joinedAtIndex = jx1.D(statement, "joinedAt");
                    ArrayList members = new ArrayList();
                    while (statement.d0()) {
                        // personUid is the only column here checked for NULL; uid, name and
                        // joinedAt are read directly.
                        members.add(new FamilyMemberEntity(statement.getLong(idIndex), statement.q(uidIndex), statement.isNull(personUidIndex) ? null : statement.q(personUidIndex), statement.q(nameIndex), statement.getLong(joinedAtIndex)));
                    }
                    return members;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // No ORDER BY, so device order is whatever the database yields and callers should
                // not rely on it.
                sz4 statement = connection.m0("SELECT * FROM family_devices");
                try {
                    int idIndex = jx1.D(statement, "id");
                    int uidIndex = jx1.D(statement, "uid");
                    int memberUidIndex = jx1.D(statement, "memberUid");
                    int deviceIndex = jx1.D(statement, "device");
                    int nameIndex = jx1.D(statement, "name");
                    int platformIndex = jx1.D(statement, "platform");
                    int pkIndex = jx1.D(statement, "pk");
                    ArrayList devices = new ArrayList();
                    while (statement.d0()) {
                        devices.add(new FamilyDeviceEntity(statement.getLong(idIndex), statement.q(uidIndex), statement.q(memberUidIndex), statement.q(deviceIndex), statement.q(nameIndex), statement.q(platformIndex), statement.q(pkIndex)));
                    }
                    return devices;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // LIMIT 1 plus a single d0 call means at most one row is read.
                sz4 statement = connection.m0("SELECT * FROM family_meta LIMIT 1");
                try {
                    int idIndex = jx1.D(statement, "id");
                    int uidIndex = jx1.D(statement, "uid");
                    int nameIndex = jx1.D(statement, "name");
                    // An empty table yields null instead of throwing, so callers must handle a
                    // missing family record.
                    FamilyMetaEntity familyMetaEntity = statement.d0() ? new FamilyMetaEntity(statement.getLong(idIndex), statement.q(uidIndex), statement.q(nameIndex)) : null;
                    return familyMetaEntity;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // The single d0 call is what executes the DELETE; no rows are read.
                sz4 statement = connection.m0("DELETE FROM family_devices");
                try {
                    statement.d0();
                    // Returns o66.a whether zero or many rows were removed; the removed count is
                    // not reported.
                    return o66.a;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Same pattern as the device delete, applied to the family_meta table.
                sz4 statement = connection.m0("DELETE FROM family_meta");
                try {
                    statement.d0();
                    return o66.a;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Same pattern again, clearing every row of family_members.
                sz4 statement = connection.m0("DELETE FROM family_members");
                try {
                    statement.d0();
                    return o66.a;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                NamePair namedValue = (NamePair) object;
                namedValue.getClass();
                // Kind 13 maps a NamePair to its experimentName and kind 14 to its parameterName.
                return namedValue.experimentName;
            }
            case 14: {
                NamePair namedValue = (NamePair) object;
                namedValue.getClass();
                return namedValue.parameterName;
            }
            case 15:
                // Ignores the argument and always yields the literal question mark.
                return "?";
            case 17:
                // Identity: the argument is returned unchanged.
                return object;
            // Kinds 18 through 21 all ignore the argument and return o66.a.
            case 18:
                return o66.a;
            case 19:
                return o66.a;
            case 20:
                return o66.a;
            case 21:
                return o66.a;
            case 23: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Archived goals are excluded; the rest sort by status text alphabetically, then
                // newest createdAt first within each status.
                sz4 statement = connection.m0("SELECT * FROM goals WHERE status != 'archived' ORDER BY status, createdAt DESC");
                try {
                    int idIndex = jx1.D(statement, "id");
                    int titleIndex = jx1.D(statement, "title");
                    int whyIndex = jx1.D(statement, "why");
                    int statusIndex = jx1.D(statement, "status");
                    int targetDateIndex = jx1.D(statement, "targetDate");
                    int createdAtIndex = jx1.D(statement, "createdAt");
                    int uidIndex = jx1.D(statement, "uid");
                    ArrayList goals = new ArrayList();
                    while (statement.d0()) {
                        long id = statement.getLong(idIndex);
                        String title = statement.q(titleIndex);
                        String why = statement.q(whyIndex);
                        String status = statement.q(statusIndex);
                        // Unlike the expense date, a missing targetDate is allowed and no
                        // exception is raised when no LocalDate comes back.
                        LocalDate targetDate = AppUiUtils.fromEpochDayOrNull(statement.isNull(targetDateIndex) ? null : Long.valueOf(statement.getLong(targetDateIndex)));
                        goals.add(new GoalEntity(id, title, why, status, targetDate, statement.getLong(createdAtIndex), statement.q(uidIndex)));
                    }
                    return goals;
                } finally {
                    statement.close();
                }
            }
            case 24: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Sorting by goalId then position keeps each goal's steps together and in their
                // stored order.
                sz4 statement = connection.m0("SELECT * FROM goal_steps ORDER BY goalId, position");
                try {
                    int idIndex = jx1.D(statement, "id");
                    int goalIdIndex = jx1.D(statement, "goalId");
                    int positionIndex = jx1.D(statement, "position");
                    int titleIndex = jx1.D(statement, "title");
                    int detailIndex = jx1.D(statement, "detail");
                    int dueDateIndex = jx1.D(statement, "dueDate");
                    int doneIndex = jx1.D(statement, "done");
                    int uidIndex = jx1.D(statement, "uid");
                    ArrayList steps = new ArrayList();
                    while (statement.d0()) {
                        long id = statement.getLong(idIndex);
                        long goalId = statement.getLong(goalIdIndex);
                        // position is stored as an integer column and narrowed from long to int.
                        int position = (int) statement.getLong(positionIndex);
                        String title = statement.q(titleIndex);
                        String detail = statement.q(detailIndex);
                        LocalDate dueDate = AppUiUtils.fromEpochDayOrNull(statement.isNull(dueDateIndex) ? null : Long.valueOf(statement.getLong(dueDateIndex)));
                        // done is stored numerically and any nonzero value counts as true, e.g. 1
                        // gives true and 0 gives false; the int cast happens first, so a long such
                        // as 4294967296 narrows to 0 and reads as false.
                        steps.add(new GoalStepEntity(id, goalId, position, title, detail, dueDate, ((int) statement.getLong(doneIndex)) != 0, statement.q(uidIndex)));
                    }
                    return steps;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Only goals whose status is exactly 'active', with no ORDER BY, so their order is
                // unspecified.
                sz4 statement = connection.m0("SELECT * FROM goals WHERE status = 'active'");
                try {
                    int idIndex = jx1.D(statement, "id");
                    int titleIndex = jx1.D(statement, "title");
                    int whyIndex = jx1.D(statement, "why");
                    int statusIndex = jx1.D(statement, "status");
                    int targetDateIndex = jx1.D(statement, "targetDate");
                    int createdAtIndex = jx1.D(statement, "createdAt");
                    int uidIndex = jx1.D(statement, "uid");
                    ArrayList goals = new ArrayList();
                    while (statement.d0()) {
                        long id = statement.getLong(idIndex);
                        String title = statement.q(titleIndex);
                        String why = statement.q(whyIndex);
                        String status = statement.q(statusIndex);
                        LocalDate targetDate = AppUiUtils.fromEpochDayOrNull(statement.isNull(targetDateIndex) ? null : Long.valueOf(statement.getLong(targetDateIndex)));
                        goals.add(new GoalEntity(id, title, why, status, targetDate, statement.getLong(createdAtIndex), statement.q(uidIndex)));
                    }
                    return goals;
                } finally {
                    statement.close();
                }
            }
            case 26: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Counts distinct timestamps rather than rows, so two records noted at the same
                // instant count once.
                sz4 statement = connection.m0("SELECT COUNT(DISTINCT at) FROM health_records WHERE note = ?");
                int count = 0;
                try {
                    // Binds the note value to the first placeholder; placeholders are numbered
                    // from 1.
                    statement.p("health_connect", 1);
                    // COUNT yields one row, but if d0 returns false the count stays at 0.
                    if (statement.d0()) {
                        // The result column is read by position 0 because the aggregate has no
                        // named column to look up.
                        count = (int) statement.getLong(0);
                    }
                    return Integer.valueOf(count);
                } finally {
                    statement.close();
                }
            }
            case 27: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Meals are listed newest first by their at timestamp.
                sz4 statement = connection.m0("SELECT * FROM meals ORDER BY at DESC");
                try {
                    int idIndex = jx1.D(statement, "id");
                    int descriptionIndex = jx1.D(statement, "description");
                    int caloriesIndex = jx1.D(statement, "calories");
                    int mealTypeIndex = jx1.D(statement, "mealType");
                    int imagePathIndex = jx1.D(statement, "imagePath");
                    int dateIndex = jx1.D(statement, "date");
                    int atIndex = jx1.D(statement, "at");
                    int uidIndex = jx1.D(statement, "uid");
                    ArrayList meals = new ArrayList();
                    while (statement.d0()) {
                        long id = statement.getLong(idIndex);
                        String description = statement.q(descriptionIndex);
                        // Calories are stored as an integer column and narrowed to int.
                        int calories = (int) statement.getLong(caloriesIndex);
                        String mealType = statement.q(mealTypeIndex);
                        // imagePath may be NULL and stays null.
                        String imagePath = statement.isNull(imagePathIndex) ? null : statement.q(imagePathIndex);
                        LocalDate date = AppUiUtils.fromEpochDayOrNull(statement.isNull(dateIndex) ? null : Long.valueOf(statement.getLong(dateIndex)));
                        // The date is required here, so a row without one aborts the whole read.
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        // The constructor takes calories first and date last, an order that
                        // differs from the column order, so arguments must be matched by position
                        // with care.
                        meals.add(new MealEntity(calories, id, statement.getLong(atIndex), description, mealType, imagePath, statement.q(uidIndex), date));
                    }
                    return meals;
                } finally {
                    statement.close();
                }
            }
            case 28: {
                qz4 connection = (qz4) object;
                connection.getClass();
                // Health records are returned newest first by their at timestamp.
                sz4 statement = connection.m0("SELECT * FROM health_records ORDER BY at DESC");
                try {
                    int idIndex = jx1.D(statement, "id");
                    int kindIndex = jx1.D(statement, "kind");
                    int valueIndex = jx1.D(statement, "value");
                    int value2Index = jx1.D(statement, "value2");
                    int unitIndex = jx1.D(statement, "unit");
                    int noteIndex = jx1.D(statement, "note");
                    int atIndex = jx1.D(statement, "at");
                    int uidIndex = jx1.D(statement, "uid");
                    ArrayList records = new ArrayList();
                    while (statement.d0()) {
                        long id = statement.getLong(idIndex);
                        String recordKind = statement.q(kindIndex);
                        double value = statement.getDouble(valueIndex);
                        // value2 is the only optional measurement and becomes a boxed Double or
                        // null; value, unit, note, at and uid are read directly.
                        records.add(new HealthRecordEntity(id, recordKind, value, statement.isNull(value2Index) ? null : Double.valueOf(statement.getDouble(value2Index)), statement.q(unitIndex), statement.q(noteIndex), statement.getLong(atIndex), statement.q(uidIndex)));
                    }
                    return records;
                } finally {
                    statement.close();
                }
            }
            // Catches every kind without its own case, not just one reserved kind.
            default: {
                qz4 connection = (qz4) object;
                connection.getClass();
                sz4 statement = connection.m0("DELETE FROM health_records WHERE note = ?");
                try {
                    // Binds the note value so only records with that note are removed.
                    statement.p("health_connect", 1);
                    statement.d0();
                    // The returned Integer is tw1.L applied to the connection after d0 has run the
                    // delete and before finally closes the statement.
                    return Integer.valueOf(tw1.L(connection));
                } finally {
                    statement.close();
                }
            }
        }
    }
}
