package unnamed;

import java.time.LocalDate;

/**
 * One row of a plan's schedule as the screens list it: period, due date, amount due, status, the
 * loan's principal, interest, fee and balance after it, a prepayment made with it, the amount
 * recorded as paid and, for a card, the statement date. period and remainingPrincipal are
 * IouScheduler's names for index and balance, id the plan screen's and number the payment dialog's for index.
 */
public class RepaymentEntry {
    public final int index;
    public final int period;
    public final int id;
    public final int number;
    public final LocalDate dueDate;
    public final Long amount;
    public final PaymentStatus status;
    public final Long principal;
    public final Long interest;
    public final Long fee;
    public final Long balance;
    public final Long remainingPrincipal;
    public final Long prepaid;
    public final Long paidAmount;
    public final LocalDate statementDate;

    /** mask: the Kotlin default-argument mask; the defaulted values are all null, as the callers pass them. */
    public RepaymentEntry(int index, LocalDate dueDate, Long amount, PaymentStatus status, Long principal, Long interest, Long fee, Long balance, Long prepaid, Long paidAmount, LocalDate statementDate, int mask) {
        this.index = index;
        this.period = index;
        this.id = index;
        this.number = index;
        this.dueDate = dueDate;
        this.amount = amount;
        this.status = status;
        this.principal = principal;
        this.interest = interest;
        this.fee = fee;
        this.balance = balance;
        this.remainingPrincipal = balance;
        this.prepaid = prepaid;
        this.paidAmount = paidAmount;
        this.statementDate = statementDate;
    }

    /**
     * The row's own text, as the plan summary tool lists it before its status: its period, due date and amount, with
     * principal and interest as the schedule's lines give them (PlanDispatcher 22).
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("第").append(index).append("期 ").append(dueDate == null ? "" : dueDate);
        if (amount != null) text.append(" ").append(RepaymentText.formatYuan(amount));
        if (principal != null && interest != null) {
            text.append("（本金 ").append(RepaymentText.formatYuan(principal)).append(" / 利息 ").append(RepaymentText.formatYuan(interest)).append("）");
        }
        return text.toString();
    }
}
