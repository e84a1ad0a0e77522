package unnamed;

import java.util.Arrays;

/** Kotlin's Intrinsics under the short name the files call. */
public final class i03 {

    private i03() {
    }

    /** areEqual. */
    public static boolean s(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** compare. */
    public static int w(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }

    /**
     * sanitizeStackTrace (not public in kotlin-stdlib): drops the frames up to the last one of the
     * named class, so the trace starts at the caller.
     */
    public static Throwable Q(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
