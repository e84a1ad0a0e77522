package unnamed;

/** Another name for the modifier node base (ModifierNode, the real Modifier.Node). */
public abstract class jq3 extends ModifierNode {
}
