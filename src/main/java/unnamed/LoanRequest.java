package unnamed;

import java.time.LocalDate;

/**
 * The terms LoanScheduler builds a schedule from: principal, number of monthly periods, annual rate
 * (percent, as text), method, first due date, day of month (null: the first date's) and the fee
 * rate per period of the fee method. The other names (periods, startDate, paymentDay) are the same
 * values as LoanScheduler reads them.
 */
public class LoanRequest {
    public final long principal;
    public final int months;
    public final int periods;
    public final String annualRate;
    public final RepaymentMethod method;
    public final LocalDate firstDate;
    public final LocalDate startDate;
    public final Integer day;
    public final Integer paymentDay;
    public final String feeRate;

    public LoanRequest(long principal, int months, String annualRate, RepaymentMethod method, LocalDate firstDate, Integer day, String feeRate) {
        this.principal = principal;
        this.months = months;
        this.periods = months;
        this.annualRate = annualRate;
        this.method = method;
        this.firstDate = firstDate;
        this.startDate = firstDate;
        this.day = day;
        this.paymentDay = day;
        this.feeRate = feeRate;
    }
}
