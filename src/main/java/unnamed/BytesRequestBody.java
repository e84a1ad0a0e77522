package unnamed;

import okio.BufferedSink;

/**
 * The first size bytes of an array as a request body of the given media type (OkHttp's byte-array
 * body).
 */
public final class BytesRequestBody extends okhttp3.RequestBody {
    public final okhttp3.RequestBody body;

    public BytesRequestBody(okhttp3.MediaType type, int size, byte[] bytes, byte kind) {
        this.body = okhttp3.RequestBody.create(bytes, type, 0, size);
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws java.io.IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        body.writeTo(sink);
    }
}
