package unnamed;

import java.util.List;

/** Kotlin's List.first and last under the names the files call. */
public final class ListAccess {

    private ListAccess() {
    }

    public static Object first(List list) {
        return fv0.z0(list);
    }

    public static Object last(List list) {
        return fv0.J0(list);
    }
}
