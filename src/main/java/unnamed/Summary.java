package unnamed;

/**
 * The plans' totals for the home screen: due this month, owed by the user, owed to the user (lent
 * IOUs), the next due plan with its summary (a pair of DebtRecord and QuotaStatus), the number of
 * overdue plans and of all plans.
 */
public class Summary {
    public final long dueThisMonth;
    public final long totalOwed;
    public final long totalLent;
    public final Pair next;
    public final int overdueCount;
    public final int count;

    public Summary(long dueThisMonth, long totalOwed, long totalLent, Pair next, int overdueCount, int count) {
        this.dueThisMonth = dueThisMonth;
        this.totalOwed = totalOwed;
        this.totalLent = totalLent;
        this.next = next;
        this.overdueCount = overdueCount;
        this.count = count;
    }
}
