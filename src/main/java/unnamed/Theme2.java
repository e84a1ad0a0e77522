package unnamed;

/** The node setters (NodeSetters) and the real alignments under this holder's names. */
public final class Theme2 {
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetters.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final LayoutEdge start = LayoutEdge.START, top = start;
    public static final LayoutEdge centerVertically = LayoutEdge.CENTER;

    private Theme2() {
    }
}
