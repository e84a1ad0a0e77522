/*
 * Forwards a date picker dialog request to DateTimeParts.datePickerDialog with the same arguments
 * in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The real DatePickerDialog (DateTimeParts.datePickerDialog) under its short name. */
public final class rd1 {
    private rd1() {
    }

    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.DatePickerColors colors,
            androidx.compose.ui.window.DialogProperties properties, Object content, Composer composer, int changed) {
        // The caller's changed mask is not forwarded; 0 is passed in its place, so none of the
        // caller's bits reach the dialog.
        DateTimeParts.datePickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, shape, colors, properties, content, composer, 0);
    }
}
