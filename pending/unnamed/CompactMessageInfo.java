/*
 * Keeps a message's info string, object array and schema, and decodes an integer flags value from
 * the leading chars of info at construction; getSyntax returns 1 when flag bit 1 is set, else 3 or
 * 2 by bit 4. An empty info string makes charAt(0) throw.
 */
package unnamed;

public final class CompactMessageInfo {
    public final String info;
    public final Object[] objects;
    public final int flags;
    public final k1 schema;

    public CompactMessageInfo(hh2 schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // Flags are stored in leading chars: chars at or above 0xD800 carry 13 bits each and continue the value.
        char firstChar = info.charAt(0);
        if (firstChar < '\ud800') {
            this.flags = firstChar;
            return;
        }
        int value = firstChar & 0x1fff;
        int shift = 13;
        int i = 1;
        char nextChar;
        while (true) {
            int nextI = i + 1;
            nextChar = info.charAt(i);
            if (nextChar < '\ud800') {
                break;
            }
            value |= (nextChar & 0x1fff) << shift;
            shift += 13;
            i = nextI;
        }
        this.flags = value | (nextChar << shift);
    }

    public final int getSyntax() {
        int f = this.flags;
        if ((f & 1) != 0) {
            return 1;
        }
        return (f & 4) == 4 ? 3 : 2;
    }
}
