package unnamed;

/** A piece of a streamed reply's reasoning (its reasoning_content), in the order it arrived. */
public final class ReasoningChunk {
    public final String text;

    public ReasoningChunk(String text) {
        this.text = text;
    }
}
