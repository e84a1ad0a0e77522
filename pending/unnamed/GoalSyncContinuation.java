/*
 * Holds the suspended state of ReminderService.createCareReminder. Its public fields keep that
 * call's iterator, collected values, month and dates between suspensions. invokeSuspend stores the
 * resumed value in result, sets the sign bit of flags, and calls createCareReminder again with
 * this object so the call can tell a resumption from a fresh start.
 */
package unnamed;

import ai.welneren.data.db.GoalEntity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GoalSyncContinuation extends Continuation3 {
    public final ReminderService owner;
    public ArrayList pending;
    public Iterator iterator;
    public double amount;
    public Object current;
    public ActivityLifecycleState budget;
    public List goalList;
    public Settings2 state;
    public String cursor;
    public YearMonth month;
    public GoalEntity goal;
    public LocalDate startDate;
    public boolean started;
    public Object result;
    public int flags;

    public GoalSyncContinuation(ReminderService reminderService, Continuation3 continuation2) {
        super(continuation2);
        owner = reminderService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.createCareReminder(false, this);
    }
}
