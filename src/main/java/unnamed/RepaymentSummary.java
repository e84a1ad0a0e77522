package unnamed;

/** A schedule's totals under the name the assistant's loan calculation (RequestLambda 2) reads: amountCents is the first payment. */
public abstract class RepaymentSummary {
    public final long amountCents;

    protected RepaymentSummary(long firstPayment) {
        this.amountCents = firstPayment;
    }
}
