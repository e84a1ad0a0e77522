package unnamed;

import okhttp3.Headers;

/**
 * OkHttp's Headers, built from the flattened names and values a HeadersBuilder collected.
 */
public final class HeaderSet {
    public final Headers headers;

    public HeaderSet(String[] namesAndValues) {
        this.headers = new Headers(namesAndValues);
    }
}
