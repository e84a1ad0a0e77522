/*
 * Builds one repayment row by passing all twelve values unchanged to RepaymentEntry.
 */
package unnamed;

import java.time.LocalDate;

/** RepaymentEntry under the name IouScheduler builds an IOU's rows with. */
public final class ScheduleEntry extends RepaymentEntry {

    public ScheduleEntry(int period, LocalDate dueDate, Long amount, InstallmentStatus status, Long principal, Long interest, Long fee, Long remainingPrincipal, Long prepaid, Long paidAmount, LocalDate statementDate, int mask) {
        // The status is cast to PaymentStatus, so an InstallmentStatus that is not also a
        // PaymentStatus throws ClassCastException here.
        super(period, dueDate, amount, (PaymentStatus) status, principal, interest, fee, remainingPrincipal, prepaid, paidAmount, statementDate, mask);
    }
}
