/*
 * Exposes the layout node factory under many field names, all holding the same object, plus
 * ComposeUiNode's companion as INSTANCE.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The node factory (NodeFactory.CONSTRUCTOR) under the names the files read, and its companion. */
public final class ComposeNodeDefaults {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    /**
     * The type is spelled in full because a field below is named NodeFactory. A bare NodeFactory
     * here would refer to that field, not the class.
     */
    public static final NodeFactory nodeFactory = unnamed.NodeFactory.CONSTRUCTOR;
    public static final NodeFactory CONSTRUCTOR = nodeFactory;
    public static final NodeFactory Constructor = nodeFactory;
    public static final NodeFactory nodeConstructor = nodeFactory;
    public static final NodeFactory NodeFactory = nodeFactory;
    public static final NodeFactory NODE_FACTORY = nodeFactory;
    public static final NodeFactory LAYOUT_NODE_FACTORY = nodeFactory;
    public static final NodeFactory FACTORY = nodeFactory;
    public static final NodeFactory M0 = nodeFactory;
    public static final NodeFactory SetNode = nodeFactory;

    private ComposeNodeDefaults() {
    }
}
