package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The app's text field (AppKit's AppTextField) under another holder name (FormControls). */
public final class FormFields {
    private FormFields() {
    }

    public static void textField(String value, Function1 onValueChange, String label, String placeholder, Modifier modifier,
                                 boolean singleLine, int minLines, int maxLines, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
                                 kotlin.jvm.functions.Function2 trailingIcon, Composer composer, int changed, int defaults) {
        FormControls.textField(value, onValueChange, label, placeholder, modifier, singleLine, minLines, maxLines, keyboardOptions,
                trailingIcon, composer, changed, defaults);
    }
}
