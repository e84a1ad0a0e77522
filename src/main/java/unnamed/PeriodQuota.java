package unnamed;

/** A card's current statement as the plan screen's actions read it: its period and whether it is paid (locked). */
public abstract class PeriodQuota implements PlanSummary {
    public final Integer period;
    public final boolean isLocked;

    protected PeriodQuota(Integer period, boolean paid) {
        this.period = period;
        this.isLocked = paid;
    }
}
