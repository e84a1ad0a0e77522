package unnamed;

import java.util.Objects;

/** A run of inline Markdown text and its style: bold, italic, struck through, code, and the link it opens. */
public final class InlineContext {
    public final String text;
    public final boolean bold;
    public final boolean italic;
    public final boolean strike;
    public final boolean code;
    public final String link;

    public InlineContext(String text, boolean bold, boolean italic, boolean strike, boolean code, String link) {
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.strike = strike;
        this.code = code;
        this.link = link;
    }

    /**
     * A copy of style. Each set bit of mask keeps a value of style: 1 text, 2 bold, 4 italic,
     * 8 strike, 16 code, 32 link. A clear bit takes text or link from the arguments, and turns a
     * style flag on.
     */
    public static InlineContext copy(InlineContext style, String text, String link, int mask) {
        return new InlineContext((mask & 1) != 0 ? style.text : text, (mask & 2) != 0 ? style.bold : true,
                (mask & 4) != 0 ? style.italic : true, (mask & 8) != 0 ? style.strike : true,
                (mask & 16) != 0 ? style.code : true, (mask & 32) != 0 ? style.link : link);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InlineContext)) {
            return false;
        }
        InlineContext context = (InlineContext) other;
        return text.equals(context.text) && bold == context.bold && italic == context.italic
                && strike == context.strike && code == context.code && Objects.equals(link, context.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, bold, italic, strike, code, link);
    }
}
