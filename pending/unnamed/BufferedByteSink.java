package unnamed;

// A copy of Okio's BufferedSink: nothing names it and the app writes to the real okio.BufferedSink,
// so it waits here (README: issues 13 and 17's copies).

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends FlushableSink, WritableByteChannel {
    /**
     * Each write returns a sink, so calls can be chained.
     */
    BufferedByteSink write(byte[] source);
    BufferedByteSink writeByte(int b);
    BufferedByteSink writeByteString(ByteBlock byteString);
    BufferedByteSink writeInt(int i);
    BufferedByteSink writeLong(long v);
    BufferedByteSink writeShort(int s);
    BufferedByteSink writeUtf8(String string);
    @Override
    void flush();
}
