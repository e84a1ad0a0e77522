/*
 * Collects headers as a flat list of alternating names and values, lets callers iterate that list,
 * and packs it into a HeaderSet as a String array. add trims each value. addChecked first rejects
 * an empty name or a name with characters outside visible ASCII. removeAll drops whole pairs whose
 * name matches without regard to case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class HeadersBuilder implements ConvertingIterable {

    /**
     * Even indices hold names and odd indices hold their values; add and removeAll keep that
     * pairing.
     */
    public final ArrayList headers;

    public HeadersBuilder() {
        this.headers = new ArrayList(20);
    }

    @Override
    public Object convert(Object number) {
        // Ignores the builder's contents and turns any Number into a Long, e.g. 3.9 becomes 3.
        return ((Number)number).longValue();
    }

    @Override
    public Iterator iterator() {
        return this.headers.iterator();
    }

    public void add(String name , String value) {
        name.getClass();
        value.getClass();
        ArrayList headers = this.headers;

        headers.add(name);
        headers.add(StringUtils.trim(value).toString());
    }

    public void addChecked(String name, String value) {
        name.getClass();
        value.getClass();
        if (name.length() > 0) {
            int length = name.length();
            for (int i = 0; i < length; i++) {
                char c = name.charAt(i);
                // Header names allow only visible ASCII characters.
                if ('!' > c || c >= '\u007f') {
                    // On a bad character, nothing is added and the method returns after reporting
                    // it.
                    Logger2.reject(FormatUtils.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                    return;
                }
            }
            this.add(name, value);
            return;
        }
        // An empty name is reported through rejectEmpty, and nothing is added.
        Logger2.rejectEmpty("name is empty");
    }

    public HeaderSet build() {
        String[] empty = new String[0];
        String[] values = (String[]) this.headers.toArray(empty);
        return new HeaderSet(values);
    }

    public void removeAll(String name) {
        int index = 0;
        while(index < this.headers.size()) {
            if (name.equalsIgnoreCase((String) headers.get(index))) {
                headers.remove(index);
                headers.remove(index);
                // Stepping back 2 cancels the +2 below, so the pair that shifted into this slot is
                // checked too. With names a, A, b and the name a, index stays 0 twice and then
                // moves past b.
                index -= 2;
            }

            index += 2;
        }
    }

    /**
     * Uses the given list as it is, so changes made through either reference are seen by both.
     */
    public HeadersBuilder(ArrayList headers) {
        this.headers = headers;
    }
}
