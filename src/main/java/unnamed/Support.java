package unnamed;

/** Node updates under the names the files call here (ComposerSetters). */
public final class Support {

    private Support() {
    }

    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerSetters.set(setter, composer, value);
    }

    public static void reconcile(androidx.compose.runtime.Composer composer) {
        ComposerSetters.reconcile(composer);
    }

    /** Kotlin's map capacity for an expected size (LoanScheduler's maps). */
    public static int mapCapacity(int expectedSize) {
        return MapUtil.mapCapacity(expectedSize);
    }
}
