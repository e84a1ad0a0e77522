package unnamed;

/** The prepared statement under the name the health and inbox queries use. */
public interface Cursor extends Cursor2 {

    /** Value first, index second. */
    default void bindText(String value, int index) {
        bindText(index, value);
    }
}
