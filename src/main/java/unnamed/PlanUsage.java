package unnamed;

/**
 * A subscription's plan and usage stored with a vault account (assets.quota, JSON): plan name,
 * used and limit in unit, when usage resets and the plan renews (epoch millis), monthly cost,
 * when this was updated and where it came from ("manual" unless a source reported it).
 */
public final class PlanUsage {
    public final String plan;
    public final Double used;
    public final Double limit;
    public final String unit;
    public final Long resetAt;
    public final Long renewAt;
    public final String monthlyCost;
    public final long updatedAt;
    public final String source;

    /** No plan stored yet: every value empty or absent, from the user ("manual"). */
    public PlanUsage() {
        this("", null, null, "", null, null, "", 0L, "manual");
    }

    public PlanUsage(String plan, Double used, Double limit, String unit, Long resetAt, Long renewAt, String monthlyCost, long updatedAt, String source) {
        this.plan = plan;
        this.used = used;
        this.limit = limit;
        this.unit = unit;
        this.resetAt = resetAt;
        this.renewAt = renewAt;
        this.monthlyCost = monthlyCost;
        this.updatedAt = updatedAt;
        this.source = source;
    }
}
