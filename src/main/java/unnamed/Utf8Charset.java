package unnamed;

import java.nio.charset.Charset;

/** Kotlin's Charsets under the short name the files read: a is UTF-8. */
public final class Utf8Charset {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Utf8Charset() {
    }
}
