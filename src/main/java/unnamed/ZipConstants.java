package unnamed;

/** ZipArchive's companion: little-endian fields, the ZipCrypto key schedule and its failure. */
public final class ZipConstants {

    /** Throws ErrorKindException for the error, undeclared like the Kotlin it came from. */
    public static void fail(ZipError error) {
        throw ZipConstants.<RuntimeException>sneakyThrow(new ErrorKindException(error));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static long readUnsignedInt(int offset, byte[] data) {
        return (data[offset] & 0xFFL) | (data[offset + 1] & 0xFFL) << 8 | (data[offset + 2] & 0xFFL) << 16 | (data[offset + 3] & 0xFFL) << 24;
    }

    public static int readUnsignedShort(int offset, byte[] data) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }

    /** Starts with a local file header. */
    public static boolean isZip(byte[] data) {
        return data.length >= 4 && readUnsignedInt(0, data) == 0x04034b50L;
    }

    /** The traditional PKWARE key update with one plain byte. */
    public static void updateKeys(IntRef k0, IntRef k1, IntRef k2, int b) {
        k0.value = crc(k0.value, b);
        k1.value = (k1.value + (k0.value & 0xFF)) * 134775813 + 1;
        k2.value = crc(k2.value, k1.value >>> 24);
    }

    private static int crc(int crc, int b) {
        return (crc >>> 8) ^ ZipArchive.crcTable[(crc ^ b) & 0xFF];
    }
}
