package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** LoanScheduler under the name RepaymentType calls it. */
public abstract class LoanCalculator extends LoanScheduler {

    /**
     * The loan's schedule with and without the drafted event (a prepay after its period, or a rate
     * from its period on): the periods, the payment of the first period the event changes and the
     * total interest. A plan whose type doesn't sum it as a loan (FixedAmount) throws.
     */
    public static EventPreview preview(DebtInfo detail, LedgerEntry event) {
        LocalDate today = LocalDate.now();
        ArrayList before = new ArrayList(detail.records);
        ArrayList after = new ArrayList(detail.records);
        after.add(event);
        FixedAmount summaryBefore = (FixedAmount) detail.owner.buildSummary(detail.record, before, today);
        FixedAmount summaryAfter = (FixedAmount) detail.owner.buildSummary(detail.record, after, today);
        int period = event.index == null ? 1 : "prepay".equals(event.type) ? event.index + 1 : event.index;
        return new EventPreview(summaryBefore.totalCount, summaryAfter.totalCount,
                paymentFrom(detail.owner.installments(detail.record, before, today), period),
                paymentFrom(detail.owner.installments(detail.record, after, today), period),
                summaryAfter.totalInterest - summaryBefore.totalInterest);
    }

    /** The amount of the first row at or after period, or null. */
    private static Long paymentFrom(List rows, int period) {
        for (Object row : rows) {
            RepaymentEntry entry = (RepaymentEntry) row;
            if (entry.period >= period) {
                return entry.amount;
            }
        }
        return null;
    }
}
