package unnamed;

/** The node factory (NodeFactory.CONSTRUCTOR) under the name the files read here. */
public final class Node {
    public static final NodeFactory factory = NodeFactory.CONSTRUCTOR;

    private Node() {
    }
}
