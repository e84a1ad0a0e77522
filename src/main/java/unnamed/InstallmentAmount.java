package unnamed;

import java.time.LocalDate;

/**
 * An IOU's state: lent (money comes back to the user) or borrowed, what was repaid, the interest,
 * what is left, the due date (the last installment's for an installment IOU), whether it is overdue
 * and, for an installment IOU, its progress.
 */
public class InstallmentAmount extends CompositeQuota {
    public final boolean lent;
    public final boolean incoming;
    public final long repaidAmount;
    public final long paid;
    public final long interest;
    public final long total;
    public final long remaining;
    public final long remainingAmount;
    public final LocalDate dueDate;
    public final boolean overdue;
    public final boolean highlighted;
    public final FixedAmount schedule;

    public InstallmentAmount(boolean lent, long repaidAmount, long interest, long remaining, LocalDate dueDate, boolean overdue, FixedAmount schedule) {
        super(lent, schedule, remaining);
        this.lent = lent;
        this.incoming = lent;
        this.repaidAmount = repaidAmount;
        this.paid = repaidAmount;
        this.interest = interest;
        this.total = interest;
        this.remaining = remaining;
        this.remainingAmount = remaining;
        this.dueDate = dueDate;
        this.overdue = overdue;
        this.highlighted = overdue;
        this.schedule = schedule;
    }

    /** Nothing is left to repay. */
    public boolean isPaid() {
        return remaining <= 0L;
    }

    public boolean isSettled() {
        return isPaid();
    }

    @Override
    public boolean isComplete() {
        return isPaid();
    }

    @Override
    public LocalDate getResetDate() {
        return schedule != null ? schedule.nextDate : dueDate;
    }

    @Override
    public Long getUsageCount() {
        return schedule != null ? schedule.nextAmount : Long.valueOf(remaining);
    }

    @Override
    public long getQuota() {
        return remaining;
    }

    @Override
    public boolean isLimited() {
        return overdue;
    }

    @Override
    public boolean isAvailable() {
        return isPaid();
    }
}
