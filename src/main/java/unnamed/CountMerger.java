package unnamed;

import java.util.function.BiFunction;

/** The merge function of a counting map: adds the two counts. */
public final class CountMerger implements BiFunction<Object, Object, Object> {
    @Override
    public Object apply(Object old, Object add) {
        return ((Integer) old) + ((Integer) add);
    }
}
