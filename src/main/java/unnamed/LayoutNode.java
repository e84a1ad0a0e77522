package unnamed;

/** The layout node's constructor (NodeFactory.CONSTRUCTOR, the real LayoutNode's) under the name the files read. */
public final class LayoutNode {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private LayoutNode() {
    }
}
