/*
 * Process-wide singleton holding one StateHolder2 and a mutable counter.
 */
package unnamed;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
    public final StateHolder2 state = new StateHolder2();
    public int count;
}
