package unnamed;

/** Another name for the Modifier (ComposeModifier), given to the fill modifiers. */
public interface r62 extends ComposeModifier {
}
