package unnamed;

/** Node updates under short names (ComposerSetters). */
public final class sj3 {

    private sj3() {
    }

    public static void S(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerSetters.set(setter, composer, value);
    }

    public static void M(androidx.compose.runtime.Composer composer) {
        ComposerSetters.reconcile(composer);
    }
}
