package unnamed;

import java.util.Map;

/** Kotlin's mapOf under the name the files call. */
public final class MapBuilders {

    private MapBuilders() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
