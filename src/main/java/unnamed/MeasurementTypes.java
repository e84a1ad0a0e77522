package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The health metrics a record form offers (HealthMetrics): their ids, display names and units. */
public final class MeasurementTypes {
    public static final List<MeasurementType> TYPES = new ArrayList<>();

    static {
        for (String id : HealthMetrics.ids()) {
            TYPES.add(new MeasurementType(id));
        }
    }

    private MeasurementTypes() {
    }

    /** The metric's name in the current language. */
    public static String nameOf(String id) {
        return HealthMetrics.label(id, LocaleProvider.current());
    }

    /** The unit the metric's values are entered in, for the language given. */
    public static String formatFor(String id, String language) {
        return HealthMetrics.unit(id, language);
    }
}
