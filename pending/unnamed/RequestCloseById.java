package unnamed;

public final class RequestCloseById extends DismissRequest {
    public final String requestId;
    public final CompletionSignal completion = new CompletionSignal();

    public RequestCloseById(String requestId) {
        super();
        // A null id throws NullPointerException before it is stored.
        requestId.getClass();
        this.requestId = requestId;
    }

    @Override
    public final String toString() {
        return "RequestCloseById(" + IdFormat.format(this.requestId) + ")";
    }
}
