package unnamed;

import java.util.List;

/** Restore functions: kind 0 makes a time picker's state again from what TimePickerStateSaver kind 21 kept. */
public final class g06 implements ef2 {
    public final byte kind;

    public g06(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        List saved = (List) value;
        return new TimePickerStateHolder(androidx.compose.material3.TimePickerKt.TimePickerState((Integer) saved.get(0), (Integer) saved.get(1),
                (Boolean) saved.get(2)));
    }
}
