package unnamed;

import kotlinx.serialization.json.JsonElement;

/** One stored field of a synced record: its value and the hybrid-clock stamp that wrote it. */
public class FieldEntry {
    public final JsonElement value;
    public final String hlc;

    public FieldEntry(JsonElement value, String hlc) {
        this.value = value;
        this.hlc = hlc;
    }
}
