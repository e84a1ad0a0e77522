package unnamed;

/** The node factory (NodeFactory.CONSTRUCTOR) and the real ComposeUiNode companion under these names. */
public final class UiNodeFactory {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = INSTANCE;
    public static final NodeFactory M0 = NodeFactory.CONSTRUCTOR;

    private UiNodeFactory() {
    }
}
