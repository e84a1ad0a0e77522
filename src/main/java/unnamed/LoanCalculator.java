package unnamed;

/** LoanScheduler under the name RepaymentType calls it. */
public abstract class LoanCalculator extends LoanScheduler {
}
