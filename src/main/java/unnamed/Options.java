/*
 * Pairs a priority with an enabled flag; DEFAULT is priority 0, disabled.
 */
package unnamed;

public final class Options {
    public static final Options DEFAULT = new Options(0, false);
    public final boolean isEnabled;
    public final int priority;

    public Options(int priority, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.priority = priority;
    }
}
