/*
 * Loading this class sets VALUE to 0 and runs Initializer.INSTANCE.initialize once.
 */
package unnamed;

public abstract class VersionConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        Initializer.INSTANCE.initialize();
    }
}
