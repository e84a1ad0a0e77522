package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the names the files call. */
public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    public static Set setOf(Object[] items) {
        return ByteArrays.setOf(items);
    }

    public static boolean contains(char[] array, char element) {
        return ArraysKt.contains(array, element);
    }
}
