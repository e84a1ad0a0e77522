package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The real ComposeUiNode setters as NodeSetters, the companion that holds them, and its assertion
 * that a node being updated is not deactivated.
 */
public final class NodeSetters {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(INSTANCE.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetter(INSTANCE.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(INSTANCE.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetter(INSTANCE.getSetModifier());
    public static final kotlin.jvm.functions.Function1 NOT_DEACTIVATED = INSTANCE.getApplyOnDeactivatedNodeAssertion();

    private NodeSetters() {
    }
}
