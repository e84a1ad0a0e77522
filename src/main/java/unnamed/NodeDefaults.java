package unnamed;

/** The node factory (NodeFactory.CONSTRUCTOR) under the name the files read here. */
public final class NodeDefaults {
    public static final NodeFactory nodeFactory = NodeFactory.CONSTRUCTOR;

    private NodeDefaults() {
    }
}
