package unnamed;

/** The layout node factory the composer creates nodes with (NodeFactory.CONSTRUCTOR). */
public final class NodeConstructors {
    public static final NodeFactory layoutNode = NodeFactory.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
