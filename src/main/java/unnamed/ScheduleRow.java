package unnamed;

import java.time.LocalDate;

/**
 * One period of a built loan schedule: principal, interest and fee repaid, the payment (their sum),
 * the balance left and a prepayment made with it. index/paid/balance/note are the names RepaymentType
 * reads, period/payment/remainingPrincipal/prepaid those LoanScheduler and IouScheduler read.
 */
public class ScheduleRow {
    public final int period;
    public final int index;
    public final LocalDate dueDate;
    public final long principal;
    public final long interest;
    public final long fee;
    public final long payment;
    public final long paid;
    public final long remainingPrincipal;
    public final long balance;
    public final Long prepaid;
    public final Long note;

    public ScheduleRow(int period, LocalDate dueDate, long principal, long interest, long fee, long payment, long remainingPrincipal, Long prepaid) {
        this.period = period;
        this.index = period;
        this.dueDate = dueDate;
        this.principal = principal;
        this.interest = interest;
        this.fee = fee;
        this.payment = payment;
        this.paid = payment;
        this.remainingPrincipal = remainingPrincipal;
        this.balance = remainingPrincipal;
        this.prepaid = prepaid;
        this.note = prepaid;
    }
}
