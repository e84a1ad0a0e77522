/*
 * Collects cell text from sheet XML as SAX events arrive. It builds rows as lists of strings and,
 * separately, a list of strings from si entries. Element names are compared after any namespace
 * prefix is stripped. Start events set flags and clear buffers. characters buffers text only
 * inside t or v. End events route that text: t text goes to the shared-string buffer or the cell,
 * and v text goes to the cell. When a cell ends, its text is resolved, with s cells looked up in
 * the sharedStrings list given to the constructor, and placed at the column from its r reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for parsing XLSX sheet XML.
 */
public final class SheetXmlHandler extends DefaultHandler {

    /**
     * Lookup table for cells of type s, indexed by the integer text of the cell.
     */
    public final List sharedStrings;
    /**
     * Gets one entry at each si end, holding the t text collected inside it.
     */
    public final ArrayList strings = new ArrayList();
    public final ArrayList rows = new ArrayList();
    /**
     * Replaced by a new list at each row start, so rows already stored in rows are not touched by
     * later cells.
     */
    public ArrayList currentRow = new ArrayList();
    public final StringBuilder valueBuffer = new StringBuilder();
    public final StringBuilder stringBuffer = new StringBuilder();
    /**
     * Cell type from the t attribute, or n when the attribute is absent.
     */
    public String cellType = "";
    /**
     * Zero-based column from the r reference, or null when the reference is missing or has no
     * usable letters; a null column sends the cell to the end of the row.
     */
    public Integer columnIndex;
    public boolean inSharedString;
    public boolean inValue;
    public boolean inCell;
    public final StringBuilder cellBuffer = new StringBuilder();

    public SheetXmlHandler(List sharedStrings) {
        super();
        sharedStrings.getClass();
        this.sharedStrings = sharedStrings;
    }

    @Override
    public final void startElement(String namespaceUri, String localName, String qName, Attributes attributes) {
        qName.getClass();
        attributes.getClass();
        String name = StringUtils.substringAfterLast(':', qName, qName);
        // Switches on hashCode and checks equals in each case, so only the exact names c, t, v, si
        // and row take effect.
        switch (name.hashCode()) {
            case 99:
                if (!name.equals("c")) {
                    return;
                }
                this.inCell = true;
                String type = attributes.getValue("t");
                if (type == null) {
                    type = "n";
                }

                this.cellType = type;
                String ref = attributes.getValue("r");
                Integer column = null;
                if (ref != null) {
                    // Only read for its side effect; the value is unused.
                    XlsxReader settings = XlsxReader.INSTANCE;
                    String upper = ref.toUpperCase(Locale.ROOT);

                    upper.getClass();
                    int result = 0;
                    boolean found = false;
                    int i = 0;

                    // Column letters A..Z form a base-26 number.
                    for (int len = upper.length(); i < len; ++i) {
                        char c = upper.charAt(i);
                        // Reading stops at the first non-letter, so the row digits of a reference
                        // such as "B12" are ignored; a reference that starts with a digit leaves
                        // found false.
                        if (65 > c || c >= 91) {
                            break;
                        }

                        // For "AB", A gives 1 and then 1*26+2 gives 28, so the column is 27.
                        result = result * 26 + (c - 64);
                        // A sheet has at most 16384 columns (A..XFD).
                        if (result > 16384) {
                            found = false;
                            break;
                        }
                        found = true;
                    }

                    if (found) {
                        column = result - 1;
                    }
                }

                this.columnIndex = column;
                // Cleared for each cell, so text from the previous cell never carries over.
                this.cellBuffer.setLength(0);
                return;
            case 116:
                if (name.equals("t")) {
                    this.inValue = true;
                    // t and v share valueBuffer; the end handler decides where their text goes.
                    this.valueBuffer.setLength(0);
                    return;
                }

                return;
            case 118:
                if (name.equals("v")) {
                    this.inValue = true;
                    this.valueBuffer.setLength(0);
                    return;
                }

                return;
            case 3670:
                if (name.equals("si")) {
                    this.inSharedString = true;
                    this.stringBuffer.setLength(0);
                    return;
                }

                return;
            case 113114:
                if (name.equals("row")) {
                    // Starts a fresh list; the previous row is already held in rows.
                    this.currentRow = new ArrayList();
                    return;
                }

                return;
            default:
                return;
        }
    }

    @Override
    public final void endElement(String namespaceUri, String localName, String qName) {
        qName.getClass();
        String name = StringUtils.substringAfterLast(':', qName, qName);
        switch (name.hashCode()) {
            case 99:
                if (!name.equals("c")) {
                    return;
                }

                this.inCell = false;
                String rawValue = this.cellBuffer.toString();
                String value;
                // Shared-string cells hold an index, so "3" gives entry 3 of sharedStrings; a
                // non-numeric index or a null lookup gives an empty string.
                if (LocaleOps.areEqual(this.cellType, "s")) {
                    Number index = StringExtensions.toIntOrNull(rawValue, 10);
                    if (index != null) {
                        int num = index.intValue();
                        value = (String) CollectionUtils.getOrNull(num, this.sharedStrings);
                        if (value == null) {
                            value = "";
                        }
                    } else {
                        value = "";
                    }
                } else {
                    value = rawValue;
                }

                int index;
                if (this.columnIndex != null) {
                    index = this.columnIndex;
                } else {
                    // Without a column, the cell is appended after the row's current last cell.
                    index = this.currentRow.size();
                }

                // Pads with empty strings up to the column, so skipped cells read as empty; a
                // first cell at column 2 gives "", "", value.
                while (this.currentRow.size() <= index) {
                    this.currentRow.add("");
                }

                // A later cell with the same column overwrites an earlier one; the stored value is
                // trimmed.
                this.currentRow.set(index, StringUtils.trim(value).toString());
                return;
            case 116:
                if (name.equals("t")) {
                    this.inValue = false;
                    // Inside si, t text goes to the shared-string buffer even while a cell is
                    // open; otherwise inline text goes to the open cell.
                    if (this.inSharedString) {
                        this.stringBuffer.append(this.valueBuffer);
                    } else if (this.inCell) {
                        this.cellBuffer.append(this.valueBuffer);
                    }

                    return;
                }

                return;
            case 118:
                if (name.equals("v")) {
                    this.inValue = false;
                    // v text outside a cell is dropped.
                    if (this.inCell) {
                        this.cellBuffer.append(this.valueBuffer);
                    }

                    return;
                }

                return;
            case 3670:
                if (name.equals("si")) {
                    this.inSharedString = false;
                    // Several t runs inside one si are joined with no separator.
                    this.strings.add(this.stringBuffer.toString());
                    return;
                }

                return;
            case 113114:
                if (name.equals("row")) {
                    this.rows.add(this.currentRow);
                    return;
                }

                return;
            default:
                return;
        }
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        ch.getClass();
        // Text outside t or v, such as whitespace between elements, is ignored; SAX may deliver
        // one element's text in several calls, so each call appends.
        if (this.inValue) {
            this.valueBuffer.append(ch, start, length);
        }

    }
}
