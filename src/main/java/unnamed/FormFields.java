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

    /** The app's text field with a label and a placeholder (TextFields.labeledField). */
    public static void labeledField(String value, Function1 onValueChange, String label, String placeholder, Composer composer, int changed) {
        TextFields.labeledField(value, onValueChange, label, placeholder, composer, changed);
    }

    /** The app's segmented choice (AppKit's SegmentedChoice): options (value and label pairs), selected value, onSelect, modifier. */
    public static void segmentedChoice(java.util.List options, Object selected, Function1 onSelect, Modifier modifier, Composer composer,
                                       int changed, int defaults) {
        AppKitKt.SegmentedChoice(options, selected, onSelect, modifier, composer, changed, defaults);
    }
}
