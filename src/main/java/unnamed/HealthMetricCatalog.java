package unnamed;

import java.util.ArrayList;
import java.util.List;

/** HealthMetrics' metrics under the name the health list reads them: each id with its English name. */
public final class HealthMetricCatalog {
    public static final List<HealthMetric> METRICS = new ArrayList<>();

    static {
        for (String id : HealthMetrics.ids()) {
            METRICS.add(new HealthMetric(id, HealthMetrics.label(id, "en")));
        }
    }

    private HealthMetricCatalog() {
    }
}
