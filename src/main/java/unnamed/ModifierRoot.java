package unnamed;

/** Another name for the empty modifier (ModifierCompanion, the real Modifier companion). */
public interface ModifierRoot extends UiModifier {
    ModifierRoot INSTANCE = ModifierCompanion.INSTANCE;
}
