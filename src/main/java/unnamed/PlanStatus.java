package unnamed;

/** Why a loan takes no prepayment: settled, a single period, or the fee method (equal principal and fee). */
public enum PlanStatus {
    SETTLED,
    SINGLE_PERIOD,
    FEE_METHOD
}
