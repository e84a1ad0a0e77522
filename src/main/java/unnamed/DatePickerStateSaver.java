package unnamed;

/** Two-argument functions: kind 3 keeps a date picker's state as material3's saver does (selected date, month, years, mode). */
public final class DatePickerStateSaver implements sf2 {
    public final byte kind;

    public DatePickerStateSaver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object value) {
        return DateTimeParts.saveDatePicker((ye1) value);
    }
}
