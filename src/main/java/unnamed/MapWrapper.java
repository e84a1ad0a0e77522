package unnamed;

import java.util.Map;

/** A map handed on as one value (TaggedFunction 25). */
public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
