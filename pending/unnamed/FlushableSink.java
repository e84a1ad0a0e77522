/*
 * Closeable, flushable sink that takes blocks of a given byte count from a buffer.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface FlushableSink extends Closeable, Flushable {

    void writeBlock(long bytes, Buffer source);

    @Override
    void close();

    @Override
    void flush();

    Timeout openSession();
}
