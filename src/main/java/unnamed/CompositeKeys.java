package unnamed;

/** The key hash of the node being emitted, under the names the files call here (ComposerSetters). */
public final class CompositeKeys {

    private CompositeKeys() {
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    public static void update(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }
}
