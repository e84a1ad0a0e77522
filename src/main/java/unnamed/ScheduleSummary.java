package unnamed;

/** Totals of a built schedule: periods, interest, fees, everything paid (prepayments too), first and last payment. */
public class ScheduleSummary {
    public final int count;
    public final long totalInterest;
    public final long totalFee;
    public final long totalPaid;
    public final long firstPayment;
    public final long lastPayment;

    public ScheduleSummary(int count, long totalInterest, long totalFee, long totalPaid, long firstPayment, long lastPayment) {
        this.count = count;
        this.totalInterest = totalInterest;
        this.totalFee = totalFee;
        this.totalPaid = totalPaid;
        this.firstPayment = firstPayment;
        this.lastPayment = lastPayment;
    }
}
