package unnamed;

/** The node factory (NodeFactory.CONSTRUCTOR) under the names the files read here. */
public final class LayoutNodes {
    public static final NodeFactory factory = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory constructor = factory;

    private LayoutNodes() {
    }
}
