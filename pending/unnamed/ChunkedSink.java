/*
 * Frames writes to a connection's sink as HTTP/1.1 chunked body data: each non-empty write becomes
 * a size line, the bytes and a CRLF, and close sends the zero-size last chunk. A wrapping timeout
 * is built at construction and detached on close, after which writes are refused.
 */
package unnamed;

// A copy of OkHttp's Http1ExchangeCodec.ChunkedSink (private): nothing names it and the real client
// stands in, so it waits here (README: issues 13 and 17's copies).

public final class ChunkedSink implements FlushableSink {
    public boolean closed;
    public final ChunkedConnection connection;
    public final ChunkedTimeout timeout;

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.connection.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    public ChunkedSink(ChunkedConnection connection) {
        this.connection = connection;
        this.timeout = new ChunkedTimeout(connection.sink.timeout());
    }

    /**
     * A zero count writes nothing, since a zero-size chunk would mark the end of the body; for 26
     * bytes the sink gets the count through writeHexLong, CRLF, the 26 bytes, then CRLF.
     */
    @Override
    public final void write(long j, Buffer buffer) {
        BufferedSink sink = this.connection.sink;
        if (!this.closed) {
            if (j != 0) {
                sink.writeHexLong(j);
                sink.writeUtf8("\r\n");
                sink.write(j, buffer);
                sink.writeUtf8("\r\n");
                return;
            }
            return;
        }
        Logger2.fail("closed");
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.connection.sink.writeUtf8("0\r\n\r\n");
        ChunkedTimeout chunkedTimeout = this.timeout;
        Timeout delegate = chunkedTimeout.delegate;
        chunkedTimeout.delegate = Timeout.NO_TIMEOUT;
        delegate.clearDeadline();
        delegate.clearTimeout();
        this.connection.state = 3;
    }
}
