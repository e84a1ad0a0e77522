package unnamed;

/** The factory of the node the composer creates (NodeFactory.CONSTRUCTOR) under its short name. */
public final class o63 {
    public static final NodeFactory M0 = NodeFactory.CONSTRUCTOR;

    private o63() {
    }
}
