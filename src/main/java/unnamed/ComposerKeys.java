package unnamed;

/**
 * The composer's empty-slot marker (the real Composer.Empty) under the name the files read, and the
 * current composite key hash.
 */
public final class ComposerKeys {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerKeys() {
    }

    public static int currentKeyHash(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }
}
