package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The factory of the node the composer creates (the real ComposeUiNode.Constructor) under its names. */
public final class NodeFactory implements cf2, NodeConstructor, NodeCreator, SetNodeHolder, cn0, FactoryLambda {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(COMPANION.getConstructor());

    public final kotlin.jvm.functions.Function0 factory;

    public NodeFactory(kotlin.jvm.functions.Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object a() {
        return factory.invoke();
    }
}
