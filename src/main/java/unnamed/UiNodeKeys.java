package unnamed;

/** The node factory (NodeFactory.CONSTRUCTOR) under the name the files read here. */
public final class UiNodeKeys {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private UiNodeKeys() {
    }
}
