/*
 * Picks barcode readers from the decode hints, tries them in order on one row and returns the
 * first result. A mode-1 chain holds only UPC/EAN variant readers. They share one start-guard
 * search, and an EAN-13 result with a leading zero becomes UPC-A when the hints allow it. The
 * general chain, mode 0, holds readers for the other one-dimensional formats plus one nested
 * mode-1 chain. The constructor's hints decide which readers exist, and decodeRow's hints go to
 * each reader.
 */
package unnamed;

// A copy of ZXing's multi-format one-dimensional readers: no job reaches it and the real library
// stands in, so it waits here.

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class OneDReaderChain extends OneDReader {
    /**
     * These typed empty arrays are passed to toArray, so a mode-1 chain gets an array whose
     * runtime type is UpcEanReader[]; the cast in decodeRow's UPC/EAN loop depends on that.
     */
    public static final OneDReader[] EMPTY_READERS = new OneDReader[0];
    public static final UpcEanReader[] EMPTY_UPC_EAN_READERS = new UpcEanReader[0];
    /**
     * Fixed at construction; it selects both which readers are built and which loop decodeRow
     * runs.
     */
    public final byte mode;
    public final OneDReader[] readers;

    // Mode 1 builds only UPC/EAN readers; any other mode builds readers for all one-dimensional formats.
    public OneDReaderChain(Map hints, byte mode) {
        this.mode = mode;
        Collection collection = null;
        switch (mode) {
            case 1: {
                if (hints != null) {
                    collection = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                ArrayList list = new ArrayList();
                if (collection != null) {
                    // EAN_13 wins over UPC_A: when both are requested only variant 0 is added, and
                    // variant 3 is added only for UPC_A alone.
                    if (collection.contains(BarcodeFormat.EAN_13)) {
                        list.add(new UpcEanVariantReader((byte) 0));
                    } else if (collection.contains(BarcodeFormat.UPC_A)) {
                        list.add(new UpcEanVariantReader((byte) 3));
                    }
                    if (collection.contains(BarcodeFormat.EAN_8)) {
                        list.add(new UpcEanVariantReader((byte) 2));
                    }
                    if (collection.contains(BarcodeFormat.UPC_E)) {
                        list.add(new UpcEanVariantReader((byte) 1));
                    }
                }
                // With no hints, or hints naming no UPC/EAN format, the chain falls back to
                // variants 0, 2 and 1 in that order, so it is never empty.
                if (list.isEmpty()) {
                    list.add(new UpcEanVariantReader((byte) 0));
                    list.add(new UpcEanVariantReader((byte) 2));
                    list.add(new UpcEanVariantReader((byte) 1));
                }
                readers = (UpcEanReader[]) list.toArray(EMPTY_UPC_EAN_READERS);
                return;
            }
            default: {
                if (hints != null) {
                    collection = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                // Any non-null value for this hint counts, so even a value of false turns the
                // check digit on.
                boolean assumeCheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
                ArrayList list = new ArrayList();
                if (collection != null) {
                    if (collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.UPC_A)
                            || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.UPC_E)) {
                        // One nested chain covers all four UPC/EAN formats; it reads the same
                        // hints and filters its own variants.
                        list.add(new OneDReaderChain(hints, (byte) 1));
                    }
                    if (collection.contains(BarcodeFormat.CODE_39)) {
                        list.add(new Code39Reader(assumeCheckDigit));
                    }
                    if (collection.contains(BarcodeFormat.CODE_93)) {
                        list.add(new Code93Reader());
                    }
                    if (collection.contains(BarcodeFormat.CODE_128)) {
                        list.add(new Code128Reader());
                    }
                    if (collection.contains(BarcodeFormat.ITF)) {
                        list.add(new ItfReader());
                    }
                    if (collection.contains(BarcodeFormat.CODABAR)) {
                        list.add(new CodabarReader());
                    }
                    if (collection.contains(BarcodeFormat.RSS_14)) {
                        list.add(new Rss14Reader());
                    }
                    if (collection.contains(BarcodeFormat.RSS_EXPANDED)) {
                        list.add(new RssExpandedReader());
                    }
                }
                // This fallback is also reached when POSSIBLE_FORMATS names only formats outside
                // this list, and it builds the Code 39 reader with false, so the check-digit hint
                // has no effect here.
                if (list.isEmpty()) {
                    list.add(new OneDReaderChain(hints, (byte) 1));
                    list.add(new Code39Reader(false));
                    list.add(new CodabarReader());
                    list.add(new Code93Reader());
                    list.add(new Code128Reader());
                    list.add(new ItfReader());
                    list.add(new Rss14Reader());
                    list.add(new RssExpandedReader());
                }
                readers = (OneDReader[]) list.toArray(EMPTY_READERS);
                return;
            }
        }
    }

    @Override
    public AttributeBundle decodeRow(int rowNumber, GrowableBitSet row, Map hints) throws NotFoundException {
        // The format reported for an EAN-13 result whose text starts with a zero.
        BarcodeFormat barcodeFormat = BarcodeFormat.UPC_A;
        byte mode = this.mode;
        OneDReader[] readers = this.readers;
        switch (mode) {
            // A ReaderException from one reader moves on to the next, and NotFoundException is
            // thrown only when all of them fail, so reader order decides which format wins.
            case 0:
                for (OneDReader reader : readers) {
                    try {
                        return reader.decodeRow(rowNumber, row, hints);
                    } catch (ReaderException ignored) {
                    }
                }
                throw NotFoundException.getNotFoundInstance();
            default:
                // Start guards are found once and handed to every variant reader, so no reader
                // searches the row again.
                int[] findStartGuards = UpcEanReader.findStartGuards(row);
                for (UpcEanReader upcEanReader : (UpcEanReader[]) readers) {
                    try {
                        AttributeBundle decodeRowWithGuards = upcEanReader.decodeRowWithGuards(rowNumber, row, findStartGuards, hints);
                        boolean leadingZeroEan13 = decodeRowWithGuards.schema == BarcodeFormat.EAN_13 && decodeRowWithGuards.name.charAt(0) == '0';
                        Collection collection = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                        boolean upcAAllowed = collection == null || collection.contains(barcodeFormat);
                        // Example: an EAN_13 result "0123456789012" with no format hint becomes
                        // UPC_A "123456789012", with the same data and entries and the extras
                        // merged in. If the hints name formats without UPC_A, the EAN-13 result is
                        // returned unchanged.
                        if (leadingZeroEan13 && upcAAllowed) {
                            AttributeBundle attributeBundle = new AttributeBundle(decodeRowWithGuards.name.substring(1), decodeRowWithGuards.data, decodeRowWithGuards.entries, barcodeFormat);
                            attributeBundle.mergeExtras(decodeRowWithGuards.extras);
                            return attributeBundle;
                        }
                        return decodeRowWithGuards;
                    } catch (ReaderException ignored) {
                    }
                }
                throw NotFoundException.getNotFoundInstance();
        }
    }
}
