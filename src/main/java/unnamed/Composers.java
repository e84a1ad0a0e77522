package unnamed;

/** The composer's empty-slot marker (the real Composer.Empty) under the names the files read. */
public final class Composers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composers() {
    }
}
