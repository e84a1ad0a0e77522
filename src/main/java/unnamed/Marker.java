package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * A stored field read as a flag: its value and the stamp that set it (token), whose last part
 * names the device that wrote it.
 */
public final class Marker extends FieldEntry {
    public final String token;

    public Marker(JsonElement value, String hlc) {
        super(value, hlc);
        this.token = hlc;
    }
}
