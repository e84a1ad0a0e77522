package unnamed;

/** The real Box around content (ChatJoins.contentBox) under the name the Markdown renderer calls. */
public final class LongTextPacker {
    private LongTextPacker() {
    }

    public static void Box(androidx.compose.ui.Modifier modifier, ComposableContent content, androidx.compose.runtime.Composer composer, int changed) {
        ChatJoins.contentBox(modifier, (kotlin.jvm.functions.Function3) content.lambda, composer, 0);
    }
}
