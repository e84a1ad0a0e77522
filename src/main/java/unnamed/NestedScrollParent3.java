package unnamed;

/** androidx.core's NestedScrollingParent3 under the name the files use; dispatchNestedScroll is its onNestedScroll. */
public interface NestedScrollParent3 extends androidx.core.view.NestedScrollingParent3 {
    default void dispatchNestedScroll(android.view.View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }
}
