package unnamed;

import java.time.LocalDate;

/** ReminderInfo under the name UiCompatUtils.buildPlanEntries builds it with (id and step: key and installment as the day's plan items read them). */
public final class PlanEntry extends ReminderInfo {
    public final String id;
    public final int step;

    public PlanEntry(String key, LocalDate date, String kind, int installment) {
        super(key, date, kind, installment);
        this.id = key;
        this.step = installment;
    }

    /** The same point under another key (a snoozed point's "plan:id:step:z<until>"). */
    public static PlanEntry withId(PlanEntry entry, String id) {
        return new PlanEntry(id, entry.date, entry.kind, entry.installment);
    }
}
