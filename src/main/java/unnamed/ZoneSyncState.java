/*
 * Keeps the state of one suspended HealthSyncUtils.syncRecords call across resumptions. This
 * covers its source, strings, index, zone, start time, iterator, store and label.
 */
package unnamed;

import java.time.ZoneId;
import java.util.Iterator;

public final class ZoneSyncState extends Continuation2 {
    public final HealthSyncUtils owner;
    public DailyTotal source;
    public String key;
    public String suffix;
    public String prefix;
    public int index;
    public ZoneId zone;
    public long startMillis;
    public Object result;
    public Iterator iterator;
    public HealthImportRepository store;
    public int label;

    public ZoneSyncState(HealthSyncUtils healthSyncUtils, Continuation2 continuation2) {
        super(continuation2);
        this.owner = healthSyncUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, then re-enters syncRecords with
        // null arguments and this object carrying the state.
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.syncRecords(null, null, null, null, this);
    }
}
