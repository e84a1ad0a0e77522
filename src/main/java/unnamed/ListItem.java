package unnamed;

import java.util.Objects;

/**
 * A Markdown list item: its nesting level, whether it is ordered, its marker ("-", "1." ...), its
 * text and, for a task item, whether it is checked (null otherwise).
 */
public final class ListItem implements TextContent {
    public final int level;
    public final boolean ordered;
    public final String marker;
    public final String text;
    public final Boolean checked;

    public ListItem(int level, boolean ordered, String marker, String text, Boolean checked) {
        this.level = level;
        this.ordered = ordered;
        this.marker = marker;
        this.text = text;
        this.checked = checked;
    }

    /** A copy with level and text from the arguments; bit 1 of mask keeps the level, bit 8 the text. */
    public static ListItem copy(ListItem item, int level, String text, int mask) {
        return new ListItem((mask & 1) != 0 ? item.level : level, item.ordered, item.marker,
                (mask & 8) != 0 ? item.text : text, item.checked);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ListItem)) {
            return false;
        }
        ListItem item = (ListItem) other;
        return level == item.level && ordered == item.ordered && marker.equals(item.marker)
                && text.equals(item.text) && Objects.equals(checked, item.checked);
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, ordered, marker, text, checked);
    }
}
