package unnamed;

import java.time.LocalDate;

/** ReminderInfo under the name UiCompatUtils.buildPlanEntries builds it with. */
public final class PlanEntry extends ReminderInfo {

    public PlanEntry(String key, LocalDate date, String kind, int installment) {
        super(key, date, kind, installment);
    }
}
