package unnamed;

/** The composer's empty-slot marker (the real Composer.Empty) under the names the files read. */
public final class EmptyHolder {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyHolder() {
    }
}
