/*
 * Static forwards to SyncFieldRules: a device match by uid, and a field check answered by
 * SyncFieldRules.isStickyFlag.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

/** SyncFieldRules under the names SyncOps calls. */
public final class FieldRules {
    private FieldRules() {
    }

    public static boolean isDeviceMatch(JsonElement device, String uid) {
        return SyncFieldRules.matchesDevice(device, uid);
    }

    public static boolean isScopedField(String entity, String field) {
        return SyncFieldRules.isStickyFlag(entity, field);
    }
}
