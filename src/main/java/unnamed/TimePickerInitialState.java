package unnamed;

/** The time display's picker state at first: hour and minute on a 24-hour clock (the real TimePickerState). */
public final class TimePickerInitialState implements cf2 {
    public final int hour;
    public final int minute;

    public TimePickerInitialState(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public Object a() {
        return new TimePickerStateHolder(androidx.compose.material3.TimePickerKt.TimePickerState(hour, minute, true));
    }
}
