package unnamed;

import okhttp3.Request;

/**
 * OkHttp's Request.Builder under the name RelayClient gives it; build() hands the request over as
 * an HttpRequest.
 */
public class RequestBody {
    public final Request.Builder builder = new Request.Builder();

    public RequestBody(byte kind) {
    }

    public RequestBody url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBody header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public RequestBody method(String method, okhttp3.RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
