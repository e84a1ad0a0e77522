package unnamed;

/** The real Spacer (of a modifier's size) under the name the Markdown renderer calls, the composer first. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(ModifierAdapter.real(modifier), composer, 0);
    }
}
