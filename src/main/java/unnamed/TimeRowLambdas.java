/*
 * One sf2 type serves three lambdas picked by kind: the first constructor captures the confirm
 * button's callback and three states, and the second captures a row's label, time, callback,
 * placeholder and changed value. h reads these fields back by position and casts them to the types
 * its kind expects.
 */
package unnamed;

/**
 * The time rows' lambdas: kind 2 is timeRow's confirm button (sets the hour and minute chosen, as a
 * pair, and closes the picker); kinds 3 and 4 run timeRow and timeDisplay again with their
 * arguments (their restart lambdas).
 */
public final class TimeRowLambdas implements sf2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public TimeRowLambdas(ef2 onTimeChange, rt3 hour, rt3 minute, rt3 showPicker, byte kind) {
        this.kind = kind;
        this.first = onTimeChange;
        this.second = hour;
        this.third = minute;
        this.fourth = showPicker;
        this.fifth = null;
        this.changed = 0;
    }

    public TimeRowLambdas(byte kind, int changed, String label, Object time, ef2 onTimeChange, String placeholder) {
        this.kind = kind;
        this.first = label;
        this.second = time;
        this.third = onTimeChange;
        this.fourth = placeholder;
        this.fifth = null;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        if (kind == 2) {
            ef2 onTimeChange = (ef2) first;
            rt3 hour = (rt3) second;
            rt3 minute = (rt3) third;
            rt3 showPicker = (rt3) fourth;
            // Hour and minute are read inside the click lambda, so the pair sent holds the states'
            // values at the click, not when h ran; the picker closes only after onTimeChange has
            // been called.
            DateTimeParts.dialogButton(ai.welneren.R.string.common_done, () -> {
                onTimeChange.l(new g74(hour.getValue(), minute.getValue()));
                showPicker.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, (androidx.compose.runtime.Composer) composer, 0);
        } else if (kind == 3) {
            DateTimeComposables.timeRow((String) first, (g74) second, (ef2) third, (String) fourth, (ug2) composer, uy1.U(changed | 1));
        } else {
            // Any kind other than 2 or 3 lands here, and second is cast to Integer rather than
            // g74.
            DateTimeComposables.timeDisplay((String) first, (Integer) second, (ef2) third, (String) fourth, (ug2) composer,
                    uy1.U(changed | 1));
        }
        return o66.a;
    }
}
