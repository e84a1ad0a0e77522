package unnamed;

/** Written from its callers (TaggedFunction 4 and 6): a line of text, listed as "- text" or as itself. */
public final class TextLine {
    public final String text;

    public TextLine(String text) {
        this.text = text;
    }
}
