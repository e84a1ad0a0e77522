package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's map capacity for an expected size (kotlin.collections), under the profile catalogue's name. */
public final class HashTableUtil {
    private HashTableUtil() {
    }

    public static int roundToInt(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
