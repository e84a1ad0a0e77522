package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * What a plan kind (loan, card, iou) knows: its key, the params it stores for a new plan, and, from
 * a plan's record and its events as of a day, the summary, the schedule rows and the reminder
 * points. Each name pair is one method under the two names RepaymentType and IouScheduler give it;
 * an implementation overrides one of them.
 */
public interface PlanType {
    String getKey();

    default PlanSummary buildSummary(DebtRecord record, ArrayList events, LocalDate today) {
        return getSummary(record, events, today);
    }

    default PlanSummary getSummary(DebtRecord record, ArrayList events, LocalDate today) {
        return buildSummary(record, events, today);
    }

    default List buildEntries(DebtRecord record, List events, LocalDate today) {
        return getSchedule(record, events, today);
    }

    default List getSchedule(DebtRecord record, List events, LocalDate today) {
        return buildEntries(record, events, today);
    }

    default JsonObject buildConfig(JsonObject params, LocalDate today) {
        return createLoan(params, today);
    }

    default JsonObject createLoan(JsonObject params, LocalDate today) {
        return buildConfig(params, today);
    }

    /** PlanRepository's name: the params stored for a new plan. */
    default JsonObject buildParams(JsonObject params, LocalDate today) {
        return buildConfig(params, today);
    }

    default List buildReminders(DebtRecord record, List events, LocalDate today) {
        return findPreviewItems(record, events, today);
    }

    default List findPreviewItems(DebtRecord record, List events, LocalDate today) {
        return buildReminders(record, events, today);
    }

    /** The reminder points as the day's plan items read them (AppHelpers.collectPlanItems). */
    @SuppressWarnings("unchecked")
    default List<PlanEntry> occurrencesOn(DebtRecord record, List events, LocalDate today) {
        return buildReminders(record, events, today);
    }

    /** The plan screen's name for the schedule rows. */
    default List installments(DebtRecord record, List events, LocalDate today) {
        return getSchedule(record, events, today);
    }
}
