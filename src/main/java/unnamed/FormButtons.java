/*
 * Passes every argument straight to FormControls.button, except the boxed enabled flag, which it
 * turns into a plain boolean first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The app's button (AppKit's PrimaryButton) under another holder name (FormControls). */
public final class FormButtons {
    private FormButtons() {
    }

    public static void button(String text, Function0 onClick, Modifier modifier, boolean secondary, Boolean enabled, Arrangement2 icon,
                              boolean destructive, Composer composer, int changed, int defaults) {
        // A null enabled is passed on as false, the same as an explicit false.
        FormControls.button(text, onClick, modifier, secondary, enabled != null && enabled, icon, destructive, composer, changed, defaults);
    }
}
