package unnamed;

/** Layout constants under the files' holder name: TOP_START (topStart) is the real Alignment.TopStart (LayoutEdge.START). */
public final class LayoutConstants {
    public static final LayoutEdge TOP_START = LayoutEdge.START;
    public static final LayoutEdge topStart = TOP_START;

    public static final LayoutEdge start = LayoutEdge.START;
    public static final LayoutEdge centerVertically = LayoutEdge.CENTER;
    public static final LayoutEdge CONTENT_ALIGNMENT = LayoutEdge.START;
    public static final LayoutEdge COLUMN_ALIGNMENT = LayoutEdge.CENTER;

    /** The node setters (NodeSetters) under this holder's names. */
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER, setModifier = SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY, setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetters.SET_LOCALS, SET_LOCAL_MAP = SET_LOCALS, setLocalMap = SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH, SET_COMPOSITE_KEY_HASH = SET_KEY_HASH,
            setKeyHash = SET_KEY_HASH;

    private LayoutConstants() {
    }
}
