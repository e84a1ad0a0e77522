package unnamed;

import java.nio.charset.Charset;

/** Kotlin's Charsets. */
public final class TextCharsets {
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;
    /** The image headers' magic bytes are read as ASCII (AppUtils.detectImageMimeType). */
    public static final Charset headerCharset = kotlin.text.Charsets.US_ASCII;

    private TextCharsets() {
    }
}
