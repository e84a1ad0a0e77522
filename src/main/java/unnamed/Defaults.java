package unnamed;

/** A shared default-values holder; SyncEngine only touches its instance. */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
