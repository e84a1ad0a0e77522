package unnamed;

import kotlinx.serialization.json.Json;

/** A Json built with its own settings (kotlinx.serialization's Json { ... }). */
public final class ConfiguredJson extends JsonCodec {
    public ConfiguredJson(Json json) {
        super(json);
    }
}
