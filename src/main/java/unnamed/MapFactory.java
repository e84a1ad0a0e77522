package unnamed;

import java.util.Map;

/** Kotlin's mapOf(pairs) under the relation table's name. */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map toMap(Pair... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
