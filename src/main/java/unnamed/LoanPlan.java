package unnamed;

import java.time.LocalDate;

/** A loan's terms under the name the assistant's loan calculation (RequestLambda 2) reads them: LoanTerms is one. */
public abstract class LoanPlan extends LoanRequest {

    protected LoanPlan(long principal, int months, String annualRate, RepaymentMethod method, LocalDate firstDate, Integer day, String feeRate) {
        super(principal, months, annualRate, method, firstDate, day, feeRate);
    }
}
