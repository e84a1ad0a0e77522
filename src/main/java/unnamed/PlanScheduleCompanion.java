package unnamed;

import ai.welneren.data.db.PlanEntity;
import ai.welneren.data.db.PlanEntryEntity;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The plans as the screens list them (PlanRepository's companion): each plan with its events, its
 * type and its summary as of a day.
 */
public class PlanScheduleCompanion {

    /** A plan's stored params (its schedule, as PlanSettleJob names them) as the JSON object the schedulers read. */
    public static kotlinx.serialization.json.JsonObject toSchedule(String params) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(params));
    }

    /** The items of these plans, in the plans' order; entries keep their order within a plan. */
    public static List build(List plans, List entries, LocalDate today) {
        LinkedHashMap<Long, ArrayList> eventsByPlan = new LinkedHashMap<>();
        for (Object entry : entries) {
            PlanEntryEntity row = (PlanEntryEntity) entry;
            eventsByPlan.computeIfAbsent(row.planId, id -> new ArrayList()).add(LedgerEntry.of(row));
        }
        ArrayList items = new ArrayList(plans.size());
        for (Object plan : plans) {
            PlanEntity row = (PlanEntity) plan;
            ArrayList events = eventsByPlan.getOrDefault(row.id, new ArrayList());
            items.add(item(DebtRecord.of(row), events, today));
        }
        return items;
    }

    /** A plan's item; a summary its type can't build (bad params) leaves the summary null with the error. */
    public static DebtInfo item(DebtRecord record, ArrayList events, LocalDate today) {
        PlanType type = PlanTypeRegistry.find(record.type);
        PlanSummary summary = null;
        String error = null;
        if (type != null && record.data != null) {
            try {
                summary = type.buildSummary(record, events, today);
            } catch (RuntimeException e) {
                error = e.getMessage();
            }
        }
        return new DebtInfo(record, type, events, summary, error);
    }
}
