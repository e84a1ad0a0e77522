package unnamed;

/** Static helpers under a short name. */
public final class q51 {
    /** A vector path that starts with moveTo(x, y) (the path builder hc1). */
    public static hc1 g(float x, float y) {
        hc1 path = new hc1();
        path.moveTo(x, y);
        return path;
    }

    private q51() {
    }

    /** a + b + c. */
    /** prefix, the value, suffix. */
    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder holding a then b. */
    public static StringBuilder s(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    /** ComposerSetters.setCompositeKeyHash: the node's composite key hash set through its setter. */
    public static void x(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** ComposerSetters.setCompositeHash. */
    public static void w(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        ComposerSetters.setCompositeHash(hash, composer, value, setter);
    }

    /** A path's subpath closed, a new one started at (x1, y1) with a line to (x2, y2). */
    public static void A(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.c();
        path.j(x1, y1);
        path.h(x2, y2);
    }

    /** A new real interaction source, remembered in the current slot (HashUtils.newInteractionSource). */
    public static InteractionSourceAdapter h(androidx.compose.runtime.Composer composer) {
        return HashUtils.newInteractionSource(composer);
    }
}
