package unnamed;

import androidx.activity.SystemBarStyle;

/**
 * A system bar style: the real SystemBarStyle.auto with its light and dark scrims and its test for
 * dark mode, which c keeps for the caller that asks it.
 */
public class AutoSystemBarStyle {
    public final SystemBarStyle style;
    public final ef2 c;

    public AutoSystemBarStyle(int lightScrim, int darkScrim, ef2 detectDarkMode) {
        this.c = detectDarkMode;
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, (kotlin.jvm.functions.Function1) detectDarkMode);
    }
}
