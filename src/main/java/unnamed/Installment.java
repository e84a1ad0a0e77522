package unnamed;

import java.time.LocalDate;

/** ScheduleRow under the name LoanScheduler builds it with. */
public final class Installment extends ScheduleRow {

    public Installment(int period, LocalDate dueDate, long principal, long interest, long fee, long payment, long remainingPrincipal, Long prepaid) {
        super(period, dueDate, principal, interest, fee, payment, remainingPrincipal, prepaid);
    }
}
