package unnamed;

/** androidx.core's NestedScrollingParent2 under the name the files use; dispatchNestedScroll is its onNestedScroll. */
public interface NestedScrollParent2 extends androidx.core.view.NestedScrollingParent2 {
    default void dispatchNestedScroll(android.view.View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }
}
