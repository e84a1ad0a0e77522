package unnamed;

/** A text alignment under another name (TextAlign). */
public final class TextAlignment extends TextAlign {
    public TextAlignment(int value) {
        super(value);
    }
}
