/*
 * A single callable object that runs one of several fixed operations, chosen by opKind. Each
 * operation works on one string argument given at construction. Kind 3 turns a label key into
 * readable text. The SQL kinds compile a statement on the Database passed to l and bind the
 * argument as its only parameter. They then step the statement, map the first row or all rows to a
 * result, and close the statement in a finally block, so it is released even when reading throws.
 * Read kinds return an entity, a Boolean, a list, a Long or null. Delete and update kinds return
 * Unit2.INSTANCE.
 */
package unnamed;

import ai.welneren.data.db.FamilyDeviceEntity;
import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.PersonEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DaoOperation implements ef2 {

    /**
     * Selects the switch branch in l. Any value without its own case falls to the default and
     * throws.
     */
    public final byte opKind;
    /**
     * Bound as the first SQL parameter in the database kinds. In kind 3 it is passed to
     * DateLabels.formatMonthDay instead.
     */
    public final String argument;

    public DaoOperation(String str, byte b) {
        this.opKind = b;
        this.argument = str;
    }

    @Override
    public final Object l(Object arg) {
        // The semantics kinds (1, 2, 4-9, 19, 20, 25 and the label binding of the default) are in
        // DaoOperationCopies; kind 0 is in DaoOperationUnreached. Nothing in the app creates them.
        switch (opKind) {
            case 3: {
                // Resolves a readable label for the key, falling back to the key itself.
                String key = (String) arg;
                // The scan keeps the first entry whose key equals the input and stops there. If
                // keys repeat, later entries with the same key are never reached.
                Iterator iterator = KnownLabels.ENTRIES.iterator();
                LabelEntry found = null;
                while (iterator.hasNext()) {
                    LabelEntry candidate = (LabelEntry) iterator.next();
                    if (LocaleOps.equal(candidate.key, key)) {
                        found = candidate;
                        break;
                    }
                }
                // A matching entry with a null label does not end the lookup; control moves on to
                // the pattern checks below.
                if (found != null && found.label != null) {
                    return found.label;
                }
                // Groups 1 and 2 are parsed as ints and passed, in that order, to formatMonthDay.
                // If a group holds anything Integer.parseInt rejects, a NumberFormatException is
                // thrown instead of falling back to the key.
                PatternMatch birthday = PatternMatcher.match(LabelPatterns.BIRTHDAY_PRIMARY, key);
                if (birthday != null) {
                    return "Birthday ".concat(DateLabels.formatMonthDay(Integer.parseInt((String) ((MatchGroupList) birthday.groups()).get(1)), Integer.parseInt((String) ((MatchGroupList) birthday.groups()).get(2)), argument));
                }
                // This is checked only when the primary birthday pattern did not match. It yields
                // the same "Birthday " form from its own groups 1 and 2.
                PatternMatch altBirthday = PatternMatcher.match(LabelPatterns.BIRTHDAY_SECONDARY, key);
                if (altBirthday != null) {
                    return "Birthday ".concat(DateLabels.formatMonthDay(Integer.parseInt((String) ((MatchGroupList) altBirthday.groups()).get(1)), Integer.parseInt((String) ((MatchGroupList) altBirthday.groups()).get(2)), argument));
                }
                PatternMatch age = PatternMatcher.match(LabelPatterns.AGE, key);
                if (age != null) {
                    // The age group is appended as matched text, with no number parsing.
                    return "age " + ((MatchGroupList) age.groups()).get(1);
                }
                // If there is no labelled entry and no pattern match, the key is returned
                // unchanged.
                return key;
            }
            // Collects the work_spec_id of every dependency row whose prerequisite is the
            // argument, in the order the statement returns them. If there are no rows, the result
            // is an empty list rather than null.
            case 10: {
                Cursor2 statement = ((Database) arg).compileStatement("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {

                    // bindString takes the value first and the 1-based placeholder index second;
                    // this order is the same in every branch.
                    statement.bindString(argument, 1);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(statement.getString(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }

            // COUNT(*)>0 yields exactly one row holding 0 or 1, so the result is true only when at
            // least one dependency names the argument as its prerequisite.
            case 11: {
                Cursor2 statement = ((Database) arg).compileStatement("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {

                    statement.bindString(argument, 1);
                    // The step() check makes a missing row read as false rather than reading
                    // column 0 of nothing.
                    return statement.step() && ((int) statement.getLong(0)) != 0;
                } finally {
                    statement.close();
                }
            }

            case 12: {
                // True when the work spec has no prerequisite whose workspec state is anything
                // other than 2. For example, prerequisites in states {2, 2} give a count of 0 and
                // so true, states {2, 1} give false, and a spec with no dependencies gives true. A
                // prerequisite id with no workspec row is not counted by the IN subquery.
                Cursor2 statement = ((Database) arg).compileStatement("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {

                    statement.bindString(argument, 1);
                    return statement.step() && ((int) statement.getLong(0)) != 0;
                } finally {
                    statement.close();
                }
            }
            // Removes every device row with this uid. The result is Unit2.INSTANCE whether or not
            // any row matched.
            case 13: {
                Cursor2 statement = ((Database) arg).compileStatement("DELETE FROM family_devices WHERE uid = ?");
                try {
                    statement.bindString(argument, 1);
                    // A single step() executes the DELETE; there are no rows to read.
                    statement.step();
                    return Unit2.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                // Returns the device with this uid, or null when no row matches. Only the first
                // row is read, even if several match.
                Cursor2 statement = ((Database) arg).compileStatement("SELECT * FROM family_devices WHERE uid = ?");
                try {
                    statement.bindString(argument, 1);
                    // Column positions are looked up by name before stepping. A schema without one
                    // of these columns therefore throws even when no row would match.
                    int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(statement, "memberUid");
                    int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(statement, "device");
                    int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(statement, "platform");
                    int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(statement, "pk");
                    FamilyDeviceEntity familyDeviceEntity = null;
                    if (statement.step()) {
                        familyDeviceEntity = new FamilyDeviceEntity(statement.getLong(columnIndexOrThrow), statement.getString(columnIndexOrThrow2), statement.getString(columnIndexOrThrow3), statement.getString(columnIndexOrThrow4), statement.getString(columnIndexOrThrow5), statement.getString(columnIndexOrThrow6), statement.getString(columnIndexOrThrow7));
                    }
                    return familyDeviceEntity;

                } finally {
                    statement.close();
                }
            }
            case 15: {
                Cursor2 statement = ((Database) arg).compileStatement("DELETE FROM family_members WHERE uid = ?");
                try {
                    statement.bindString(argument, 1);
                    statement.step();
                    return Unit2.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                // Returns the family member with this uid, or null. Only the first row is read.
                Cursor2 statement = ((Database) arg).compileStatement("SELECT * FROM family_members WHERE uid = ?");
                try {
                    statement.bindString(argument, 1);
                    int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(statement, "personUid");
                    int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(statement, "joinedAt");
                    FamilyMemberEntity familyMemberEntity = null;
                    if (statement.step()) {
                        // personUid is the only column here checked with isNull, so it becomes
                        // null in the entity. The other text and long columns are read directly.
                        familyMemberEntity = new FamilyMemberEntity(statement.getLong(columnIndexOrThrow), statement.getString(columnIndexOrThrow2), statement.isNull(columnIndexOrThrow3) ? null : statement.getString(columnIndexOrThrow3), statement.getString(columnIndexOrThrow4), statement.getLong(columnIndexOrThrow5));
                    }
                    return familyMemberEntity;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                // Removes all devices that belong to the member uid, unlike kind 13, which matches
                // the device's own uid. Kind 15 deletes the member row alone and does not touch
                // these devices.
                Cursor2 statement = ((Database) arg).compileStatement("DELETE FROM family_devices WHERE memberUid = ?");
                try {
                    statement.bindString(argument, 1);
                    statement.step();
                    return Unit2.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                // LIMIT 1 makes at most one record come back. Which record that is, when uids
                // repeat, is left to SQLite because there is no ORDER BY.
                Cursor2 statement = ((Database) arg).compileStatement("SELECT * FROM health_records WHERE uid = ? LIMIT 1");
                try {
                    statement.bindString(argument, 1);
                    int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(statement, "kind");
                    int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(statement, "value");
                    int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(statement, "value2");
                    int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(statement, "unit");
                    int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(statement, "note");
                    int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(statement, "at");
                    int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    HealthRecordEntity healthRecordEntity = null;
                    if (statement.step()) {
                        // value2 is the only nullable number here: a NULL column gives a null
                        // Double, while value is read as a plain double.
                        healthRecordEntity = new HealthRecordEntity(statement.getLong(columnIndexOrThrow), statement.getString(columnIndexOrThrow2), statement.getDouble(columnIndexOrThrow3), statement.isNull(columnIndexOrThrow4) ? null : statement.getDouble(columnIndexOrThrow4), statement.getString(columnIndexOrThrow5), statement.getString(columnIndexOrThrow6), statement.getLong(columnIndexOrThrow7), statement.getString(columnIndexOrThrow8));
                    }
                    return healthRecordEntity;
                } finally {
                    statement.close();
                }

            }
            case 21: {
                // Marks every inbox row with this dedupeKey as dismissed, not only the first. A
                // key with no rows changes nothing and still returns Unit2.INSTANCE.
                Cursor2 statement = ((Database) arg).compileStatement("UPDATE inbox SET dismissed = 1 WHERE dedupeKey = ?");
                try {
                    statement.bindString(argument, 1);
                    statement.step();
                    return Unit2.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                // EXISTS returns a single 0 or 1, so the result is true exactly when at least one
                // inbox row carries this dedupeKey, whether or not it is dismissed.
                Cursor2 statement = ((Database) arg).compileStatement("SELECT EXISTS(SELECT 1 FROM inbox WHERE dedupeKey = ?)");
                try {
                    statement.bindString(argument, 1);
                    return statement.step() && ((int) statement.getLong(0)) != 0;
                } finally {
                    statement.close();
                }

            }
            case 23: {
                // The column name key is quoted with backticks in this statement and in the
                // profile and Preference queries.
                Cursor2 statement = ((Database) arg).compileStatement("DELETE FROM user_cards WHERE `key` = ?");
                try {
                    statement.bindString(argument, 1);
                    statement.step();
                    return Unit2.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 24: {
                Cursor2 statement = ((Database) arg).compileStatement("DELETE FROM profile WHERE `key` = ?");
                try {
                    statement.bindString(argument, 1);
                    statement.step();
                    return Unit2.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 26: {
                // Returns the person with this uid, or null. The column list and the mapping below
                // are the same as for the name lookup in kind 27, so a change to PersonEntity must
                // be made in both places.
                Cursor2 statement = ((Database) arg).compileStatement("SELECT * FROM people WHERE uid = ?");
                try {
                    statement.bindString(argument, 1);
                    int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(statement, "relation");
                    int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(statement, "birthMonth");
                    int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(statement, "birthDay");
                    int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(statement, "birthYear");
                    int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(statement, "phone");
                    int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(statement, "note");
                    int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow10 = AppUiUtils.getColumnIndexOrThrow(statement, "gender");
                    int columnIndexOrThrow11 = AppUiUtils.getColumnIndexOrThrow(statement, "bloodType");
                    int columnIndexOrThrow12 = AppUiUtils.getColumnIndexOrThrow(statement, "allergies");
                    int columnIndexOrThrow13 = AppUiUtils.getColumnIndexOrThrow(statement, "address");
                    int columnIndexOrThrow14 = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    int columnIndexOrThrow15 = AppUiUtils.getColumnIndexOrThrow(statement, "lunarBirthday");
                    int columnIndexOrThrow16 = AppUiUtils.getColumnIndexOrThrow(statement, "realName");
                    int columnIndexOrThrow17 = AppUiUtils.getColumnIndexOrThrow(statement, "scope");
                    int columnIndexOrThrow18 = AppUiUtils.getColumnIndexOrThrow(statement, "city");
                    int columnIndexOrThrow19 = AppUiUtils.getColumnIndexOrThrow(statement, "occupation");
                    int columnIndexOrThrow20 = AppUiUtils.getColumnIndexOrThrow(statement, "heightCm");
                    int columnIndexOrThrow21 = AppUiUtils.getColumnIndexOrThrow(statement, "medications");
                    int columnIndexOrThrow22 = AppUiUtils.getColumnIndexOrThrow(statement, "conditions");
                    int columnIndexOrThrow23 = AppUiUtils.getColumnIndexOrThrow(statement, "eyesight");
                    PersonEntity personEntity = null;
                    if (statement.step()) {
                        // birthMonth, birthDay and birthYear become null Integers when the column
                        // is NULL, and otherwise the long is narrowed to int. heightCm becomes a
                        // nullable Double. lunarBirthday is stored as a number and maps to true
                        // for any non-zero value, so 0 gives false and 1 gives true.
                        personEntity = new PersonEntity(statement.getLong(columnIndexOrThrow), statement.getString(columnIndexOrThrow2), statement.getString(columnIndexOrThrow3), statement.isNull(columnIndexOrThrow4) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow4)), statement.isNull(columnIndexOrThrow5) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow5)), statement.isNull(columnIndexOrThrow6) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow6)), statement.getString(columnIndexOrThrow7), statement.getString(columnIndexOrThrow8), statement.getLong(columnIndexOrThrow9), statement.getString(columnIndexOrThrow10), statement.getString(columnIndexOrThrow11), statement.getString(columnIndexOrThrow12), statement.getString(columnIndexOrThrow13), statement.getString(columnIndexOrThrow14), ((int) statement.getLong(columnIndexOrThrow15)) != 0, statement.getString(columnIndexOrThrow16), statement.getString(columnIndexOrThrow17), statement.getString(columnIndexOrThrow18), statement.getString(columnIndexOrThrow19), statement.isNull(columnIndexOrThrow20) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow20)), statement.getString(columnIndexOrThrow21), statement.getString(columnIndexOrThrow22), statement.getString(columnIndexOrThrow23));
                    }
                    return personEntity;

                } finally {
                    statement.close();
                }
            }
            case 27: {
                // Looks up by display name and returns only one row. If several people share a
                // name, which one comes back is not fixed, because there is no ORDER BY.
                Cursor2 statement = ((Database) arg).compileStatement("SELECT * FROM people WHERE name = ? LIMIT 1");
                try {
                    statement.bindString(argument, 1);
                    int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(statement, "relation");
                    int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(statement, "birthMonth");
                    int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(statement, "birthDay");
                    int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(statement, "birthYear");
                    int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(statement, "phone");
                    int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(statement, "note");
                    int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow10 = AppUiUtils.getColumnIndexOrThrow(statement, "gender");
                    int columnIndexOrThrow11 = AppUiUtils.getColumnIndexOrThrow(statement, "bloodType");
                    int columnIndexOrThrow12 = AppUiUtils.getColumnIndexOrThrow(statement, "allergies");
                    int columnIndexOrThrow13 = AppUiUtils.getColumnIndexOrThrow(statement, "address");
                    int columnIndexOrThrow14 = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    int columnIndexOrThrow15 = AppUiUtils.getColumnIndexOrThrow(statement, "lunarBirthday");
                    int columnIndexOrThrow16 = AppUiUtils.getColumnIndexOrThrow(statement, "realName");
                    int columnIndexOrThrow17 = AppUiUtils.getColumnIndexOrThrow(statement, "scope");
                    int columnIndexOrThrow18 = AppUiUtils.getColumnIndexOrThrow(statement, "city");
                    int columnIndexOrThrow19 = AppUiUtils.getColumnIndexOrThrow(statement, "occupation");
                    int columnIndexOrThrow20 = AppUiUtils.getColumnIndexOrThrow(statement, "heightCm");
                    int columnIndexOrThrow21 = AppUiUtils.getColumnIndexOrThrow(statement, "medications");
                    int columnIndexOrThrow22 = AppUiUtils.getColumnIndexOrThrow(statement, "conditions");
                    int columnIndexOrThrow23 = AppUiUtils.getColumnIndexOrThrow(statement, "eyesight");
                    PersonEntity personEntity = null;
                    if (statement.step()) {
                        personEntity = new PersonEntity(statement.getLong(columnIndexOrThrow), statement.getString(columnIndexOrThrow2), statement.getString(columnIndexOrThrow3), statement.isNull(columnIndexOrThrow4) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow4)), statement.isNull(columnIndexOrThrow5) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow5)), statement.isNull(columnIndexOrThrow6) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow6)), statement.getString(columnIndexOrThrow7), statement.getString(columnIndexOrThrow8), statement.getLong(columnIndexOrThrow9), statement.getString(columnIndexOrThrow10), statement.getString(columnIndexOrThrow11), statement.getString(columnIndexOrThrow12), statement.getString(columnIndexOrThrow13), statement.getString(columnIndexOrThrow14), ((int) statement.getLong(columnIndexOrThrow15)) != 0, statement.getString(columnIndexOrThrow16), statement.getString(columnIndexOrThrow17), statement.getString(columnIndexOrThrow18), statement.getString(columnIndexOrThrow19), statement.isNull(columnIndexOrThrow20) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow20)), statement.getString(columnIndexOrThrow21), statement.getString(columnIndexOrThrow22), statement.getString(columnIndexOrThrow23));
                    }
                    return personEntity;

                } finally {
                    statement.close();
                }
            }
            case 28: {
                // Returns the stored long for this key as a Long. The result is null both when no
                // row exists and when the row's long_value is NULL, so callers cannot tell those
                // two cases apart.
                Cursor2 statement = ((Database) arg).compileStatement("SELECT long_value FROM Preference where `key`=?");
                try {

                    statement.bindString(argument, 1);
                    if (statement.step() && !statement.isNull(0)) {
                        return Long.valueOf(statement.getLong(0));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            default:
                // Every opKind without a case here, including the kinds listed at the top of l,
                // ends in this exception.
                throw new IllegalStateException("kind copied to DaoOperationCopies");
        }
    }
}
