package unnamed;

import java.time.LocalDate;

/** The documents' and reminders' date rules (DocumentExpiryUtils) under the names EventScheduler calls. */
public final class ScheduleRules {
    private ScheduleRules() {
    }

    /** Travel documents get their notices further ahead. */
    public static boolean hasLongNotice(String type) {
        return DocumentExpiryUtils.isTravelDocument(type);
    }

    public static String documentBody(String type, long days, LocalDate expiry, boolean english) {
        return DocumentExpiryUtils.buildExpiryMessage(type, days, expiry, english);
    }

    public static LocalDate nextOccurrence(LocalDate now, LocalDate anchor, Recurrence repeat) {
        return DocumentExpiryUtils.nextOccurrence(now, anchor, repeat);
    }
}
