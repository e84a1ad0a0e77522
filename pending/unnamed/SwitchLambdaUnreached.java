/*
 * Callback whose behaviour is fixed by the byte kind given at construction; l switches on that
 * kind and combines the two captured objects with its argument. Kind 7 ignores the argument and
 * wraps both captures in a new a20, kind 14 forwards values to a callback, and kind 21 passes the
 * argument to a target and then an optional listener.
 */
package unnamed;

import ai.welneren.data.db.MoodEntity;
import ai.welneren.data.db.NoteEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.PlanEntryEntity;
import ai.welneren.data.db.ProfileEntryEntity;
import ai.welneren.data.db.ReminderEntity;
import ai.welneren.data.db.SyncDeviceEntity;
import ai.welneren.data.settings.CustomProvider;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/** Kinds 7, 14 and 21 of SwitchLambda: nothing in the project creates them; they wait here until their creators exist. */
public final class SwitchLambdaUnreached implements ef2 {
    /**
     * Picks the case in l; a value other than 7, 14 or 21 makes every call throw.
     */
    public final byte switchField;
    public final Object captured0;
    public final Object captured1;

    public SwitchLambdaUnreached(Object captured0, Object captured1, byte switchField) {
        this.switchField = switchField;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object l(Object p1) {
        switch (switchField) {
            case 7: {
                jj5 holder = (jj5) captured0;
                pz0 value = (pz0) captured1;
                return new a20(holder, value, (byte) 5);
            }
            case 14: {
                sf2 callback = (sf2) captured0;
                ar3 state = (ar3) captured1;
                // The argument must be a bk4, or the cast throws ClassCastException before the
                // callback runs.
                callback.h(((bk4) p1).a, state.l().b);
                return o66.a;
            }
            case 21: {
                x01 target = (x01) captured0;
                mt3 listener = (mt3) captured1;
                // The target always receives the value first; a null listener is skipped rather
                // than failing.
                target.z(p1);
                if (listener != null) {
                    listener.a(p1);
                }
                return o66.a;
            }
            default:
                throw new IllegalStateException("kind " + switchField + " is SwitchLambda's");
        }
    }
}
