package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * The pickers' confirm buttons. Kind 8 (dateRow): the chosen day (the picker's UTC midnight) goes to
 * onDateChange when one is chosen. The time display's: the chosen time as minutes after midnight
 * goes to onTimeChange. Both close the picker.
 */
public final class PickerConfirmButton implements sf2 {
    public final Object state;
    public final ef2 callback;
    public final rt3 showPicker;
    public final byte kind;

    public PickerConfirmButton(ye1 state, ef2 onDateChange, rt3 showPicker, byte kind) {
        this.state = state;
        this.callback = onDateChange;
        this.showPicker = showPicker;
        this.kind = kind;
    }

    public PickerConfirmButton(ef2 onTimeChange, TimePickerStateHolder state, rt3 showPicker) {
        this.state = state;
        this.callback = onTimeChange;
        this.showPicker = showPicker;
        this.kind = 0;
    }

    @Override
    public Object h(Object composer, Object changed) {
        DateTimeParts.dialogButton(ai.welneren.R.string.common_done, () -> {
            if (kind == 8) {
                Long millis = ((ye1) state).state.getSelectedDateMillis();
                if (millis != null) {
                    callback.l(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate());
                }
            } else {
                androidx.compose.material3.TimePickerState time = ((TimePickerStateHolder) state).state;
                callback.l(time.getHour() * 60 + time.getMinute());
            }
            showPicker.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, (androidx.compose.runtime.Composer) composer, 0);
        return o66.a;
    }
}
