package unnamed;

/** Three switches a configuring callback sets (TaggedFunction 20). */
public final class OptionFlags {
    public boolean first;
    public boolean second;
    public boolean third;
}
