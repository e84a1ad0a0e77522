package unnamed;

/** Helpers the family screens call: a composed inner field slot and Kotlin's string plus. */
public abstract class AccessGate {

    /** Composes the content slot (a text field's inner field) and ends the node or group around it. */
    public static void gated(int changed, Object content, androidx.compose.runtime.Composer composer, boolean isNode) {
        Concatenator.renderSlot(changed, content, composer, isNode);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String append(String base, String suffix) {
        return base + suffix;
    }
}
