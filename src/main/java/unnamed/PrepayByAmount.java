package unnamed;

/** Prepayment under the name RepaymentType builds it with. */
public final class PrepayByAmount extends Prepayment {

    public PrepayByAmount(int period, long amount, PrepayMode mode) {
        super(period, amount, mode);
    }
}
