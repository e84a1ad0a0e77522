package unnamed;

import java.util.Comparator;

/** The device list's order (SessionsContent kind 3, kind 17): the most recently seen device first. */
public final class SortOrder implements Comparator<Object> {
    public final byte kind;

    public SortOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((DeviceRow) b).lastSeen, ((DeviceRow) a).lastSeen);
    }
}
