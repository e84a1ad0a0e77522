package unnamed;

import ai.welneren.data.db.PlanEntity;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A plan as the plan types and screens read it: its row with the stored params decoded (null when
 * they don't read as a JSON object). The params go by several names in the callers (data,
 * attributes, params, config, details, payload), the kind by type, category and kind, the title by name,
 * label and title.
 */
public final class DebtRecord {
    public final long id;
    public final String type;
    public final String category;
    public final String kind;
    public final String name;
    public final String label;
    public final String title;
    public final JsonObject data;
    public final JsonObject attributes;
    public final JsonObject params;
    public final JsonObject config;
    public final JsonObject details;
    public final JsonObject payload;
    public final String status;
    public final Long personId;
    /** Whether the plan's payments are logged as expenses (the plan's logExpense; the plan detail's switch). */
    public boolean paid;
    /** id under the names the day's plan items read it by (AppHelpers.collectPlanItems: the item key's plan id, the item's row). */
    public final long planId;
    public final long rowId;
    /** The repayment method in the params ("method"; null for an IOU repaid in one go), as the loan detail's repay sheet reads it. */
    public final String repaymentMode;

    public DebtRecord(long id, String type, String name, JsonObject data, String status, Long personId) {
        this.id = id;
        this.planId = id;
        this.rowId = id;
        this.type = type;
        this.category = type;
        this.kind = type;
        this.name = name;
        this.label = name;
        this.title = name;
        this.data = data;
        this.attributes = data;
        this.params = data;
        this.config = data;
        this.details = data;
        this.payload = data;
        this.status = status;
        this.personId = personId;
        Object method = data != null ? data.get("method") : null;
        this.repaymentMode = method instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) method) : null;
    }

    /** The plan's record. */
    public static DebtRecord of(PlanEntity plan) {
        JsonObject params;
        try {
            params = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(plan.params));
        } catch (IllegalArgumentException e) {
            params = null;
        }
        DebtRecord record = new DebtRecord(plan.id, plan.kind, plan.title, params, plan.status, plan.personId);
        record.paid = plan.logExpense;
        return record;
    }
}
