package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
    /**
     * Always returns PersonEntity's shared generated serializer rather than building one.
     */
    public final KSerializer serializer() {
        return ai.welneren.data.db.PersonEntity.$serializer.INSTANCE;
    }

    /** SyncOps' companion under this name: a sticky flag that has been set. */
    public static boolean isTombstone(kotlinx.serialization.json.JsonElement value) {
        return SyncOpsCompanion.isTombstone(value);
    }

    /** SyncOps' companion under this name: no value. */
    public static boolean isAbsent(kotlinx.serialization.json.JsonElement value) {
        return SyncOpsCompanion.isAbsent(value);
    }
}
