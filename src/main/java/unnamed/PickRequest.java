package unnamed;

/** An image pick for the picker launcher (LambdaDispatcher2 kind 7): the intent action, a data uri or null, and whether several images may be picked. */
public final class PickRequest {
    public final String action;
    public final String dataUri;
    public final boolean allowMultiple;

    public PickRequest(String action, String dataUri, boolean allowMultiple) {
        this.action = action;
        this.dataUri = dataUri;
        this.allowMultiple = allowMultiple;
    }
}
