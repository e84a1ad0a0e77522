package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's mapCapacity. */
public final class MapsJVM {

    private MapsJVM() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
