package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Small ui pieces under one holder name: Spacer (the real Spacer), chevronIcon (a list row's chevron: the real KeyboardArrowRight). */
public final class UiParts {
    private UiParts() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static su2 chevronIcon() {
        return new su2(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** The invite scan's camera launcher (ScanLauncher.rememberLauncher); onResult gets the photo. */
    public static LauncherHandle rememberLauncher(Callback onResult, Composer composer, int changed, int defaults) {
        return ScanLauncher.rememberLauncher(onResult, composer, 0);
    }
}
