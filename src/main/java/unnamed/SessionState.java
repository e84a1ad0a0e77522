package unnamed;

/**
 * The plan form's session (RepaymentFormContent, PlanScreen): the plan it edits
 * (linkedRecord; null for a new plan).
 */
public final class SessionState {
    public final DebtRecord linkedRecord;

    public SessionState(DebtRecord linkedRecord) {
        this.linkedRecord = linkedRecord;
    }
}
