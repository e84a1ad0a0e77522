package unnamed;

import androidx.compose.material3.BaseDatePickerStateImpl;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SelectableDates;

/** A date picker's state (holds the real DatePickerState); d its selectable dates, which the date row sets on every pass. */
public final class ye1 {
    public final DatePickerState state;
    public final Dates d;

    public ye1(DatePickerState state) {
        this.state = state;
        this.d = new Dates(state);
    }

    /** The state's selectable dates. */
    public static final class Dates {
        private final DatePickerState state;

        Dates(DatePickerState state) {
            this.state = state;
        }

        public void setValue(SelectableDates value) {
            ((BaseDatePickerStateImpl) state).setSelectableDates(value);
        }
    }
}
