package unnamed;

/** The SQLiteStatement as the insert adapter and the query lambdas call it: d0 steps, q reads text, p binds text. */
public interface sz4 extends Cursor {

    default boolean d0() {
        return step();
    }

    default String q(int index) {
        return getText(index);
    }

    /** Value first, index second. */
    default void p(String value, int index) {
        bindText(index, value);
    }
}
