package unnamed;

/**
 * An IOU's summary as the plan screen's actions read it: active when the money was lent (the user
 * may ask for it back), complete when nothing is left, its installment progress and what is left.
 */
public abstract class CompositeQuota extends PersonQuota {
    public final boolean isActive;
    public final ScheduleQuota schedule;
    public final long amount;

    protected CompositeQuota(boolean lent, ScheduleQuota schedule, long remaining) {
        super(lent);
        this.isActive = lent;
        this.schedule = schedule;
        this.amount = remaining;
    }

    public abstract boolean isComplete();
}
