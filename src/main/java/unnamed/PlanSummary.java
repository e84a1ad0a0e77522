package unnamed;

/**
 * A plan type's summary of one plan as of a day: FixedAmount (loan), CountAmount (card),
 * InstallmentAmount (IOU). As a QuotaStatus: getResetDate the next due date, getUsageCount the
 * next amount, getQuota what is still owed, isLimited overdue, isAvailable settled.
 */
public interface PlanSummary extends QuotaStatus {
    /** The plan tools' names. */
    default java.time.LocalDate nextDueDate() {
        return getResetDate();
    }

    default Long nextAmount() {
        return getUsageCount();
    }
}
