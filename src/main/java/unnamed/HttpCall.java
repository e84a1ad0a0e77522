package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One call of the client (OkHttp's Call for the request).
 */
public class HttpCall {
    public final Call call;

    public HttpCall(ApiClient client, HttpRequest request) {
        this(client, request.request);
    }

    protected HttpCall(OkHttpClient client, Request request) {
        this.call = client.newCall(request);
    }

    /** Sends the request on this thread and returns the response. */
    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    /** Sends the request in the background; callback gets the response or the failure (AppUtils.awaitResponse). */
    public void enqueue(okhttp3.Callback callback) {
        call.enqueue(callback);
    }
}
