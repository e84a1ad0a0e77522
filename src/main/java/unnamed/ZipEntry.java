/*
 * Holds the fields of one central-directory record unchanged; it does no parsing or checking of
 * its own.
 */
package unnamed;

/** One central-directory entry of a ZipArchive. */
public final class ZipEntry {
    public final String name;
    public final int flags;
    public final int method;
    public final int time;
    /**
     * A long, so an unsigned 32-bit CRC fits without turning negative.
     */
    public final long crc;
    public final int compressedSize;
    public final int localHeaderOffset;
    /**
     * The array is stored by reference, so later writes to it show through.
     */
    public final byte[] extra;

    public ZipEntry(String name, int flags, int method, int time, long crc, int compressedSize, int localHeaderOffset, byte[] extra) {
        this.name = name;
        this.flags = flags;
        this.method = method;
        this.time = time;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.extra = extra;
    }
}
