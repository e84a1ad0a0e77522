/*
 * Exposes the Compose UI node companion and the node factory as static fields, so Java callers can
 * read the same value under any of several spellings.
 */
package unnamed;

/** The real ComposeUiNode's companion and node factory under the names the files read. */
public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = Companion;
    /**
     * Every companion field, including the one spelled constructor, holds the one real Companion
     * object; only CONSTRUCTOR holds NodeFactory's factory.
     */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion constructor = Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion j = Companion;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private ComposeUiNode() {
    }
}
