package unnamed;

/** The real semantics modifier (ChatJoins.semantics): properties gets the receiver. */
public final class SemanticsModifierCalls {
    private SemanticsModifierCalls() {
    }

    public static ModifierAdapter b(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, ef2 properties) {
        return ChatJoins.semantics(modifier, mergeDescendants, properties);
    }
}
