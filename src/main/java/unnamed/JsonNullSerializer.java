package unnamed;

import kotlinx.serialization.KSerializer;

/** The JSON null's serializer: kotlinx serialization's own. */
public final class JsonNullSerializer {
    public static final KSerializer INSTANCE = kotlinx.serialization.json.JsonNullSerializer.INSTANCE;

    private JsonNullSerializer() {
    }
}
