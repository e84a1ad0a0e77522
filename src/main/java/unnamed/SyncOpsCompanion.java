package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/** SyncOps' companion: how stored values read as flags. */
public class SyncOpsCompanion {

    /** A JSON true (a true flag, which a sticky field keeps). */
    public static boolean isTrueValue(JsonElement value) {
        return value instanceof JsonPrimitive && Boolean.TRUE.equals(JsonElementKt.getBooleanOrNull((JsonPrimitive) value));
    }

    /** A sticky flag that has been set. */
    public static boolean isTombstone(JsonElement value) {
        return isTrueValue(value);
    }

    /** No value: missing or JSON null. */
    public static boolean isAbsent(JsonElement value) {
        return value == null || value instanceof JsonNull;
    }
}
