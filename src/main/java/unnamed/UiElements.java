package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Screen pieces the files call under this name: icons and the spacer. */
public final class UiElements {
    /** Where the files keep the outlined VerifiedUser icon they build once. */
    public static Arrangement2 verifiedUserIcon;

    private UiElements() {
    }

    /** The material outlined Lightbulb icon (an assistant's suggestion). */
    public static su2 suggestionIcon() {
        return new su2(androidx.compose.material.icons.outlined.LightbulbKt.getLightbulb(Icons.Outlined.INSTANCE));
    }

    /** A Spacer with this modifier. */
    public static void spacer(Composer composer, Modifier modifier) {
        ColumnLayouts.spacer(modifier, composer, 0);
    }
}
