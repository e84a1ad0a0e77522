package unnamed;

import java.time.LocalDate;

public interface QuotaStatus {
    /**
     * Usage count is a boxed Long, unlike the primitive long from getQuota.
     */
    Long getUsageCount();

    boolean isAvailable();

    boolean isLimited();

    LocalDate getResetDate();

    long getQuota();

    /** The names AppUiUtils' plan summary reads them under. */
    default boolean a() {
        return isLimited();
    }

    default LocalDate b() {
        return getResetDate();
    }

    /** The plan screen's name for isAvailable: nothing is left to pay. */
    default boolean isSettled() {
        return isAvailable();
    }

    default boolean c() {
        return isAvailable();
    }

    default Long d() {
        return getUsageCount();
    }

    default long e() {
        return getQuota();
    }
}
