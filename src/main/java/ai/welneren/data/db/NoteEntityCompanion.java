package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared NoteEntity serializer.
 */
public final class NoteEntityCompanion {
    public final KSerializer serializer() {
        return NoteEntity.$serializer.INSTANCE;
    }
}
