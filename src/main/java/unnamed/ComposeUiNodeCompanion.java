package unnamed;

/** The real ComposeUiNode companion under its short name. */
public final class ComposeUiNodeCompanion {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion j = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNodeCompanion() {
    }
}
