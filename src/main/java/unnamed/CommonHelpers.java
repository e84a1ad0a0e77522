package unnamed;

/** Node updates and a map of pairs under the names the files call here (ComposerSetters). */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerSetters.set(setter, composer, value);
    }

    public static void applyPending(androidx.compose.runtime.Composer composer) {
        ComposerSetters.reconcile(composer);
    }

    public static java.util.Map mapOfPairs(Pair... pairs) {
        return ComposerSetters.mapOfPairs(pairs);
    }
}
