package unnamed;

/** The real ComposeUiNode companion under its short name. */
public final class d01 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion j = androidx.compose.ui.node.ComposeUiNode.Companion;

    private d01() {
    }
}
