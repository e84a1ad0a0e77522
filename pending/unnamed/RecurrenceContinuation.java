/*
 * Holds suspended-call state for HealthConnectDataSource.readRecords. The fields keep dates,
 * rules, lists and other locals across suspension points. invokeSuspend re-enters readRecords with
 * this object as its continuation.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Set;

public final class RecurrenceContinuation extends Continuation3 {
    public LocalDate firstDate;
    public LocalDate secondDate;
    public Set dateSet;
    public ZoneId zoneId;
    public LocalDateTime firstDateTime;
    public LocalDateTime secondDateTime;
    public ScheduleRule rule;
    public List firstList;
    public List secondList;
    public ScheduleItem item;
    public String text;
    public Object result;
    public int stateBits;
    public final HealthConnectDataSource owner;

    public RecurrenceContinuation(HealthConnectDataSource owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so that readRecords can read it from this
        // object.
        this.result = obj;
        // marks the call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.readRecords(null, null, null, null, this);
    }
}
