package unnamed;

/** OldCircleStore's companion object. */
public final class OldCircleStoreCompanion {
}
