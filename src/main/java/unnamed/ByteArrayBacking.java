package unnamed;

/** A hash code held as its bytes. */
public final class ByteArrayBacking extends ByteArrayHash {
    public final byte[] bytes;

    public ByteArrayBacking(byte[] bytes) {
        this.bytes = bytes;
    }
}
