package unnamed;

/**
 * Written from its callers (RepaymentFormContent, PlanScreen): the plan form's session: the plan it edits
 * (linkedRecord; null for a new plan).
 */
public final class SessionState {
    public final DebtRecord linkedRecord;

    public SessionState(DebtRecord linkedRecord) {
        this.linkedRecord = linkedRecord;
    }
}
