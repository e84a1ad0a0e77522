package unnamed;

/** Written from its caller (TaggedFunction 20): three switches a configuring callback sets. */
public final class OptionFlags {
    public boolean first;
    public boolean second;
    public boolean third;
}
