package unnamed;

/** androidx.core's NestedScrollingParent3 under the name the files use. */
public interface NestedScrollParent3 extends androidx.core.view.NestedScrollingParent3 {
}
