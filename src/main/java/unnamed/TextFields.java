/*
 * Adapts the app's own style, keyboard and brush types to Compose's text field calls and fills in
 * fixed arguments. textField unwraps each loosely typed argument and calls BasicTextField.
 * TextField is a second name for it. labeledField and dropdown call AppKit's composables with
 * fixed default masks.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Text fields: the real BasicTextField and the app's labeled field (AppTextField). */
public final class TextFields {
    private TextFields() {
    }

    /**
     * The real BasicTextField, always enabled and with its own interaction source: the callers leave
     * those two out, and their changed and default masks keep BasicTextField's parameter positions.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
                                 Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 Object visualTransformation, Function1 onTextLayout, Object cursorBrush, Function3 decorationBox,
                                 Composer composer, int changed, int changed1, int defaults) {
        // Each Object argument may be the app's wrapper or the real androidx type: a wrapper is
        // unwrapped, anything else is cast, so null passes through as null and an unrelated type
        // fails the cast. The final mask ORs in 8 (bit 3, the literal true for enabled) and 8192
        // (bit 13, the null interactionSource), marking those two as defaulted; a caller's
        // defaults of 0 becomes 8200.
        BasicTextFieldKt.BasicTextField(value, onValueChange, ModifierAdapter.real(modifier), true, readOnly,
                textStyle instanceof TextStyleSpec ? TextStyleSpec.real((TextStyleSpec) textStyle) : (androidx.compose.ui.text.TextStyle) textStyle,
                keyboardOptions instanceof unnamed.KeyboardOptions ? ((unnamed.KeyboardOptions) keyboardOptions).real : (KeyboardOptions) keyboardOptions,
                keyboardActions instanceof unnamed.KeyboardActions ? ((unnamed.KeyboardActions) keyboardActions).real : (KeyboardActions) keyboardActions,
                singleLine, maxLines, minLines,
                (VisualTransformation) visualTransformation, onTextLayout, null,
                cursorBrush instanceof Path2 ? ((Path2) cursorBrush).toBrush() : (Brush) cursorBrush, decorationBox, composer,
                changed, changed1, defaults | 8 | 8192);
    }

    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
                                 Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 Object visualTransformation, Function1 onTextLayout, Object cursorBrush, Function3 decorationBox,
                                 Composer composer, int changed, int changed1, int defaults) {
        // TextField passes everything unchanged, so its masks follow the same positions as
        // textField's.
        textField(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }

    /** The app's text field with a label and a placeholder (AppTextField). */
    public static void labeledField(String value, Function1 onValueChange, String label, String placeholder, Composer composer, int changed) {
        // changed & 8191 keeps only its low 13 bits. 1008 sets bits 4 to 9, marking the six
        // arguments after placeholder (null, true, 1, 0, null, null) as defaulted, so
        // AppTextField's own defaults apply to them.
        AppKitKt.AppTextField(value, onValueChange, label, placeholder, null, true, 1, 0, null, null, composer, changed & 8191, 1008);
    }

    /** The app's dropdown choice of options (value and label) with the current value (AppKit's DropdownSelector). */
    public static void dropdown(java.util.List options, String current, Function1 onSelect, Composer composer, int changed) {
        // The default mask 8 sets bit 3, marking the null fourth argument as defaulted; changed
        // passes through unchanged.
        AppKitKt.DropdownSelector(options, current, onSelect, null, composer, changed, 8);
    }
}
