/*
 * Exposes a window of a shared byte array, fixed by a start offset and a length, as a byte string:
 * each read adds the offset to the index, and byteAt checks the index against the window length
 * first.
 */
package unnamed;

public final class BoundedByteString extends LiteralByteString {
    public final int bytesOffset;
    public final int bytesLength;

    public BoundedByteString(byte[] data, int i, int i2) {
        super(data);
        // The end bound passed here is offset plus length, checked against the whole array's
        // length.
        LiteralByteString.checkRange(i, i + i2, data.length);
        this.bytesOffset = i;
        this.bytesLength = i2;
    }

    @Override
    public final byte byteAt(int i) {
        int length = this.bytesLength;
        // Negative when the index is below zero or not below the length
        if (((length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(SharedHelpers.concat("Index < 0: ", i));
            }
            throw new ArrayIndexOutOfBoundsException(SharedHelpers.formatPair(i, length, "Index > length: ", ", "));
        }
        return this.bytes[this.bytesOffset + i];
    }

    @Override
    public final void f(int i, byte[] target) {
        // Copies the first i bytes of the window into target, starting at target's index 0.
        System.arraycopy(this.bytes, this.bytesOffset, target, 0, i);
    }

    @Override
    public final int h() {
        return this.bytesOffset;
    }

    @Override
    public final byte internalByteAt(int i) {
        // Unlike byteAt, this does no bounds check against the window.
        return this.bytes[this.bytesOffset + i];
    }

    @Override
    public final int size() {
        return this.bytesLength;
    }
}
