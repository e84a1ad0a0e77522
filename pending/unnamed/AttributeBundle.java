/*
 * Carries a decoded result: its text, raw bytes, located points and format, plus an optional map
 * of extra metadata. The extras map is created lazily and can be filled one entry at a time or
 * merged in from another map.
 */
package unnamed;

// A copy of ZXing's Result: no job reaches it and the real library stands in, so it waits here.

import java.util.EnumMap;
import java.util.Map;

public final class AttributeBundle {
    public final String name;
    public final byte[] data;
    public MarkerPoint[] entries;
    public final CodeFormat schema;
    public Map extras;

    /**
     * The map is created on the first put, as an EnumMap keyed by MetadataKey, so a bundle with no
     * extras keeps extras null.
     */
    public final void putExtra(MetadataKey key, Object value) {
        Map map = extras;
        if (map == null) {
            map = new EnumMap<MetadataKey, Object>(MetadataKey.class);
            extras = map;
        }
        map.put(key, value);
    }

    /**
     * A null argument is ignored. When there are no extras yet, the given map itself becomes
     * extras, so later putExtra calls write into that caller's map.
     */
    public final void mergeExtras(Map map) {
        if (map != null) {
            Map current = extras;
            if (current == null) {
                extras = map;
            } else {
                current.putAll(map);
            }
        }
    }

    @Override
    public final String toString() {
        return name;
    }

    public AttributeBundle(String name, byte[] data, MarkerPoint[] entries, CodeFormat schema, int flags) {
        this.name = name;
        this.data = data;
        this.entries = entries;
        this.schema = schema;
        this.extras = null;
    }

    public AttributeBundle(String name, byte[] data, MarkerPoint[] entries, CodeFormat schema) {
        this(name, data, entries, schema, 0);
        System.currentTimeMillis();
    }
}
