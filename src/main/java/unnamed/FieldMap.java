package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A record's stored fields by name, with their count. */
public final class FieldMap extends LinkedHashMap<String, FieldEntry> {
    public final int count;

    public FieldMap(Map<String, FieldEntry> fields) {
        super(fields);
        this.count = fields.size();
    }
}
