package unnamed;

/**
 * The repay sheet's rule (AppUtils' plan detail), by IouScheduler's modes: a plan without a
 * repayment method (an IOU repaid in one go) takes any amount; one with a method repays the amounts its schedule fixes.
 */
public final class PaymentRules {
    public static final PaymentRules INSTANCE = new PaymentRules();

    private PaymentRules() {
    }

    public static boolean isFlexible(String repaymentMode) {
        return repaymentMode == null;
    }
}
