package unnamed;

/** A time picker's state (holds the real TimePickerState). */
public final class h06 {
    public final androidx.compose.material3.TimePickerState state;

    public h06(androidx.compose.material3.TimePickerState state) {
        this.state = state;
    }
}
