package unnamed;

/** The real MutableInteractionSource under its short name (ModifierSpec; InteractionSourceAdapter holds one). */
public interface qs3 extends ModifierSpec {
}
