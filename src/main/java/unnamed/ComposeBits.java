package unnamed;

/** The key hash of the node being emitted, under the name the files call here (ComposerSetters). */
public final class ComposeBits {

    private ComposeBits() {
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** The three strings joined (Kotlin's string template as the join screen's code text builds it). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
