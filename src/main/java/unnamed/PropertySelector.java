/*
 * Returns a CalendarEvent's sort key chosen by kind, so one class serves two sort orders: 23 gives
 * the event's start and 24 its title.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A sort key chosen by kind: 23 a calendar event's start, 24 its title. */
public final class PropertySelector implements Function1<Object, Comparable<?>> {
    public final byte kind;

    public PropertySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object item) {
        switch (kind) {
            case 23:
                return ((CalendarEvent) item).start;
            case 24:
                return ((CalendarEvent) item).title;
            default:
                // Any other kind throws on the first call, and so does an item that is not a
                // CalendarEvent, through its cast.
                throw new IllegalStateException("No selector of kind " + kind);
        }
    }
}
