/*
 * One function object whose kind byte selects a small operation. The operations are SQL reads and
 * writes on the health-record and inbox tables, field extraction from meal and suggestion
 * entities, single-character tests, hex formatting of a byte, and functions returning fixed
 * values. Each database case prepares a statement, resolves column positions by name once, and
 * maps each row into an entity. It closes the statement in a finally block, so the statement is
 * released even when mapping throws. Results come back boxed as Object, with unit as the result
 * for cases that produce nothing.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import ai.welneren.agent.Suggestion;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.InboxEntity;
import ai.welneren.data.db.MealEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class EntityQueries implements ef2 {
    // Selects which of the functions below this instance performs.
    public final byte kind;

    public EntityQueries(byte b) {
        this.kind = b;
    }

    @Override
    public final Object l(Object obj) {
        // Shared result for the update case and the default branch.
        o66 unit = o66.a;
        // Defaults: i stays 0 when the count query returns no row, and z stays false when a
        // character test fails.
        int i = 0;
        boolean z = false;
        switch (this.kind) {
            case 0:
                Database _db = (Database) obj;
                // getClass() on a null reference throws NullPointerException, so these calls act
                // as null checks on the argument.
                _db.getClass();
                Cursor statement = _db.prepare("SELECT * FROM health_records ORDER BY at DESC LIMIT ?");
                try {
                    // Binds the LIMIT placeholder (index 1) to 60, so the list holds at most the
                    // 60 rows with the latest at values.
                    statement.bindLong(1, 60L);
                    // Positions are resolved by name before the loop, so the SELECT * column order
                    // doesn't matter and each row is read by index.
                    int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(statement, "kind");
                    int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(statement, "value");
                    int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(statement, "value2");
                    int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(statement, "unit");
                    int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(statement, "note");
                    int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(statement, "at");
                    int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long j = statement.getLong(columnIndexOrThrow);
                        String q = statement.getText(columnIndexOrThrow2);
                        double d = statement.getDouble(columnIndexOrThrow3);
                        // value2 is tested with isNull so that a SQL NULL becomes a null Double
                        // instead of a number.
                        Double valueOf = statement.isNull(columnIndexOrThrow4) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow4));
                        String q2 = statement.getText(columnIndexOrThrow5);
                        String q3 = statement.getText(columnIndexOrThrow6);
                        long j2 = statement.getLong(columnIndexOrThrow7);
                        String q4 = statement.getText(columnIndexOrThrow8);
                        arrayList.add(new HealthRecordEntity(j, q, d, valueOf, q2, q3, j2, q4));
                    }
                    // No matching rows yield an empty list, not null.
                    return arrayList;
                } finally {
                    // Runs both on the normal return and on any exception thrown from the mapping
                    // loop.
                    statement.close();
                }
            case 1:
                MealEntity it = (MealEntity) obj;
                it.getClass();
                // Returns the meal's description field after the null check.
                return it.description;
            case 2:
                Marker it2 = (Marker) obj;
                it2.getClass();
                // Returns TRUE for any non-null marker.
                return Boolean.TRUE;
            case 4:
                Database _db2 = (Database) obj;
                _db2.getClass();
                // Only undismissed rows are read, newest createdAt first.
                Cursor statement2 = _db2.prepare("SELECT * FROM inbox WHERE dismissed = 0 ORDER BY createdAt DESC");
                try {
                    int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(statement2, "id");
                    int columnIndexOrThrow10 = AppUiUtils.getColumnIndexOrThrow(statement2, "dedupeKey");
                    int columnIndexOrThrow11 = AppUiUtils.getColumnIndexOrThrow(statement2, "kind");
                    int columnIndexOrThrow12 = AppUiUtils.getColumnIndexOrThrow(statement2, "title");
                    int columnIndexOrThrow13 = AppUiUtils.getColumnIndexOrThrow(statement2, "body");
                    int columnIndexOrThrow14 = AppUiUtils.getColumnIndexOrThrow(statement2, "refId");
                    int columnIndexOrThrow15 = AppUiUtils.getColumnIndexOrThrow(statement2, "prompt");
                    int columnIndexOrThrow16 = AppUiUtils.getColumnIndexOrThrow(statement2, "read");
                    int columnIndexOrThrow17 = AppUiUtils.getColumnIndexOrThrow(statement2, "dismissed");
                    int columnIndexOrThrow18 = AppUiUtils.getColumnIndexOrThrow(statement2, "createdAt");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        // read and dismissed are stored as integers; any nonzero value becomes
                        // true, so 2 also reads as true.
                        arrayList2.add(new InboxEntity(statement2.getLong(columnIndexOrThrow9), statement2.getText(columnIndexOrThrow10), statement2.getText(columnIndexOrThrow11), statement2.getText(columnIndexOrThrow12), statement2.getText(columnIndexOrThrow13), statement2.getLong(columnIndexOrThrow14), statement2.getText(columnIndexOrThrow15), (int) statement2.getLong(columnIndexOrThrow16) != 0, (int) statement2.getLong(columnIndexOrThrow17) != 0, statement2.getLong(columnIndexOrThrow18)));
                    }
                    return arrayList2;
                } finally {
                    statement2.close();
                }
            case 5:
                Database _db3 = (Database) obj;
                _db3.getClass();
                // There is no WHERE clause, so one step marks every inbox row read, dismissed ones
                // included.
                Cursor statement3 = _db3.prepare("UPDATE inbox SET read = 1");
                try {
                    statement3.step();
                    return unit;
                } finally {
                    statement3.close();
                }
            case 6:
                Database _db4 = (Database) obj;
                _db4.getClass();
                Cursor statement4 = _db4.prepare("SELECT * FROM inbox WHERE kind = ? AND dismissed = 0");
                try {
                    // This bindText takes the value first and the 1-based index second; the query
                    // then lists undismissed rows of kind family_merge, in no set order.
                    statement4.bindText("family_merge", 1);
                    int columnIndexOrThrow19 = AppUiUtils.getColumnIndexOrThrow(statement4, "id");
                    int columnIndexOrThrow20 = AppUiUtils.getColumnIndexOrThrow(statement4, "dedupeKey");
                    int columnIndexOrThrow21 = AppUiUtils.getColumnIndexOrThrow(statement4, "kind");
                    int columnIndexOrThrow22 = AppUiUtils.getColumnIndexOrThrow(statement4, "title");
                    int columnIndexOrThrow23 = AppUiUtils.getColumnIndexOrThrow(statement4, "body");
                    int columnIndexOrThrow24 = AppUiUtils.getColumnIndexOrThrow(statement4, "refId");
                    int columnIndexOrThrow25 = AppUiUtils.getColumnIndexOrThrow(statement4, "prompt");
                    int columnIndexOrThrow26 = AppUiUtils.getColumnIndexOrThrow(statement4, "read");
                    int columnIndexOrThrow27 = AppUiUtils.getColumnIndexOrThrow(statement4, "dismissed");
                    int columnIndexOrThrow28 = AppUiUtils.getColumnIndexOrThrow(statement4, "createdAt");
                    ArrayList arrayList3 = new ArrayList();
                    while (statement4.step()) {
                        arrayList3.add(new InboxEntity(statement4.getLong(columnIndexOrThrow19), statement4.getText(columnIndexOrThrow20), statement4.getText(columnIndexOrThrow21), statement4.getText(columnIndexOrThrow22), statement4.getText(columnIndexOrThrow23), statement4.getLong(columnIndexOrThrow24), statement4.getText(columnIndexOrThrow25), (int) statement4.getLong(columnIndexOrThrow26) != 0, (int) statement4.getLong(columnIndexOrThrow27) != 0, statement4.getLong(columnIndexOrThrow28)));
                    }
                    return arrayList3;
                } finally {
                    statement4.close();
                }
            case 7:
                Database _db5 = (Database) obj;
                _db5.getClass();
                Cursor statement5 = _db5.prepare("SELECT COUNT(*) FROM inbox WHERE dismissed = 0 AND read = 0");
                try {
                    // COUNT(*) always yields one row; the check keeps i at 0 if step reports none.
                    if (statement5.step()) {
                        i = (int) statement5.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    statement5.close();
                }
            case 8:
                // Kinds 8 and 9 run the same test, for a hyphen.
                if (((Character) obj).charValue() == '-') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 9:
                if (((Character) obj).charValue() == '-') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 10:
                char charValue = ((Character) obj).charValue();
                // Accepts the letter T in either case.
                if (charValue == 'T' || charValue == 't') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 11:
                // Kinds 11 and 12 run the same test, for a colon.
                if (((Character) obj).charValue() == ':') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 12:
                if (((Character) obj).charValue() == ':') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 13:
                char charValue2 = ((Character) obj).charValue();
                // ':' follows '9' in ASCII, so this accepts exactly '0' through '9': '5' gives
                // true, while ':' and '/' give false.
                if ('0' <= charValue2 && charValue2 < ':') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 14:
                Suggestion MutablePropertyReference = (Suggestion) obj;
                MutablePropertyReference.getClass();
                // Kinds 14 and 15 both return the suggestion's label.
                return MutablePropertyReference.label;
            case 15:
                Suggestion it4 = (Suggestion) obj;
                it4.getClass();
                return it4.label;
            case 18:
                Byte b = (Byte) obj;
                Object[] objArr = {b};
                b.byteValue();
                // Formats the byte as two lowercase hex digits, zero-padded: byte 10 gives "0a",
                // and a negative byte such as -1 gives "ff" because %x uses the byte's unsigned
                // value.
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            case 22:
                ((Integer) obj).getClass();
                // Kinds 22 to 24 null-check the Integer and return a constant that ignores its
                // value.
                return xs1.U;
            case 23:
                ((Integer) obj).getClass();
                return -1;
            case 24:
                ((Integer) obj).getClass();
                return null;
            default:
                // Kinds without a case of their own land here: 3, 16, 17, 19 to 21, 25 and up, and
                // negative bytes. The argument is cast to List and its contents are ignored.
                List list3 = (List) obj;
                return unit;
        }
    }
}
