package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's mapCapacity and getValue (getField: the value of a key that must be there). */
public final class MapsJVM {

    private MapsJVM() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> V getField(K key, java.util.Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
