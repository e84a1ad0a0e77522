/*
 * Converts a plan's (kind, day) pairs into NamedDate objects. It then hands them, with the plan id
 * as a string, to UiCompatUtils.buildPlanEntries, which builds the entries.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** A plan's reminder entries for one period (UiCompatUtils.buildPlanEntries) from (kind, day) pairs. */
public final class ReminderFactory {

    private ReminderFactory() {
    }

    public static ArrayList buildPlanEntries(long planId, int period, List points, LocalDate today) {
        ArrayList named = new ArrayList(points.size());
        for (Object point : points) {
            // Each element must be a Pair of String and LocalDate; anything else throws
            // ClassCastException.
            Pair pair = (Pair) point;
            named.add(new NamedDate((String) pair.first, (LocalDate) pair.second));
        }
        return UiCompatUtils.buildPlanEntries(String.valueOf(planId), period, named, today);
    }
}
