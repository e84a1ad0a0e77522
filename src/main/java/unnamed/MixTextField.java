package unnamed;

import kotlinx.serialization.json.Json;

/** The default Json (JsonCodec) under the name the converters use. */
public class MixTextField extends JsonCodec {
    public static final MixTextField DEFAULT = new MixTextField(Json.Default);

    public MixTextField(Json json) {
        super(json);
    }
}
