package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * The layout node (the real LayoutNode) under its short name, with the requests the snapshot
 * observers make of it; and the factory of the node the composer creates (NodeFactory.CONSTRUCTOR).
 */
public final class o63 {
    public static final NodeFactory M0 = NodeFactory.CONSTRUCTOR;

    public final LayoutNode node;

    public o63(LayoutNode node) {
        this.node = node;
    }

    /** Whether the node is still attached (isValidOwnerScope). */
    public boolean I() {
        return node.isValidOwnerScope();
    }

    /**
     * requestRemeasure; bit 1 of mask leaves forceRequest at its default (false); measuring and
     * layout are scheduled and intrinsics invalidated, as by default.
     */
    public static void U(o63 node, boolean forceRequest, int mask) {
        node.node.requestRemeasure$ui((mask & 1) == 0 && forceRequest, true, true);
    }

    /** requestLookaheadRemeasure, its arguments as for U. */
    public static void W(o63 node, boolean forceRequest, int mask) {
        node.node.requestLookaheadRemeasure$ui((mask & 1) == 0 && forceRequest, true, true);
    }

    /** invalidateSemantics. */
    public void G() {
        node.invalidateSemantics$ui();
    }

    /** requestRelayout. */
    public void V(boolean forceRequest) {
        node.requestRelayout$ui(forceRequest);
    }

    /** requestLookaheadRelayout. */
    public void T(boolean forceRequest) {
        node.requestLookaheadRelayout$ui(forceRequest);
    }
}
