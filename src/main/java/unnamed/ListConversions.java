package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's toMutableList under the name the files call. */
public final class ListConversions {

    private ListConversions() {
    }

    public static ArrayList copyOf(Collection items) {
        return Lists2.toArrayList(items);
    }
}
