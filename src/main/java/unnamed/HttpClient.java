package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client under the name TaggedDelegate gives it; the same client as ApiClient.
 */
public class HttpClient extends ApiClient {

    public HttpClient() {
    }

    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
