package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's buttons and text fields (AppKit) under the holder names the files call them by. */
public final class FormControls {
    private FormControls() {
    }

    /** PrimaryButton: text, onClick, modifier, secondary, enabled, icon, destructive. */
    public static void button(String text, Function0 onClick, Modifier modifier, boolean secondary, boolean enabled, Arrangement2 icon,
                              boolean destructive, Composer composer, int changed, int defaults) {
        AppKitKt.PrimaryButton(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }

    /** AppTextField: value, onValueChange, label, placeholder, modifier, singleLine, minLines, maxLines, keyboard options, trailing icon. */
    public static void textField(String value, Function1 onValueChange, String label, String placeholder, Modifier modifier,
                                 boolean singleLine, int minLines, int maxLines, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
                                 kotlin.jvm.functions.Function2 trailingIcon, Composer composer, int changed, int defaults) {
        AppKitKt.AppTextField(value, onValueChange, label, placeholder, modifier, singleLine, minLines, maxLines, keyboardOptions,
                trailingIcon, composer, changed, defaults);
    }
}
