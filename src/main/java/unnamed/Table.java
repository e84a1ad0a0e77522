/*
 * A Markdown table block value. Equality and hash depend on the header, alignments and rows
 * together, so two parsed tables with the same cells and alignments compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A Markdown table: the header cells, each column's alignment and the body rows (lists of cells). */
public final class Table implements TextContent {
    public final ArrayList header;
    public final List alignments;
    public final List rows;

    public Table(ArrayList header, List alignments, List rows) {
        this.header = header;
        this.alignments = alignments;
        this.rows = rows;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Table)) {
            return false;
        }
        Table table = (Table) other;
        // Lists compare element by element in order, so the same rows in another order make a
        // different table.
        return header.equals(table.header) && alignments.equals(table.alignments) && rows.equals(table.rows);
    }

    @Override
    public int hashCode() {
        // Folds the three list hashes with multiplier 31 over the same fields equals checks,
        // keeping the two consistent.
        return (header.hashCode() * 31 + alignments.hashCode()) * 31 + rows.hashCode();
    }
}
