package unnamed;

/**
 * Base class that appends a bit field value followed by its last five digits, zero-padded.
 */
public abstract class CodeFormatter extends BitFieldDecoder {
    /**
     * Keeps the low five decimal digits, so 1234567 becomes 34567.
     */
    public int reduceToFiveDigits(int value) {
        return value % 100000;
    }

    public final void appendPaddedCode(StringBuilder builder, int bitOffset, int bitSize) {
        // The field is read from the source store's primary bit set, so source must be a
        // ConnectorStoreCopies (its bit-source kind).
        int packed = ConnectorStoreCopies.readBits(bitOffset, bitSize, (GrowableBitSet) ((ConnectorStoreCopies) source).primary);
        appendDigits(packed, builder);
        int reduced = reduceToFiveDigits(packed);
        int divisor = 100000;
        for (int i = 0; i < 5; i++) {
            if (reduced / divisor == 0) {
                builder.append('0');
            }
            divisor /= 10;
        }
        builder.append(reduced);
    }

    /**
     * Writes the full field value; the padded five-digit tail is appended right after it.
     */
    public abstract void appendDigits(int value, StringBuilder builder);

    public CodeFormatter(GrowableBitSet bits) {
        super(bits);
    }
}
