package unnamed;

import androidx.compose.ui.Modifier;

/** Modifiers the files call under this name. */
public final class ModifierStyles {
    private ModifierStyles() {
    }

    /** fillMaxWidth with the defaults mask of the real function (SizeModifiers.fillWidth). */
    public static ModifierAdapter styled(Modifier modifier, float fraction, int defaults) {
        return SizeModifiers.fillWidth(modifier, fraction, defaults);
    }
}
