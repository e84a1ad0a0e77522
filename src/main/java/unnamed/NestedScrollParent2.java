package unnamed;

/** androidx.core's NestedScrollingParent2 under the name the files use. */
public interface NestedScrollParent2 extends androidx.core.view.NestedScrollingParent2 {
}
