package unnamed;

import java.time.LocalDate;

/** FixedAmount under the name RepaymentType builds a loan's summary with. */
public final class LoanSummary extends FixedAmount {

    public LoanSummary(int paidCount, int totalCount, long amount, Integer nextPeriod, LocalDate nextDate, Long nextAmount, int lateCount, long totalInterest, long remainingInterest) {
        super(paidCount, totalCount, amount, nextPeriod, nextDate, nextAmount, lateCount, totalInterest, remainingInterest);
    }
}
