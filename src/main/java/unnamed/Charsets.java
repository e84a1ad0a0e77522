package unnamed;

import java.nio.charset.Charset;

/** Kotlin's Charsets under the names the files read (b and standard are UTF-8 too). */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset standard = UTF_8;
    public static final Charset b = UTF_8;

    private Charsets() {
    }
}
