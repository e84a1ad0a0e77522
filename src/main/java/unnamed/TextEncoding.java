package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text encoding the files write strings in (UTF-8). */
public final class TextEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = charset;

    private TextEncoding() {
    }
}
