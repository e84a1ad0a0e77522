package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's empty map, the start of a merge with no local row. */
public final class EmptyEntries {
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyEntries() {
    }
}
