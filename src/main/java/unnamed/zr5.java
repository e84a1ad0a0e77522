package unnamed;

import androidx.activity.SystemBarStyle;

/**
 * A system bar style: the real SystemBarStyle.auto with its light and dark scrims and its test for
 * dark mode, which c keeps for the caller that asks it.
 */
public class zr5 {
    public final SystemBarStyle style;
    public final ef2 c;

    public zr5(int lightScrim, int darkScrim, ef2 detectDarkMode) {
        this.c = detectDarkMode;
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, (kotlin.jvm.functions.Function1) detectDarkMode);
    }
}
