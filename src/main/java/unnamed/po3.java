package unnamed;

/** Another name of the empty modifier's type; U is the empty modifier (ModifierCompanion). */
public interface po3 extends kq3 {
    ModifierCompanion U = ModifierCompanion.INSTANCE;
}
