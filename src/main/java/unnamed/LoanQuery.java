package unnamed;

import java.time.LocalDate;

/** The plan list's today (kind 26): PlanRepository.observePlans calls it at each emission, so the list follows the date. */
public final class LoanQuery implements kotlin.jvm.functions.Function0<LocalDate> {
    public final byte kind;

    public LoanQuery(byte kind) {
        this.kind = kind;
    }

    @Override
    public LocalDate invoke() {
        return LocalDate.now();
    }
}
