package unnamed;

/** The node factory (NodeFactory.CONSTRUCTOR) under the names the files read here. */
public final class NodeFactories {
    public static final NodeFactory Constructor = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory LAYOUT_NODE = Constructor;

    private NodeFactories() {
    }
}
