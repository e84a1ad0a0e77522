/*
 * Wraps one non-null string as a text content value whose equality and hash depend only on that
 * string; toString gives Para(text=...).
 */
package unnamed;

public final class TextParagraph implements TextContent {
    public final String text;

    public TextParagraph(String text) {
        // getClass forces a NullPointerException for null text here, so hashCode can call
        // text.hashCode without a check.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextParagraph)) {
            return false;
        }
        return LocaleOps.s(this.text, ((TextParagraph) object).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.m("Para(text=", this.text, ")");
    }
}
