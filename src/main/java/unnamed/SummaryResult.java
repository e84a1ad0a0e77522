package unnamed;

/** Summary under the name AppUiUtils.summarizeEntries builds it with. */
public final class SummaryResult extends Summary {

    public SummaryResult(long dueThisMonth, long totalOwed, long totalLent, g74 next, int overdueCount, int count) {
        super(dueThisMonth, totalOwed, totalLent, next, overdueCount, count);
    }
}
