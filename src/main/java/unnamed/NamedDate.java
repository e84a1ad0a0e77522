package unnamed;

import java.time.LocalDate;

/** A reminder point's kind and day, the pair UiCompatUtils.buildPlanEntries reads. */
public final class NamedDate extends g74<String, LocalDate> {

    public NamedDate(String kind, LocalDate date) {
        super(kind, date);
    }
}
