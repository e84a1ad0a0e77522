package unnamed;

/** The node setters (NodeSetters) under the names the files read here. */
public final class UiNodeConstants {
    public static final NodeSetter SetModifier = NodeSetters.SET_MODIFIER;
    public static final NodeSetter SetCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter SetCompositionLocals = NodeSetters.SET_LOCALS;
    public static final NodeSetter SetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;

    private UiNodeConstants() {
    }
}
