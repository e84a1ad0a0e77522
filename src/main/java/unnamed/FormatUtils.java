/*
 * Passes the format and its arguments unchanged to OkHttp's format helper; nothing is kept.
 */
package unnamed;

import okhttp3.internal._UtilJvmKt;

/**
 * OkHttp's message formatting (US locale).
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static String format(String format, Object... args) {
        return _UtilJvmKt.format(format, args);
    }
}
