package unnamed;

import java.util.List;

/** A Markdown block quote: the blocks parsed from its lines without their "&gt;" markers. */
public final class BlockQuote implements TextContent {
    public final List lines;

    public BlockQuote(List lines) {
        this.lines = lines;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockQuote && lines.equals(((BlockQuote) other).lines);
    }

    @Override
    public int hashCode() {
        return lines.hashCode();
    }
}
