package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * OkHttp's request body factory.
 */
public final class RequestBodies {

    private RequestBodies() {
    }

    /** The text in UTF-8 (or the type's charset) as a body of that media type. */
    public static RequestBody create(String content, MediaType type) {
        return RequestBody.create(content, type);
    }
}
