package unnamed;

import java.time.LocalDate;

/** An IOU's installment terms, as IouScheduler hands them to LoanScheduler. */
public final class InstallmentPlan extends LoanRequest {

    public InstallmentPlan(long principal, int months, String annualRate, RepaymentMethod method, LocalDate firstDate, Integer day, String feeRate) {
        super(principal, months, annualRate, method, firstDate, day, feeRate);
    }
}
