package unnamed;

/** A loan's progress as the plan screen's actions read it: the next unpaid period (null when settled) and the number of periods. */
public abstract class ScheduleQuota implements PlanSummary {
    public final Integer nextPeriod;
    public final int periodCount;

    protected ScheduleQuota(Integer nextPeriod, int periodCount) {
        this.nextPeriod = nextPeriod;
        this.periodCount = periodCount;
    }
}
