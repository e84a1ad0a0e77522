package unnamed;

import java.nio.charset.Charset;

/** Kotlin's default charset (UTF-8) under the name the files read. */
public final class Encodings {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
