package unnamed;

/** The composer's empty-slot marker (the real Composer.Empty) under the names the files read. */
public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;

    private ComposerDefaults() {
    }
}
