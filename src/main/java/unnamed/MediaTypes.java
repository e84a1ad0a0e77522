package unnamed;

import okhttp3.MediaType;

/**
 * OkHttp's media type parsing.
 */
public final class MediaTypes {

    private MediaTypes() {
    }

    /** The media type, or null when the text is none. */
    public static MediaType parse(String text) {
        return MediaType.parse(text);
    }
}
