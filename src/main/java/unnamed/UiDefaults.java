/*
 * Static aliases gathering node setters and layout edges under one holder; nothing is computed.
 */
package unnamed;

/** The node setters (NodeSetters) and the real alignments under this holder's names. */
public final class UiDefaults {
    public static final NodeSetter SetModifier = NodeSetters.SET_MODIFIER;
    public static final NodeSetter SetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    /**
     * SetDensity is the composition-locals setter.
     */
    public static final NodeSetter SetDensity = NodeSetters.SET_LOCALS;
    public static final NodeSetter SetCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    /**
     * centerAlignment is the same START edge as columnAlignment, not CENTER; itemAlignment is the
     * CENTER one.
     */
    public static final LayoutEdge columnAlignment = LayoutEdge.START, centerAlignment = columnAlignment;
    public static final LayoutEdge itemAlignment = LayoutEdge.CENTER;

    private UiDefaults() {
    }
}
