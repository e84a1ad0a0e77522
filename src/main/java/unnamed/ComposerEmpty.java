package unnamed;

/** The composer's empty-slot marker (the real Composer.Empty) under the names the files read. */
public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object a = EMPTY;

    private ComposerEmpty() {
    }
}
