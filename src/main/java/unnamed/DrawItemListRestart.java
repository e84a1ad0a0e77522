/*
 * Holds one DateTimeComposables.drawItemList call's arguments so h can run that call again with
 * them.
 */
package unnamed;

import java.util.ArrayList;

/** Composable restart lambdas: kind 1 runs DateTimeComposables.drawItemList again. */
public final class DrawItemListRestart implements sf2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public DrawItemListRestart(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // first must be an ArrayList and third an ef2, or these casts throw ClassCastException;
        // changed goes on with its low bit set.
        DateTimeComposables.drawItemList((ArrayList) first, second, (ef2) third, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}
