package unnamed;

/** The changed flags a restarting composable passes on (ChangedFlags), under the name the files call here. */
public final class RuntimeSupport {

    private RuntimeSupport() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** An unsigned long as a double (kotlin's ULong.toDouble): a colour channel's bits. */
    public static double channelValue(long value) {
        return kotlin.UnsignedKt.ulongToDouble(value);
    }

    /** Kotlin's Result.throwOnFailure (ResultKt's). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A tool's answer after it asked another app to open: opened, or the label of what could not be opened. */
    public static String toolResult(String label, boolean launched) {
        return launched ? "已打开" + label : "无法打开" + label;
    }
}
