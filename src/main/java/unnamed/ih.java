package unnamed;

import java.util.Locale;

/** Initial values: kind 7 is dateRow's picker state (the real DatePickerState: selected date, shown month, years, selectable dates, locale; the calendar shown first). */
public final class ih implements cf2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    public ih(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new ye1(DateTimeParts.datePickerState((Locale) fifth, (Long) first, (Long) second, (kotlin.ranges.IntRange) third, 0,
                (nd1) fourth));
    }
}
