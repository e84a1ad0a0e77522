package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Static helpers; D is Room's column lookup by name, N makes a mutable state. */
public final class jx1 {

    private jx1() {
    }

    /** The index of the named result column; throws when the statement has none of that name. */
    public static int D(sz4 statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** mutableStateOf(value). */
    public static MutableState2 N(Object value) {
        return new MutableState2(value);
    }
}
