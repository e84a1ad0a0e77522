package unnamed;

import androidx.compose.ui.Modifier;

/** The real semantics modifier: properties (a function of the SemanticsPropertyReceiver) set on the node, merged into one when mergeDescendants. */
public final class Semantics {
    private Semantics() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierAdapter semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return ModifierAdapter.of(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ModifierAdapter.real(modifier), mergeDescendants,
                properties));
    }
}
