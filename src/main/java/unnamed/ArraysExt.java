package unnamed;

import java.util.ArrayList;

/** Kotlin's array functions under the names the files call. */
public final class ArraysExt {

    private ArraysExt() {
    }

    public static ArrayList filterNotNull(Object[] items) {
        return ByteArrays.filterNotNull(items);
    }
}
