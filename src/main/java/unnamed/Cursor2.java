package unnamed;

import androidx.sqlite.SQLiteStatement;

/** androidx.sqlite's SQLiteStatement under the names the generated DAO code calls it by. */
public interface Cursor2 extends Statement, SqlStatement {

    default boolean next() {
        return step();
    }

    default boolean moveToNext() {
        return step();
    }

    default String getString(int index) {
        return getText(index);
    }

    /** Value first, index second. */
    default void bindString(String value, int index) {
        bindText(index, value);
    }
}
