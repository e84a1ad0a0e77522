package unnamed;

/** A piece of a streamed reply's text, in the order it arrived. */
public final class ContentChunk {
    public final String text;

    public ContentChunk(String text) {
        this.text = text;
    }
}
