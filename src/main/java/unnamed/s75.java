package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** A semantics property key (the real SemanticsPropertyKey, a final class) made from its name, with the real merge policy. */
public final class s75 {
    public final SemanticsPropertyKey key;

    public s75(String name) {
        // The real default merge policy: the parent's value, else the child's.
        this.key = new SemanticsPropertyKey(name, (parent, child) -> parent != null ? parent : child);
    }
}
