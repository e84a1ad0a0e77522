/*
 * Resumption frame for RekeyManager.recheckOldCircles: when resumed it stores the incoming result
 * in input and re-enters that method with itself, whose fields carry an iterator, an OldCircle and
 * a member list.
 */
package unnamed;

import ai.welneren.sync.OldCircle;

import java.util.Iterator;
import java.util.List;

public final class SyncContinuation extends Continuation3 {
    public Iterator pending;
    public OldCircle circle;
    public List members;
    public Object input;
    public int state;
    public final RekeyManager owner;

    public SyncContinuation(RekeyManager rekeyManager, Continuation3 continuation) {
        super(continuation);
        this.owner = rekeyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of state while keeping its lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.recheckOldCircles(this);
    }
}
