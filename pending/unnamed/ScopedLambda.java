/*
 * Two-argument callable whose kind byte picks what it does with the stored values: kinds 0 and 1,
 * made by the second constructor, pass them with flag to JsonParser.u, and any other kind,
 * including the first constructor's fixed 2, passes them to we1.b. Both paths take arg1 as the
 * composer, require arg2 to be an Integer, and return o66.a. The values sit in shared Object slots
 * whose runtime types depend on which constructor filled them.
 */
package unnamed;

import java.util.List;

public final class ScopedLambda implements sf2 {
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Callback3 third;
    public final Object fourth;
    public final Callback3 fifth;
    public final Object sixth;
    public final Object seventh;

    public ScopedLambda(ye1 first, ComposeModifier second, DateFormatCache fourth, kd1 seventh, sf2 third, sf2 fifth, boolean flag, ra2 sixth, int mask) {
        this.kind = (byte) 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.seventh = seventh;
        this.third = third;
        this.fifth = fifth;
        this.flag = flag;
        this.sixth = sixth;
    }

    /**
     * kind comes from the caller; only 0 and 1 match the types stored here, since the default
     * branch casts first to ye1 and second to ComposeModifier.
     */
    public ScopedLambda(RemoteConfigEntry first, boolean flag, String second, ef2 third, String fourth, ef2 fifth, List sixth, String seventh, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        byte kind = this.kind;
        o66 unit = o66.a;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object seventh = this.seventh;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Cases 0 and 1 run the same code, so either byte gives the same call.
        switch (kind) {
            case 0: {
                RemoteConfigEntry entry = (RemoteConfigEntry) first;
                String label = (String) second;
                ef2 thirdFn = (ef2) third;
                String text = (String) fourth;
                ef2 fifthFn = (ef2) fifth;
                List list = (List) sixth;
                String tag = (String) seventh;
                ug2 composer = (ug2) arg1;
                ((Integer) arg2).getClass();
                int bits = uy1.U(1);
                JsonParser.u(entry, this.flag, label, thirdFn, text, fifthFn, list, tag, composer, bits);
                return unit;
            }
            case 1: {
                RemoteConfigEntry entry = (RemoteConfigEntry) first;
                String label = (String) second;
                ef2 thirdFn = (ef2) third;
                String text = (String) fourth;
                ef2 fifthFn = (ef2) fifth;
                List list = (List) sixth;
                String tag = (String) seventh;
                ug2 composer = (ug2) arg1;
                ((Integer) arg2).getClass();
                int bits = uy1.U(1);
                JsonParser.u(entry, this.flag, label, thirdFn, text, fifthFn, list, tag, composer, bits);
                return unit;
            }
            default: {
                ye1 source = (ye1) first;
                ComposeModifier modifier = (ComposeModifier) second;
                DateFormatCache dateCache = (DateFormatCache) fourth;
                kd1 options = (kd1) seventh;
                sf2 onChange = (sf2) third;
                sf2 onDone = (sf2) fifth;
                ra2 extras = (ra2) sixth;
                ug2 composer = (ug2) arg1;
                ((Integer) arg2).getClass();
                int bits = uy1.U(1);
                // Arguments go back in the first constructor's parameter order, with fourth and
                // seventh ahead of third and fifth, and flag after them.
                we1.b(source, modifier, dateCache, options, onChange, onDone, this.flag, extras, composer, bits);
                return unit;
            }
        }
    }
}
