package unnamed;

/** The empty modifier's type (the real Modifier companion); U is the empty modifier (ModifierCompanion). */
public interface hq3 extends kq3 {
    ModifierCompanion U = ModifierCompanion.INSTANCE;
}
