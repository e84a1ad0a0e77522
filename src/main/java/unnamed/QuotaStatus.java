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
}
