package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: OkHttp's client under the name the files give it.
 */
public class ApiClient extends OkHttpClient {

    public ApiClient() {
    }

    public ApiClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
