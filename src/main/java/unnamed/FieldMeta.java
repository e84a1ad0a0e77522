package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A field's stored meta (asset_fields.meta, JSON): a password's strength rating ("s"), its keyed
 * fingerprint ("fp", to find reuse) and when the secret was saved ("at", epoch millis).
 */
public final class FieldMeta {
    public final String rating;
    public final String fingerprint;
    public final Long changedAt;

    public FieldMeta(String rating, String fingerprint, Long changedAt) {
        this.rating = rating;
        this.fingerprint = fingerprint;
        this.changedAt = changedAt;
    }

    /** Blank or unreadable meta reads as no rating, fingerprint or time. */
    public static FieldMeta parse(String meta) {
        JsonObject json = meta == null || meta.isBlank() ? null : JsonParser.parseObjectOrNull(meta);
        if (json == null) {
            return new FieldMeta(null, null, null);
        }
        return new FieldMeta(text(json.get("s")), text(json.get("fp")), number(json.get("at")));
    }

    private static String text(JsonElement element) {
        return element instanceof JsonPrimitive ? JsonFactory.contentOrNull((JsonPrimitive) element) : null;
    }

    private static Long number(JsonElement element) {
        return element instanceof JsonPrimitive ? JsonFactory.longOrNull((JsonPrimitive) element) : null;
    }
}
