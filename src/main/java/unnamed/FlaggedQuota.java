package unnamed;

/** An IOU's summary as the plan screen reads it: flagged when the money was lent. */
public abstract class FlaggedQuota implements PlanSummary {
    public final boolean flagged;

    protected FlaggedQuota(boolean lent) {
        this.flagged = lent;
    }
}
