package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
    /**
     * Always returns the shared EntitySerializer instance rather than building one.
     */
    public final KSerializer serializer() {
        return EntitySerializer.INSTANCE;
    }
}
