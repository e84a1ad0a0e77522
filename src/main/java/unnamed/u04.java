package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client under the name FamilySync gives it; the same client as ApiClient and HttpClient.
 */
public class u04 extends HttpClient {

    public u04() {
    }

    public u04(OkHttpClient.Builder builder) {
        super(builder);
    }
}
