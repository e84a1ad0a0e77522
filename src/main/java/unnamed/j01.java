package unnamed;

/** The composer's empty-slot marker (the real Composer.Empty) under the names the files read. */
public final class j01 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private j01() {
    }
}
