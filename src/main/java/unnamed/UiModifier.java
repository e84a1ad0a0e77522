package unnamed;

/** Another name for the Modifier (ComposeModifier); EMPTY is the empty modifier. */
public interface UiModifier extends ComposeModifier {
    ModifierCompanion EMPTY = ModifierCompanion.INSTANCE;
}
