package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime helpers: Intrinsics.areEqual and lazy. */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    /** The changed flags a restarting composable passes on (ChangedFlags, the real updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** An atomic int starting at value (atomicfu's atomic(value)). */
    public static RefCount createRefCount(int value) {
        RefCount count = new RefCount();
        count.a = value;
        return count;
    }
}
