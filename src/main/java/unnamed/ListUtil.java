package unnamed;

import java.util.List;

/** Kotlin's Array.toList under the name the files call. */
public final class ListUtil {

    private ListUtil() {
    }

    public static List toListOf(Object[] items) {
        return ByteArrays.toList(items);
    }
}
