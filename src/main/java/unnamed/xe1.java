package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * One-argument functions over two captured values. Kind 0 makes a date picker's state again from
 * what DatePickerStateSaver kind 3 kept (with the selectable dates and locale captured). Kind 6 shows a message in
 * the message host, launched in the services' scope.
 */
public final class xe1 implements ef2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public xe1(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        if (kind == 6) {
            DateTimeParts.showMessage(((AppServices) first).scope, (SnackbarMessageHost) second, (String) value);
            return o66.a;
        }
        return DateTimeParts.restoreDatePicker((List) value, (nd1) first, (Locale) second);
    }
}
