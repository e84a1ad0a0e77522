package unnamed;

/** The prepared statement under the name the health and inbox queries use. */
public interface Cursor extends Cursor2 {
}
