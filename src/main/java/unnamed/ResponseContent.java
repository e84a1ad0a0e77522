package unnamed;

import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A response body under the name RelayClient gives it; reads go to OkHttp's body.
 */
public final class ResponseContent extends ResponseBody {
    public final ResponseBody body;

    public ResponseContent(ResponseBody body) {
        this.body = body;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    /** The whole body as text (AppUtils.throwHttpError reads an error body so). */
    public String readText() throws java.io.IOException {
        return string();
    }
}
