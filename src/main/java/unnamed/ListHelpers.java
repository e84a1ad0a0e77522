package unnamed;

import java.util.List;

/** Kotlin's List.last under the name the files call. */
public final class ListHelpers {

    private ListHelpers() {
    }

    public static Object last(List list) {
        return fv0.J0(list);
    }
}
