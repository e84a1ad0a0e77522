package unnamed;

/** A time picker's state (holds the real TimePickerState). */
public final class TimePickerStateHolder {
    public final androidx.compose.material3.TimePickerState state;

    public TimePickerStateHolder(androidx.compose.material3.TimePickerState state) {
        this.state = state;
    }
}
