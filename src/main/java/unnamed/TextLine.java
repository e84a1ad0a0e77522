package unnamed;

/** A line of text (TaggedFunction 4 and 6), listed as "- text" or as itself. */
public final class TextLine {
    public final String text;

    public TextLine(String text) {
        this.text = text;
    }
}
