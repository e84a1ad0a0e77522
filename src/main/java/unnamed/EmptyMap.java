/*
 * A map that is always empty: AbstractMap answers size, get and containsKey from entrySet, here
 * the entry set of Kotlin's empty map, so every lookup finds nothing. U names INSTANCE.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;
import kotlin.collections.MapsKt;

/** Kotlin's empty read-only map. */
public final class EmptyMap extends AbstractMap implements Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap U = INSTANCE;

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return MapsKt.emptyMap().entrySet();
    }
}
