package unnamed;

/** Another name for the Modifier (ComposeModifier); Default, EMPTY and INSTANCE are the empty modifier. */
public interface BaseModifier extends ComposeModifier {
    ModifierCompanion Default = ModifierCompanion.INSTANCE;
    ModifierCompanion EMPTY = ModifierCompanion.INSTANCE;
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
}
