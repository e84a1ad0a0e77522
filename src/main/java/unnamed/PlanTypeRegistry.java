package unnamed;

/** The plan types by key: loan, card and iou. */
public final class PlanTypeRegistry {

    private PlanTypeRegistry() {
    }

    /** The type of this kind, or null for a kind this app doesn't know. */
    public static PlanType find(String kind) {
        for (PlanType type : new PlanType[]{RepaymentType.LOAN, RepaymentType.CARD, IouScheduler.INSTANCE}) {
            if (type.getKey().equals(kind)) {
                return type;
            }
        }
        return null;
    }
}
