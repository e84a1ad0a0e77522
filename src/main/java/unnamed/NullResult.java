package unnamed;

/** The one result a callback over Void gives (TaggedFunction 7). */
public final class NullResult {
    public static final NullResult VALUE = new NullResult();

    private NullResult() {
    }
}
