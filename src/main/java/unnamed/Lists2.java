package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list and toMutableList under the names the files use. */
public final class Lists2 {
    public static final EmptyList U = EmptyList.INSTANCE;

    private Lists2() {
    }

    public static ArrayList toArrayList(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }
}
