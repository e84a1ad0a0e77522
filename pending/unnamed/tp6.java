/*
 * Encodes bytes as pairs of characters from a 16-character alphabet, rejecting any other alphabet
 * length in the constructor, and uses a 512-entry table so each byte takes two lookups.
 */
package unnamed;

import java.io.IOException;

public final class tp6 extends vp6 {
    public final char[] e;

    public tp6(sp6 alphabet) {
        super(alphabet, null);
        this.e = new char[512];

        char[] source = alphabet.b;
        if (source.length != 16) {
            ey4.c();
            throw null;
        }
        // entries 0..255 hold the high-nibble digit of each byte value, entries 256..511 the low-nibble digit
        for (int i = 0; i < 256; i++) {
            char[] chars = this.e;
            chars[i] = source[i >>> 4];
            chars[i | 0x100] = source[i & 0xf];
        }
    }

    @Override
    public final void a(StringBuilder dst, byte[] src, int cnt) throws IOException {
        gf6.c(0, cnt, src.length);

        char[] chars = this.e;

        for (int i = 0; i < cnt; ++i) {
            // The mask maps a negative byte such as -1 to 255, which keeps the index in 0..255.
            int octet = (int) (src[i] & 0xFF);
            dst.append(chars[octet]);
            dst.append(chars[octet | 0x100]);
        }
    }
}
