/*
 * Passes an expected entry count to Kotlin's mapCapacity, which returns a hash map's initial
 * capacity.
 */
package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's mapCapacity. */
public final class MapUtil {

    private MapUtil() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
