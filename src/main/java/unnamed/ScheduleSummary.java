package unnamed;

import java.time.LocalDate;

/**
 * Totals of a built schedule: periods, interest, fees, everything paid (prepayments too), first and last payment, and the last
 * due date. The loan card reads the fees as extraCost, everything paid as totalRepayment, the last payment as finalPayment.
 */
public class ScheduleSummary extends RepaymentSummary {
    public final int count;
    public final long totalInterest;
    public final long totalFee;
    public final long totalPaid;
    public final long firstPayment;
    public final long lastPayment;
    public final long extraCost;
    public final long totalRepayment;
    public final long finalPayment;
    public final LocalDate endDate;

    public ScheduleSummary(int count, long totalInterest, long totalFee, long totalPaid, long firstPayment, long lastPayment, LocalDate endDate) {
        super(firstPayment);
        this.count = count;
        this.totalInterest = totalInterest;
        this.totalFee = totalFee;
        this.totalPaid = totalPaid;
        this.firstPayment = firstPayment;
        this.lastPayment = lastPayment;
        this.extraCost = totalFee;
        this.totalRepayment = totalPaid;
        this.finalPayment = lastPayment;
        this.endDate = endDate;
    }
}
