package unnamed;

/**
 * The request builder (RequestBody) under the name TaggedDelegate gives it.
 */
public final class ApiRequestBuilder extends RequestBody {

    public ApiRequestBuilder(byte kind) {
        super(kind);
    }
}
