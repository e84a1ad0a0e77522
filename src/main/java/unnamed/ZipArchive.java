/*
 * Parses a whole ZIP archive held in a byte array. The constructor finds the end record, walks the
 * central directory and records one ZipEntry per listed file. readEntry then locates an entry's
 * local header, decrypts its data with AES or the traditional scheme when the encryption flag is
 * set, inflates or copies it, and checks its CRC. Format errors surface through ZipConstants.fail
 * with a ZipError kind, and readEntry passes every exception through unchanged via rethrow.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * In-memory ZIP reader with optional ZipCrypto / AES-128/192/256 decryption.
 */
public final class ZipArchive {

    public static final ZipConstants Companion = new ZipConstants();
    public final byte[] data;
    public final ArrayList entries;

    public ZipArchive(byte[] raw) {
        entries = new ArrayList();

        data = raw;
        Companion.getClass();
        // 22 bytes is the smallest possible end-of-central-directory record, so anything shorter
        // cannot be a ZIP archive.
        if (raw.length < 22) ZipConstants.fail(ZipError.NOT_ZIP);

        int eocd = -1;
        int i = data.length - 22;
        // The end record lies at most one maximal comment (65535 bytes) before the end of the
        // data, so the backward scan stops there. The scan starts at the last offset where a
        // 22-byte record still fits.
        int minPos = Math.max(0, data.length - (65535 + 22));
        while (i >= minPos) {
            if (ZipConstants.readUnsignedInt(i, data) == 101010256L) {
                eocd = i;
                break;
            }
            i--;
        }
        if (eocd < 0) ZipConstants.fail(ZipError.NOT_ZIP);

        // Offset 10 in the end record holds the total entry count, and offset 16 holds the start
        // of the central directory.
        int count = ZipConstants.readUnsignedShort(eocd + 10, data);
        int cdPtr = (int) ZipConstants.readUnsignedInt(eocd + 16, data);

        int idx = 0;
        int pos = cdPtr;
        while (idx < count) {
            // Each central header has 46 fixed bytes before its name, extra and comment fields. An
            // offset above Integer.MAX_VALUE turns negative in the cast and is rejected here.
            if (pos < 0 || pos + 46 > data.length) ZipConstants.fail(ZipError.CORRUPT);
            Companion.getClass();
            if (ZipConstants.readUnsignedInt(pos, data) != 0x02014b50) ZipConstants.fail(ZipError.CORRUPT);

            int flags = ZipConstants.readUnsignedShort(pos + 8, data);
            int compressedSize = (int) ZipConstants.readUnsignedInt(pos + 20, data);
            ZipConstants.readUnsignedInt(pos + 24, data);
            int nameLen = ZipConstants.readUnsignedShort(pos + 28, data);
            int extraLen = ZipConstants.readUnsignedShort(pos + 30, data);
            int commentLen = ZipConstants.readUnsignedShort(pos + 32, data);
            int localOffset = (int) ZipConstants.readUnsignedInt(pos + 42, data);

            int pathStart = pos + 46;
            int pathEnd = pathStart + nameLen;
            int extraEnd = pathEnd + extraLen;
            // The name and extra fields must fit inside the data; the comment is not read, only
            // stepped over.
            if (extraEnd > data.length) ZipConstants.fail(ZipError.CORRUPT);

            byte[] rawName = ArrayRanges.copyRange(data, pathStart, pathEnd);
            List decoderValues = StringDecoder.values;

            // Entry names are tried as UTF-8 first, then GB18030
            String zipEntryName = StringDecoder.decode(rawName, TextCharsets.UTF8);
            // A null from StringDecoder.decode triggers the GB18030 attempt. If that charset is
            // absent or decoding fails again, the name is built as UTF-8 with whatever
            // substitution String applies.
            if (zipEntryName == null) {
                try {
                    Charset charset = Charset.forName("GB18030");
                    charset.getClass();
                    zipEntryName = StringDecoder.decode(rawName, charset);
                } catch (Throwable ignored) {
                    zipEntryName = null;
                }
                if (zipEntryName == null) {
                    Charset utf8 = TextCharsets.UTF8;
                    zipEntryName = new String(rawName, utf8);
                }
            }

            Companion.getClass();
            // The method comes from offset 10, the DOS time from 12 and the CRC from 16. The extra
            // field is copied so readEntry can look for AES parameters in it.
            entries.add(new ZipEntry(zipEntryName, flags, ZipConstants.readUnsignedShort(pos + 10, data),
                    ZipConstants.readUnsignedShort(pos + 12, data), ZipConstants.readUnsignedInt(pos + 16, data),
                    compressedSize, localOffset, ArrayRanges.copyRange(data, pathEnd, extraEnd)));
            pos += 46 + nameLen + extraLen + commentLen;
            idx++;
        }
    }

    /** Look up an entry by exact name. Returns null if not found. */
    public final ZipEntry findEntry(String name) {
        for (Object item : entries) {
            ZipEntry zipEntry = (ZipEntry) item;
            if (zipEntry.name.equals(name)) return zipEntry;
        }
        return null;
    }

    public final byte[] readEntry(ZipEntry entry, String password) {
        try {
            ZipEntry zipEntry = entry;
            int flags = zipEntry.flags;
            long crcExpected = entry.crc;
            int localOff = zipEntry.localHeaderOffset;

            // The local header has 30 fixed bytes. Its own name and extra lengths decide where the
            // data starts, and these may differ from the central directory's.
            if (localOff < 0 || localOff + 30 > data.length) ZipConstants.fail(ZipError.CORRUPT);
            Companion.getClass();
            if (ZipConstants.readUnsignedInt(localOff, data) != 0x04034b50) ZipConstants.fail(ZipError.CORRUPT);

            int lfhNameLen = ZipConstants.readUnsignedShort(localOff + 26, data);
            int lfhExtraLen = ZipConstants.readUnsignedShort(localOff + 28, data);
            int dataPtr = localOff + 30 + lfhNameLen + lfhExtraLen;
            if (entry.compressedSize < 0 || dataPtr + entry.compressedSize > data.length) {
                ZipConstants.fail(ZipError.CORRUPT);
            }
            // Only compressedSize from the central directory bounds the copied data; the local
            // header's size fields are not consulted.
            byte[] compressed = ArrayRanges.copyRange(data, dataPtr, dataPtr + entry.compressedSize);

            int method = entry.method;
            boolean skipCrc = false;

            // Bit 0 of the general-purpose flags marks an encrypted entry. A null or empty
            // password fails with NEEDS_PASSWORD before any key work.
            if ((flags & 1) != 0) {
                if (password == null || password.length() == 0) ZipConstants.fail(ZipError.NEEDS_PASSWORD);
                Charset pwCharset = TextCharsets.UTF8;
                byte[] pwBytes = password.getBytes(pwCharset);
                pwBytes.getClass();

                if (method == 99) {
                    // WinZip AES: parameters live in the 0x9901 extra field
                    ListMarker aesInfo = null;
                    int cursor = 0;
                    byte[] extra = entry.extra;
                    while (cursor + 4 <= extra.length) {
                        int extraId = ZipConstants.readUnsignedShort(cursor, extra);
                        int extraSize = ZipConstants.readUnsignedShort(cursor + 2, extra);
                        // The 0x9901 block needs at least 7 data bytes: version at +4, strength at
                        // +8 and the real compression method at +9. The two bytes at +6 are
                        // skipped.
                        if (extraId == 0x9901 && extraSize >= 7 && cursor + 4 + extraSize <= extra.length) {
                            int version = ZipConstants.readUnsignedShort(cursor + 4, extra);
                            int strength = extra[cursor + 8] & 0xFF;
                            int compMethod = ZipConstants.readUnsignedShort(cursor + 9, extra);
                            aesInfo = new ListMarker(version, strength, compMethod);
                            break;
                        }
                        cursor += 4 + extraSize;
                    }
                    if (aesInfo == null) ZipConstants.fail(ZipError.UNSUPPORTED);
                    method = ((Number) aesInfo.method).intValue();
                    boolean aesVersion2 = ((Number) aesInfo.version).intValue() == 2;
                    int aesStrength = ((Number) aesInfo.strength).intValue();
                    if (1 > aesStrength || aesStrength >= 4) ZipConstants.fail(ZipError.UNSUPPORTED);
                    // Strength 1 to 3 gives a key of 16, 24 or 32 bytes and a salt of 8, 12 or 16
                    // bytes. For strength 3 the derived material is 32 + 32 + 2 = 66 bytes.
                    int keyLen = (aesStrength + 1) * 8;
                    int saltLen = (aesStrength + 1) * 4;
                    // The data is laid out as salt, a 2-byte password verifier, the ciphertext and
                    // a 10-byte authentication code, so the salt plus 12 bytes is the minimum
                    // length.
                    if (compressed.length < saltLen + 12) ZipConstants.fail(ZipError.CORRUPT);
                    byte[] aesSalt = ArrayRanges.copyRange(compressed, 0, saltLen);
                    byte[] aesPwVerify = ArrayRanges.copyRange(compressed, saltLen, saltLen + 2);
                    byte[] aesCiphertext = ArrayRanges.copyRange(compressed, saltLen + 2, compressed.length - 10);
                    byte[] aesAuthTag = ArrayRanges.copyRange(compressed, compressed.length - 10, compressed.length);
                    int aesDerivedLen = keyLen * 2 + 2;
                    // PBKDF2-HMAC-SHA1 with 1000 iterations
                    Mac mac = Mac.getInstance("HmacSHA1");
                    mac.init(new SecretKeySpec(pwBytes, "HmacSHA1"));
                    byte[] aesDerivedKeys = new byte[aesDerivedLen];
                    int aesWritten = 0;
                    int aesBlockIndex = 1;
                    // Each pass yields one 20-byte SHA-1 block. For 66 bytes, four blocks are
                    // needed and the last one is trimmed to 6 bytes.
                    while (aesWritten < aesDerivedLen) {
                        mac.update(aesSalt);
                        mac.update(new byte[]{
                            (byte) (aesBlockIndex >>> 24), (byte) (aesBlockIndex >>> 16),
                            (byte) (aesBlockIndex >>> 8), (byte) aesBlockIndex
                        });
                        byte[] aesUStuff = mac.doFinal();
                        aesUStuff.getClass();
                        byte[] aesT = Arrays.copyOf(aesUStuff, aesUStuff.length);
                        byte[] aesU = aesUStuff;
                        // The first HMAC output counts as iteration one, so 999 further rounds
                        // make 1000.
                        for (int aesIter = 0; aesIter < 999; aesIter++) {
                            aesU = mac.doFinal(aesU);
                            int aesTLen = aesT.length;
                            for (int aesJ = 0; aesJ < aesTLen; aesJ++) {
                                aesT[aesJ] ^= aesU[aesJ];
                            }
                        }
                        int aesCopy = Math.min(aesT.length, aesDerivedLen - aesWritten);
                        System.arraycopy(aesT, 0, aesDerivedKeys, aesWritten, aesCopy);
                        aesWritten += aesCopy;
                        aesBlockIndex++;
                    }
                    byte[] aesEncKey = ArrayRanges.copyRange(aesDerivedKeys, 0, keyLen);
                    byte[] aesAuthKey = ArrayRanges.copyRange(aesDerivedKeys, keyLen, keyLen * 2);
                    byte[] aesPwv = ArrayRanges.copyRange(aesDerivedKeys, keyLen * 2, keyLen * 2 + 2);
                    if (!Arrays.equals(aesPwv, aesPwVerify)) ZipConstants.fail(ZipError.WRONG_PASSWORD);
                    Mac aesHmac = Mac.getInstance("HmacSHA1");
                    aesHmac.init(new SecretKeySpec(aesAuthKey, "HmacSHA1"));
                    // The expected code is HMAC-SHA1 over the ciphertext with the authentication
                    // key, cut to 10 bytes. A mismatch is reported as a wrong password, not as
                    // corruption.
                    byte[] aesExpectedTag = ArrayRanges.copyRange(aesHmac.doFinal(aesCiphertext), 0, 10);
                    if (!Arrays.equals(aesExpectedTag, aesAuthTag)) ZipConstants.fail(ZipError.WRONG_PASSWORD);
                    // AES in CTR mode with a little-endian counter
                    Cipher aesCipher = Cipher.getInstance("AES/ECB/NoPadding");
                    // ECB encryption of each counter block produces the keystream, so mode 1
                    // (encrypt) is used even though the data is being decrypted.
                    aesCipher.init(1, new SecretKeySpec(aesEncKey, "AES"));
                    byte[] aesPlain = new byte[aesCiphertext.length];
                    byte[] aesCtr = new byte[16];
                    for (int aesBlock = 0; aesBlock < aesCiphertext.length; aesBlock += 16) {
                        int aesByteIdx = 0;
                        while (aesByteIdx < 16 && ++aesCtr[aesByteIdx] == 0) aesByteIdx++;
                        byte[] aesKs = aesCipher.doFinal(aesCtr);
                        int aesBlockEnd = Math.min(aesBlock + 16, aesCiphertext.length);
                        for (int aesJ = aesBlock; aesJ < aesBlockEnd; aesJ++) {
                            aesPlain[aesJ] = (byte) (aesCiphertext[aesJ] ^ aesKs[aesJ - aesBlock]);
                        }
                    }
                    compressed = aesPlain;
                    // Version 2 entries skip the CRC check and rely on the authentication code
                    // instead; other versions still verify the CRC.
                    skipCrc = aesVersion2;
                } else {
                    // Traditional PKWARE encryption
                    int zipcryptoCheck = (flags & 8) != 0 ? ((entry.time >>> 8) & 0xFF) : (int) ((crcExpected >>> 24) & 0xFFL);
                    if (compressed.length < 12) ZipConstants.fail(ZipError.CORRUPT);
                    IntRef k0 = new IntRef();
                    k0.value = 305419896;
                    IntRef k1 = new IntRef();
                    k1.value = 591751049;
                    IntRef k2 = new IntRef();
                    k2.value = 878082192;
                    // The three keys start at fixed values and are then mixed with each password
                    // byte.
                    for (byte b : pwBytes) {
                        int ub = b & 0xFF;
                        ZipConstants.updateKeys(k0, k1, k2, ub);
                    }
                    byte[] zcPlain = new byte[compressed.length];
                    int zcLen = compressed.length;
                    for (int zcB = 0; zcB < zcLen; zcB++) {
                        int zcCipher = compressed[zcB] & 0xFF;
                        // With t = k2 | 2, the keystream byte is the low byte of (t * (t ^ 1)) >>>
                        // 8. The keys are then updated with the plaintext byte, so each byte
                        // depends on all earlier ones.
                        int zcTmp = k2.value | 2;
                        int zcDecrypted = zcCipher ^ (((zcTmp * (zcTmp ^ 1)) >>> 8) & 0xFF);
                        zcPlain[zcB] = (byte) zcDecrypted;
                        ZipConstants.updateKeys(k0, k1, k2, zcDecrypted);
                    }
                    // Header byte 11 must equal the check byte; the 12-byte header is then
                    // dropped.
                    if ((zcPlain[11] & 0xFF) != zipcryptoCheck) ZipConstants.fail(ZipError.WRONG_PASSWORD);
                    compressed = ArrayRanges.copyRange(zcPlain, 12, zcPlain.length);
                    skipCrc = false;
                }
            }

            byte[] uncompressed;
            // Method 0 means the data is stored and 8 means raw DEFLATE; any other method fails as
            // UNSUPPORTED.
            if (method == 0) {
                uncompressed = compressed;
            } else if (method == 8) {
                uncompressed = inflateRaw(compressed);
                // For encrypted entries, an inflate failure is reported as a wrong password,
                // because a bad key yields bytes that are not valid DEFLATE.
                if (uncompressed == null) ZipConstants.fail((flags & 1) != 0 ? ZipError.WRONG_PASSWORD : ZipError.CORRUPT);
            } else {
                ZipConstants.fail(ZipError.UNSUPPORTED);
                throw null;
            }

            if (!skipCrc) {
                Companion.getClass();
                CRC32 crcCalc = new CRC32();
                crcCalc.update(uncompressed);
                long calculatedCrc = crcCalc.getValue();
                // As with inflation, a CRC mismatch on an encrypted entry reports WRONG_PASSWORD
                // and otherwise reports CORRUPT.
                if (calculatedCrc != crcExpected) ZipConstants.fail((flags & 1) != 0 ? ZipError.WRONG_PASSWORD : ZipError.CORRUPT);
            }

            return uncompressed;
        } catch (Throwable throwable) {
            // Every exception, including cipher provider errors and those raised by fail, leaves
            // unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /** Inflates raw DEFLATE data; returns null if the stream is truncated or invalid. */
    private static byte[] inflateRaw(byte[] input) {
        try {
            Inflater inflater = new Inflater(true);
            try {
                int length = input.length;
                // The nowrap inflater needs an extra trailing byte
                byte[] padded = Arrays.copyOf(input, length + 1);
                padded[length] = 0;
                inflater.setInput(padded);
                ByteArrayOutputStream stream = new ByteArrayOutputStream(Math.max(input.length * 3, 64));
                byte[] buffer = new byte[16384];
                while (!inflater.finished()) {
                    int inflated = inflater.inflate(buffer);
                    // No output while the inflater needs input or a dictionary means the stream
                    // ended early or wants a preset dictionary. Returning null here avoids looping
                    // forever.
                    if (inflated == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        return null;
                    }
                    stream.write(buffer, 0, inflated);
                }
                return stream.toByteArray();
            } finally {
                // end frees the inflater's native memory on every path, including the early null
                // return.
                inflater.end();
            }
        } catch (Throwable throwable) {
            return null;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked exception is thrown as it is. The
        // declared RuntimeException return lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        int i;
        // Builds the 256-entry table for the reflected CRC-32 polynomial 0xEDB88320, with one
        // entry per byte value, each shifted eight times.
        int[] table = new int[256];
        for (i = 0; i < 256; i++) {
            int crc = i;
            for (int k = 0; k < 8; k++) {
                int bit = crc & 1;
                crc = crc >>> 1;
                if (bit != 0) crc = crc ^ 0xEDB88320;
            }
            table[i] = crc;
        }
        crcTable = table;
    }

    public static final int[] crcTable;
}
