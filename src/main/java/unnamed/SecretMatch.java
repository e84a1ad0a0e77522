package unnamed;

/**
 * A secret found in a text: its kind, the value as written and the value's range in the text
 * (start inclusive, end exclusive), the part the redactor masks.
 */
public final class SecretMatch {
    public final Attachment type;
    public final String text;
    public final int start;
    public final int end;

    public SecretMatch(Attachment type, String text, int start, int end) {
        this.type = type;
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
