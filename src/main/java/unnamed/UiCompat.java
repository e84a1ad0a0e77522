package unnamed;

/** The real Spacer (Spacers.spacer) under the name ComposeScreenLambda's home card calls. */
public final class UiCompat {
    private UiCompat() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
