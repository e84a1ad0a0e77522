package unnamed;

/** The node setters (NodeSetters) and the real alignments under this holder's names. */
public final class UiNodes {
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetters.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final LayoutEdge columnAlignment = LayoutEdge.START;
    /** A row's vertical alignment: its flags (54) ask for one, Center as for the others. */
    public static final LayoutEdge rowAlignment = LayoutEdge.CENTER;

    private UiNodes() {
    }
}
