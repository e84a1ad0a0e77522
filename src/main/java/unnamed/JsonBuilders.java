package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** kotlinx.serialization's Json { ... } builder. */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    public static ConfiguredJson build(kotlin.jvm.functions.Function1 builderAction) {
        return new ConfiguredJson(JsonKt.Json(Json.Default, builderAction));
    }
}
