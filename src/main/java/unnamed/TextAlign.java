package unnamed;

/** A text alignment (the real TextAlign value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end) under the files' name. */
public class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    /** The real value, boxed as the real functions take it; null stays null. */
    public static Object real(TextAlign style) {
        return style == null ? null : TextJoins.boxTextAlign(style.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
