package unnamed;

import ai.welneren.data.db.PlanEntryEntity;
import java.time.LocalDate;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * An event recorded on a plan (paid, statement, repay, prepay, rate) as the plan types read it: its
 * type (kind), the period it belongs to (index, sequence, period), date, amount and decoded data; key is the
 * row's uid, unique across devices.
 */
public class LedgerEntry {
    public final long id;
    public final long planId;
    public final String type;
    public final String kind;
    public final Integer index;
    public final Integer sequence;
    public final Integer period;
    public final LocalDate date;
    public final Long amount;
    public final JsonObject params;
    public final String key;
    /** index and params under the names the day's plan items read (AppHelpers.collectPlanItems' snooze windows). */
    public final Integer step;
    public final JsonObject payload;

    public LedgerEntry(long id, long planId, String type, Integer index, LocalDate date, Long amount, JsonObject params, String key) {
        this.id = id;
        this.planId = planId;
        this.type = type;
        this.kind = type;
        this.index = index;
        this.sequence = index;
        this.period = index;
        this.step = index;
        this.date = date;
        this.amount = amount;
        this.params = params;
        this.payload = params;
        this.key = key;
    }

    /** The entry's event; blank data reads as an empty object. */
    public static DebtEvent of(PlanEntryEntity entry) {
        String data = entry.data;
        JsonObject params = data == null || data.isBlank()
            ? new JsonObject(java.util.Collections.emptyMap())
            : JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(data));
        return new DebtEvent(entry.id, entry.planId, entry.type, entry.period, entry.date, entry.amount, params, entry.uid);
    }
}
