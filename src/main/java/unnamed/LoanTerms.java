package unnamed;

import java.time.LocalDate;

/** A loan plan's terms as RepaymentType reads them from its params. */
public class LoanTerms extends LoanPlan {

    public LoanTerms(long principal, int months, String annualRate, RepaymentMethod method, LocalDate firstDate, Integer day, String feeRate) {
        super(principal, months, annualRate, method, firstDate, day, feeRate);
    }

    /** A copy with another method and/or day; a set mask bit (8 method, 32 day) keeps the old value. */
    public static LoanTerms copy(LoanTerms terms, RepaymentMethod method, Integer day, int mask) {
        return new LoanTerms(terms.principal, terms.months, terms.annualRate, (mask & 8) != 0 ? terms.method : method,
            terms.firstDate, (mask & 32) != 0 ? terms.day : day, terms.feeRate);
    }
}
