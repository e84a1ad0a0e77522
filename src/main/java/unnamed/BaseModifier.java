package unnamed;

/** Another name for the Modifier (ComposeModifier); Default (INSTANCE, EMPTY) is the empty modifier. */
public interface BaseModifier extends ComposeModifier {
    ModifierCompanion Default = ModifierCompanion.INSTANCE;
    ModifierCompanion INSTANCE = Default;
    ModifierCompanion EMPTY = Default;
}
