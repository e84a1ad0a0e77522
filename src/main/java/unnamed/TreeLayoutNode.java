package unnamed;

/** The layout node under AppUtils' name: FACTORY is its constructor the composer creates nodes with (NodeFactory.CONSTRUCTOR). */
public final class TreeLayoutNode {
    public static final NodeFactory FACTORY = NodeFactory.CONSTRUCTOR;

    private TreeLayoutNode() {
    }
}
