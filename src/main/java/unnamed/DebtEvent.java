package unnamed;

import java.time.LocalDate;
import kotlinx.serialization.json.JsonObject;

/** LedgerEntry under the name RepaymentType reads; events are made as DebtEvent, so both names read them. */
public final class DebtEvent extends LedgerEntry {

    public DebtEvent(long id, long planId, String type, Integer index, LocalDate date, Long amount, JsonObject params, String key) {
        super(id, planId, type, index, date, amount, params, key);
    }
}
