package unnamed;

/** Another name for the Modifier (ComposeModifier); Default is the empty modifier. */
public interface BaseModifier extends ComposeModifier {
    ModifierCompanion Default = ModifierCompanion.INSTANCE;
}
