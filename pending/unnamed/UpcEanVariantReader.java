/*
 * Decodes UPC/EAN rows in a mode set by the variant byte: 0 reads EAN-13, 1 UPC-E and 2 EAN-8,
 * while 3 wraps a variant-0 reader and rewrites its results as UPC-A. Variants 0 to 2 replace
 * UpcEanReader's digit step, and variant 1 also replaces the end-guard and checksum steps. Variant
 * 3 sends decode, decodeRow and decodeRowWithHints through its delegate. For every variant except
 * 3, delegateOrBuffer is a four-int counter array that all decodeDigits calls on the instance
 * share.
 */
package unnamed;

// A copy of ZXing's UPC/EAN readers: no job reaches it and the real library stands in, so it waits
// here.

import java.util.Map;

public final class UpcEanVariantReader extends UpcEanReader {
    // parity pattern of the first six digits, indexed by the implied leading digit
    public static final int[] FIRST_DIGIT_PARITIES = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    /**
     * Six unit widths, passed to findGuardPattern by decodeEnd for variant 1 in place of the
     * inherited end-guard handling.
     */
    public static final int[] UPCE_GUARD_WIDTHS = {1, 1, 1, 1, 1, 1};
    // parity patterns for number system 0 and 1, indexed by check digit
    public static final int[][] NUMBER_SYSTEM_PARITIES = {
        {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
        {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
    };
    /**
     * A variant-0 reader when variant is 3, otherwise a four-int counter buffer that decodeDigits
     * zeroes and reuses on each call instead of allocating.
     */
    public final Object delegateOrBuffer;
    /**
     * getBarcodeFormat reports UPC-A for 3 and for any value outside 0 to 2.
     */
    public final byte variant;

    public UpcEanVariantReader(byte variant) {
        this.variant = variant;
        super();
        // Only variant 3 builds a nested reader, and that one is variant 0, so nesting stops at
        // one level.
        switch (variant) {
            case 1:
                this.delegateOrBuffer = new int[4];
                return;
            case 2:
                this.delegateOrBuffer = new int[4];
                return;
            case 3:
                this.delegateOrBuffer = new UpcEanVariantReader((byte) 0);
                return;
            default:
                this.delegateOrBuffer = new int[4];
                return;
        }
    }

    /**
     * Accepts only text starting with '0' and throws FormatException otherwise. E.g.
     * "0123456789012" becomes a UPC_A result "123456789012" with the same entries, and extras are
     * merged in when present.
     */
    public static AttributeBundle convertUpcEToUpcA(AttributeBundle result) throws FormatException {
        String realResult = result.name;
        if (realResult.charAt(0) != '0') {
            throw FormatException.getInstance();
        }
        AttributeBundle upcaResult =
                new AttributeBundle(realResult.substring(1), null, result.entries, BarcodeFormat.UPC_A);
        Map extras = result.extras;
        if (extras != null) {
            upcaResult.mergeExtras(extras);
        }
        return upcaResult;
    }

    @Override
    public AttributeBundle decode(ContextProvider image, Map hints)
            throws FormatException, NotFoundException {
        // Variant 3 decodes on its EAN-13 delegate and converts the result, so EAN-13 text without
        // a leading '0' fails with FormatException.
        switch (variant) {
            case 3:
                return convertUpcEToUpcA(((UpcEanVariantReader) delegateOrBuffer).decode(image, hints));
            default:
                return super.decode(image, hints);
        }
    }

    @Override
    public AttributeBundle decodeRow(int rowNumber, GrowableBitSet row, Map hints) throws FormatException, ChecksumException, NotFoundException {
        switch (variant) {
            case 3:
                return convertUpcEToUpcA(((UpcEanVariantReader) delegateOrBuffer).decodeRow(rowNumber, row, hints));
            default:
                return super.decodeRow(rowNumber, row, hints);
        }
    }

    @Override
    public boolean checkChecksum(String s) throws FormatException {
        // UPC-E is expanded to twelve-digit UPC-A form before the inherited check. Digits 1 to 6
        // are spread by the rule their last digit selects, and character 7, when present, is
        // appended. E.g. "01234565" takes the default branch and becomes "012345000065". Input
        // under seven characters makes getChars throw IndexOutOfBoundsException.
        switch (variant) {
            case 1:
                String upcE = s;
                char[] upceChars = new char[6];
                upcE.getChars(1, 7, upceChars, 0);
                StringBuilder result = new StringBuilder(12);
                result.append(upcE.charAt(0));
                char lastChar = upceChars[5];
                switch (lastChar) {
                    // E.g. middle digits "123450" give "12" + "0" + "0000" + "345" after the
                    // number-system digit.
                    case '0':
                    case '1':
                    case '2':
                        result.append(upceChars, 0, 2);
                        result.append(lastChar);
                        result.append("0000");
                        result.append(upceChars, 2, 3);
                        break;
                    case '3':
                        result.append(upceChars, 0, 3);
                        result.append("00000");
                        result.append(upceChars, 3, 2);
                        break;
                    case '4':
                        result.append(upceChars, 0, 4);
                        result.append("00000");
                        result.append(upceChars[4]);
                        break;
                    default:
                        result.append(upceChars, 0, 5);
                        result.append("0000");
                        result.append(lastChar);
                        break;
                }
                if (upcE.length() >= 8) {
                    result.append(upcE.charAt(7));
                }
                return super.checkChecksum(result.toString());
            default:
                return super.checkChecksum(s);
        }
    }

    @Override
    public int[] decodeEnd(GrowableBitSet growableBitSet, int i) throws NotFoundException {
        // UPC-E has no middle guard, so the end guard is matched with UPCE_GUARD_WIDTHS starting
        // at offset i.
        switch (variant) {
            case 1:
                int[] result = new int[6];
                return UpcEanReader.findGuardPattern(growableBitSet, i, true, UPCE_GUARD_WIDTHS, result);
            default:
                return super.decodeEnd(growableBitSet, i);
        }
    }

    @Override
    public final int decodeDigits(
            GrowableBitSet row, int[] startGuardRange, StringBuilder result)
            throws NotFoundException {

        byte variant = this.variant;
        int[][] lAndGPatterns = UpcEanReader.L_AND_G_PATTERNS;
        int[] middlePattern = UpcEanReader.MIDDLE_PATTERN;
        int[][] lPatterns = UpcEanReader.L_PATTERNS;

        Object delegateOrBuffer = this.delegateOrBuffer;
        switch (variant) {
            case 0: {

                int[] counters = (int[]) delegateOrBuffer;

                // Zeroed at the start of each call because the buffer is shared across calls.
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;

                int end = row.size;
                int rowOffset = startGuardRange[1];

                int lgPatternFound = 0;
                // Reads up to six left digits against both L and G patterns. The loop stops early
                // once rowOffset reaches the row end, leaving fewer digits and parity bits.
                for (int x = 0; x < 6 && rowOffset < end; x++) {
                    int bestMatch = UpcEanReader.decodeDigit(row, counters, rowOffset, lAndGPatterns);
                    // A match of 10 or more sets the parity bit below, and % 10 keeps only the
                    // digit, e.g. 13 appends '3'.
                    result.append((char) ('0' + bestMatch % 10));
                    // Adding the four counter widths moves rowOffset past the digit just read.
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    if (bestMatch >= 10) {
                        // The first digit lands in the highest of six bits, e.g. a G match at x =
                        // 0 adds 32.
                        lgPatternFound |= 1 << (5 - x);
                    }
                }

                // The parity pattern gives the implied leading digit, e.g. 13 matches index 2, so
                // '2' is inserted first. A pattern matching no entry falls through to
                // NotFoundException.
                for (int firstDigit = 0; firstDigit < 10; firstDigit++) {
                    if (lgPatternFound == FIRST_DIGIT_PARITIES[firstDigit]) {
                        result.insert(0, (char) ('0' + firstDigit));
                        // Element 1 of the middle guard range is where the right half starts.
                        int middleEnd = UpcEanReader.findGuardPattern(row, rowOffset, true, middlePattern, new int[5])[1];
                        // Right digits use L patterns only, so no parity is tracked. The returned
                        // offset lies just past the last digit read.
                        for (int x = 0; x < 6 && middleEnd < end; x++) {
                            result.append((char) ('0' + UpcEanReader.decodeDigit(row, counters, middleEnd, lPatterns)));
                            for (int counter : counters) {
                                middleEnd += counter;
                            }
                        }
                        return middleEnd;
                    }
                }
                throw NotFoundException.getInstance();
            }

            case 1: {

                int[] counters = (int[]) delegateOrBuffer;

                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startGuardRange[1];

                int lgPatternFound = 0;
                for (int x = 0; x < 6 && rowOffset < end; x++) {
                    int bestMatch = UpcEanReader.decodeDigit(row, counters, rowOffset, lAndGPatterns);
                    result.append((char) ('0' + bestMatch % 10));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    if (bestMatch >= 10) {
                        lgPatternFound |= 1 << (5 - x);
                    }
                }

                // Number system 0 is tried before 1. Because the rows share no value, at most one
                // pair matches; e.g. 7 gives system 1 and check digit 0, so the text becomes "1" +
                // six digits + "0".
                for (int numberSystem = 0; numberSystem <= 1; numberSystem++) {
                    for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                        if (lgPatternFound == NUMBER_SYSTEM_PARITIES[numberSystem][checkDigit]) {
                            result.insert(0, (char) ('0' + numberSystem));
                            result.append((char) ('0' + checkDigit));
                            // No middle guard is searched, and the offset right after the sixth
                            // digit is returned.
                            return rowOffset;
                        }
                    }
                }
                throw NotFoundException.getInstance();
            }

            case 2: {

                int[] counters = (int[]) delegateOrBuffer;

                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startGuardRange[1];

                // EAN-8 reads four L-pattern digits on each side of the middle guard and tracks no
                // parity, so no digit is inserted.
                for (int x = 0; x < 4 && rowOffset < end; x++) {
                    int bestMatch = UpcEanReader.decodeDigit(row, counters, rowOffset, lPatterns);
                    result.append((char) ('0' + bestMatch));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                }

                int middleEnd = UpcEanReader.findGuardPattern(row, rowOffset, true, middlePattern, new int[5])[1];

                for (int x = 0; x < 4 && middleEnd < end; x++) {
                    int bestMatch = UpcEanReader.decodeDigit(row, counters, middleEnd, lPatterns);
                    result.append((char) ('0' + bestMatch));
                    for (int counter : counters) {
                        middleEnd += counter;
                    }
                }

                return middleEnd;
            }

            default:

                // For variant 3 the EAN-13 delegate reads the digits.
                return ((UpcEanVariantReader) delegateOrBuffer).decodeDigits(row, startGuardRange, result);

        }
    }

    @Override
    public AttributeBundle decodeRowWithHints(int i, GrowableBitSet growableBitSet, int[] guardRange, Map map)
            throws FormatException, ChecksumException, NotFoundException {
        // Variant 3 converts the delegate's result as decode does.
        switch (variant) {
            case 3:
                return convertUpcEToUpcA(((UpcEanVariantReader) delegateOrBuffer).
                        decodeRowWithHints(i, growableBitSet, guardRange, map));
            default:
                return super.decodeRowWithHints(i, growableBitSet, guardRange, map);
        }
    }


    @Override
    public final BarcodeFormat getBarcodeFormat() {
        switch (variant) {
            case 0:
                return BarcodeFormat.EAN_13;
            case 1:
                return BarcodeFormat.UPC_E;
            case 2:
                return BarcodeFormat.EAN_8;
            default:
                return BarcodeFormat.UPC_A;
        }
    }
}
