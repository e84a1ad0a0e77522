package unnamed;

/** The composer's empty-slot marker (the real Composer.Empty) under the names the files read. */
public final class SlotMarkers {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object EMPTY = empty;

    private SlotMarkers() {
    }
}
