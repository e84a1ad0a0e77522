package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition locals in scope (the real CompositionLocalMap) under every name the files give
 * them; equal when the real maps are, so that node setters see no change where there is none.
 */
public final class LocalMapAdapter implements xa4, ComposeScope, LocalsMap, LocalValueMap, LocalMap, LocalValues,
        CompositionContext, unnamed.CompositionLocalMap, LocalScope {
    public final CompositionLocalMap map;

    private LocalMapAdapter(CompositionLocalMap map) {
        this.map = map;
    }

    public static LocalMapAdapter of(CompositionLocalMap map) {
        if (map == null || map instanceof LocalMapAdapter) {
            return (LocalMapAdapter) map;
        }
        return new LocalMapAdapter(map);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMapAdapter ? map.equals(((LocalMapAdapter) other).map) : map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
