package unnamed;

/** Another name for the Modifier (ComposeModifier); INSTANCE is the empty modifier. */
public interface EmptyModifier extends ComposeModifier {
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
}
