package unnamed;

/** A text decoration: holds the real androidx TextDecoration under the files' name. */
public final class TextDecoration {
    public static final TextDecoration STRIKE = new TextDecoration(androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough());

    public final androidx.compose.ui.text.style.TextDecoration decoration;

    public TextDecoration(androidx.compose.ui.text.style.TextDecoration decoration) {
        this.decoration = decoration;
    }

    /** The real decoration; null stays null. */
    public static androidx.compose.ui.text.style.TextDecoration real(TextDecoration decoration) {
        return decoration == null ? null : decoration.decoration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).decoration.equals(decoration);
    }

    @Override
    public int hashCode() {
        return decoration.hashCode();
    }
}
