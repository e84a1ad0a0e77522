/*
 * Wraps Kotlin's mode so that LazyValue can read the mode field and pass that constant to
 * LazyKt.lazy.
 */
package unnamed;

/** Kotlin's LazyThreadSafetyMode under the constant names the files read. */
public final class LazyThreadSafetyMode {
    public static final LazyThreadSafetyMode PUBLICATION = new LazyThreadSafetyMode(kotlin.LazyThreadSafetyMode.PUBLICATION);
    public static final LazyThreadSafetyMode NONE = new LazyThreadSafetyMode(kotlin.LazyThreadSafetyMode.NONE);

    public final kotlin.LazyThreadSafetyMode mode;

    /**
     * Because the constructor is private, PUBLICATION and NONE are the only instances that can
     * exist.
     */
    private LazyThreadSafetyMode(kotlin.LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
