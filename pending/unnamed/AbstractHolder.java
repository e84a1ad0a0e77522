/*
 * Abstract base joining BaseComponent with ComponentContract, whose default flags value is zero.
 */
package unnamed;

public abstract class AbstractHolder extends BaseComponent implements ComponentContract {

    public static final int DEFAULT_FLAGS = 0;
}
