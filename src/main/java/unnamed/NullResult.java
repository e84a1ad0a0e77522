package unnamed;

/** Written from its caller (TaggedFunction 7): the one result a callback over Void gives. */
public final class NullResult {
    public static final NullResult VALUE = new NullResult();

    private NullResult() {
    }
}
