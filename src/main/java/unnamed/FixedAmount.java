package unnamed;

import java.time.LocalDate;

/**
 * A loan's (or an IOU installment plan's) progress: periods paid of all, principal left, the next
 * unpaid period with its due date and amount, overdue periods, and total and still unpaid interest.
 * lateFee is the next amount and lateCount the overdue count, as RepaymentText reads them.
 */
public class FixedAmount extends ScheduleQuota {
    public final int paidCount;
    public final int totalCount;
    public final long amount;
    public final LocalDate nextDate;
    public final Long nextAmount;
    public final Long lateFee;
    public final int lateCount;
    public final long totalInterest;
    public final long remainingInterest;

    public FixedAmount(int paidCount, int totalCount, long amount, Integer nextPeriod, LocalDate nextDate, Long nextAmount, int lateCount, long totalInterest, long remainingInterest) {
        super(nextPeriod, totalCount);
        this.paidCount = paidCount;
        this.totalCount = totalCount;
        this.amount = amount;
        this.nextDate = nextDate;
        this.nextAmount = nextAmount;
        this.lateFee = nextAmount;
        this.lateCount = lateCount;
        this.totalInterest = totalInterest;
        this.remainingInterest = remainingInterest;
    }

    /** Every period is paid. */
    public boolean isPaid() {
        return nextPeriod == null;
    }

    public boolean isHighlighted() {
        return lateCount > 0;
    }

    @Override
    public LocalDate getResetDate() {
        return nextDate;
    }

    @Override
    public Long getUsageCount() {
        return nextAmount;
    }

    @Override
    public long getQuota() {
        return amount;
    }

    @Override
    public boolean isLimited() {
        return lateCount > 0;
    }

    @Override
    public boolean isAvailable() {
        return isPaid();
    }
}
