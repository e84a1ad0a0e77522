/*
 * Builds repayment plans with LoanScheduler.buildRepaymentPlan from LoanTerms and a list of
 * prepayments, then checks row amounts, due dates and summary totals, and that terms out of range
 * throw. Amounts are whole units held as longs, and the rate is passed as a string.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.LoanScheduler;
import unnamed.LoanTerms;
import unnamed.PrepayByAmount;
import unnamed.PrepayMode;
import unnamed.RepaymentMethod;
import unnamed.RepaymentPlan;
import unnamed.ScheduleRow;

/** A loan's repayment schedule: level payments, prepayments that shorten or reduce, and the term limits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoanSchedulerTest {

    @Test
    public void levelPaymentsRepayPrincipalAndInterest() {
        // 100000 at 12% a year (1% a month) over 12 months: 100000 * 0.01 * 1.01^12 / (1.01^12 - 1) = 8884.88.
        LoanTerms terms = new LoanTerms(100000L, 12, "12", RepaymentMethod.EQUAL_PAYMENT, LocalDate.of(2024, 1, 31), null, null);
        // An empty prepayment list gives the plain schedule.
        RepaymentPlan plan = LoanScheduler.buildRepaymentPlan(terms, Collections.emptyList());

        assertEquals(12, plan.rows.size());
        ScheduleRow first = (ScheduleRow) plan.rows.get(0);
        // 8884.88 rounds to 8885.
        assertEquals(8885L, first.payment);
        // The first month's interest is 1% of the full 100000, which is 1000; the principal is the
        // rest of the payment, 8885 - 1000 = 7885.
        assertEquals(1000L, first.interest);
        assertEquals(7885L, first.principal);
        // The due day 31 falls on the last day of shorter months.
        assertEquals(LocalDate.of(2024, 2, 29), ((ScheduleRow) plan.rows.get(1)).dueDate);
        // The last row brings the balance to exactly zero even though the payment was rounded.
        assertEquals(0L, ((ScheduleRow) plan.rows.get(11)).balance);
        // The total paid is the 100000 borrowed plus the total interest.
        assertEquals(100000L + plan.summary.totalInterest, plan.summary.totalPaid);
    }

    @Test
    public void prepaymentShortensTheTermOrReducesThePayments() {
        // 1200 at 0% with equal principal pays 100 of principal a month over 12 months, with no
        // interest.
        LoanTerms terms = new LoanTerms(1200L, 12, "0", RepaymentMethod.EQUAL_PRINCIPAL, LocalDate.of(2024, 1, 10), null, null);

        // A prepayment of 300 in period 2 with SHORTEN: after 100 + 100 + 300 are repaid, 700 is
        // left at 100 a month, so 7 more rows make 9 in all.
        RepaymentPlan shorter = LoanScheduler.buildRepaymentPlan(terms, List.of(new PrepayByAmount(2, 300L, PrepayMode.SHORTEN)));
        assertEquals(9, shorter.rows.size());
        assertEquals(300L, (long) ((ScheduleRow) shorter.rows.get(1)).prepaid);
        // The next row keeps the monthly principal of 100.
        assertEquals(100L, ((ScheduleRow) shorter.rows.get(2)).principal);

        // With REDUCE, the 700 left after period 2 is spread over the 10 remaining months at 70
        // each, so the plan keeps all 12 rows.
        RepaymentPlan lower = LoanScheduler.buildRepaymentPlan(terms, List.of(new PrepayByAmount(2, 300L, PrepayMode.REDUCE)));
        assertEquals(12, lower.rows.size());
        assertEquals(70L, ((ScheduleRow) lower.rows.get(2)).principal);
        // With no interest, the total paid equals the principal.
        assertEquals(1200L, lower.summary.totalPaid);
    }

    @Test
    public void rejectsTermsOutsideTheLimits() {
        // A term of 601 months and a rate of -1 are both rejected with IllegalStateException.
        LoanTerms tooLong = new LoanTerms(100000L, 601, "3", RepaymentMethod.EQUAL_PAYMENT, LocalDate.of(2024, 1, 1), null, null);
        assertThrows(IllegalStateException.class, () -> LoanScheduler.buildRepaymentPlan(tooLong, Collections.emptyList()));
        LoanTerms negativeRate = new LoanTerms(100000L, 12, "-1", RepaymentMethod.EQUAL_PAYMENT, LocalDate.of(2024, 1, 1), null, null);
        assertThrows(IllegalStateException.class, () -> LoanScheduler.buildRepaymentPlan(negativeRate, Collections.emptyList()));
    }
}
