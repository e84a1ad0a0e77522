package unnamed;

import java.util.Collection;

/** Kotlin's addAll(Collection, Iterable) under its short name. */
public final class kv0 {

    private kv0() {
    }

    public static boolean l0(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
