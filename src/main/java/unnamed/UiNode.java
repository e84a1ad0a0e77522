package unnamed;

/** The layout node's constructor (NodeFactory.CONSTRUCTOR) under another holder name. */
public final class UiNode {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private UiNode() {
    }
}
