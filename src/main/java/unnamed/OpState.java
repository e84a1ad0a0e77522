package unnamed;

/** The node applier a change-list operation drives (the real Applier), under the names the operations call. */
public interface OpState extends androidx.compose.runtime.Applier<Object> {

    /** down. */
    default void d(Object node) {
        down(node);
    }

    default void push(Object node) {
        down(node);
    }

    default void pop() {
        up();
    }

    /** reuse. */
    default void e() {
        reuse();
    }
}
