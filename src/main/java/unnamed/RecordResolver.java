package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;

/**
 * Decides what a changed local record means to one engine. Tables synced by both engines split
 * their rows by scope: a family engine sends only family rows (a row that stopped being one is
 * deleted from the family, one that never was is left alone), and a personal engine marks a row
 * that moved to the family with movedTo "family" instead of sending it. Every other record is sent
 * as it is, a missing row as a deletion. null: nothing to do.
 */
public final class RecordResolver {
    private RecordResolver() {
    }

    public static Resolution resolve(SyncScope scope, CardSpec table, Map local, boolean familyScoped, Map remote) {
        if (table.scope == ScopeKind.BOTH && local != null) {
            if (scope == SyncScope.FAMILY && !familyScoped) {
                return remote != null ? new ResolvedRecord(null, remote) : null;
            }
            if (scope == SyncScope.PERSONAL && familyScoped) {
                if (remote == null) {
                    return null;
                }
                LinkedHashMap moved = new LinkedHashMap();
                moved.put("movedTo", JsonElementKt.JsonPrimitive("family"));
                return new ResolvedRecord(moved, remote);
            }
        }
        return new ResolvedRecord(local, remote);
    }
}
