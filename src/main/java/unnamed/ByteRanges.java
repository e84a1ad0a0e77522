package unnamed;

import okhttp3.internal._UtilCommonKt;

/**
 * The range check for writing part of an array (OkHttp's checkOffsetAndCount).
 */
public final class ByteRanges {

    private ByteRanges() {
    }

    public static void checkRange(long size, long offset, long byteCount) {
        _UtilCommonKt.checkOffsetAndCount(size, offset, byteCount);
    }
}
