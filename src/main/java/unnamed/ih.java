package unnamed;

import java.util.Locale;

/**
 * Initial values: kind 7 is dateRow's picker state (the real DatePickerState: selected date, shown month, years, selectable dates, locale; the calendar shown first).
 * Kind 14 is ShareCodeSection's confirm: the page's context, the link request, scope, services and message callback
 * (TaskRunner2 21 approves the request).
 * Kind 10 is the provider page's "Use this model" (SettingsScreen): the page's scope, services, provider id and message callback.
 */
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
        if (kind == 14) {
            new TaskRunner2(third, fourth, second, (Callback) fifth, (byte) 21).invoke();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 10) {
            ModelTestPartsKt.useProvider((d61) first, (AppServices) second, (String) third, (ef2) fourth);
            return kotlin.Unit.INSTANCE;
        }
        return new ye1(DateTimeParts.datePickerState((Locale) fifth, (Long) first, (Long) second, (kotlin.ranges.IntRange) third, 0,
                (nd1) fourth));
    }
}
