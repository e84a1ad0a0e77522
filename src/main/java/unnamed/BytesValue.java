package unnamed;

import okio.ByteString;

/** okio's ByteString (its constructor is the library's own) under the name the files use; text is the string it was made from, if any. */
public final class BytesValue {
    public final ByteString real;
    public String text;

    public BytesValue(byte[] bytes) {
        this.real = ByteString.of(bytes);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BytesValue && real.equals(((BytesValue) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
