package unnamed;

import okhttp3.Request;

/**
 * An OkHttp request under the name RelayClient gives it.
 */
public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }
}
