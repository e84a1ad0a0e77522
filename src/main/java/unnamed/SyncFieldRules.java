package unnamed;

import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The rules for device records: a device record belongs to the device it names, and its flags
 * (removed, wipe) stick once set.
 */
public final class SyncFieldRules {
    public static final Set fields = ByteArrays.setOf(new Object[]{"removed", "wipe"});

    private SyncFieldRules() {
    }

    /** True when the record's "device" value is a device id whose devices uid is uid. */
    public static boolean matchesDevice(JsonElement device, String uid) {
        if (!(device instanceof JsonPrimitive)) {
            return false;
        }
        String id = JsonElementKt.getContentOrNull((JsonPrimitive) device);
        return id != null && KeyDeriver.uidFor("devices", id).equals(uid);
    }

    public static boolean isStickyFlag(String entity, String field) {
        return entity.equals("devices") && fields.contains(field);
    }
}
