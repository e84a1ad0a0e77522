package unnamed;

/** Node updates under short names (ComposerSetters), and the map helpers read here (MapUtils). */
public final class sj3 {

    private sj3() {
    }

    public static void S(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerSetters.set(setter, composer, value);
    }

    public static void M(androidx.compose.runtime.Composer composer) {
        ComposerSetters.reconcile(composer);
    }

    public static int A(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }

    public static java.util.Map B(g74[] pairs) {
        return MapUtils.mapOf(pairs);
    }
}
