package unnamed;

import java.util.Arrays;

/** Saver functions: kind 21 keeps a time picker's state as its hour, minute and 24-hour flag (as material3's own saver does). */
public final class TimePickerStateSaver implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    public TimePickerStateSaver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        androidx.compose.material3.TimePickerState state = ((TimePickerStateHolder) value).state;
        return Arrays.asList(state.getHour(), state.getMinute(), state.is24hour());
    }
}
