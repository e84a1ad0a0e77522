/*
 * Draws a picker's cancel button; clicking it sets the shared showPicker state to false, which
 * closes the picker.
 */
package unnamed;

/** The pickers' dismiss buttons (kinds 3, 4 and 5): close the picker. */
public final class PickerCancelButton implements sf2 {
    public final rt3 showPicker;
    public final byte kind;

    public PickerCancelButton(rt3 showPicker, byte kind) {
        this.showPicker = showPicker;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // The incoming changed value is ignored and the button always gets 0 as its flags.
        DateTimeParts.dialogButton(ai.welneren.R.string.common_cancel, () -> {
            showPicker.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, (androidx.compose.runtime.Composer) composer, 0);
        return o66.a;
    }
}
