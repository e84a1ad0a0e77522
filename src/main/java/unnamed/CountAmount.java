package unnamed;

import java.time.LocalDate;

/**
 * A card's current statement period: its number (null before the first), statement and due date,
 * the statement amount when recorded, whether it is paid and whether it is overdue.
 */
public class CountAmount extends PeriodQuota {
    public final Integer nextPeriod;
    public final LocalDate statementDate;
    public final LocalDate dueDate;
    public final Long amount;
    public final boolean paid;
    public final boolean settled;
    public final boolean overdue;
    public final boolean highlighted;

    public CountAmount(Integer period, LocalDate statementDate, LocalDate dueDate, Long amount, boolean paid, boolean overdue) {
        super(period, paid);
        this.nextPeriod = period;
        this.statementDate = statementDate;
        this.dueDate = dueDate;
        this.amount = amount;
        this.paid = paid;
        this.settled = paid;
        this.overdue = overdue;
        this.highlighted = overdue;
    }

    @Override
    public LocalDate getResetDate() {
        return dueDate;
    }

    @Override
    public Long getUsageCount() {
        return amount;
    }

    @Override
    public long getQuota() {
        return paid || amount == null ? 0L : amount;
    }

    @Override
    public boolean isLimited() {
        return overdue;
    }

    @Override
    public boolean isAvailable() {
        return paid;
    }
}
