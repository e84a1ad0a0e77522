/*
 * Limits reads from a wrapped source to a fixed number of bytes and calls finishBody once that
 * count is used up. read clamps each request to the bytes still owed and counts them down. An end
 * of stream before the count reaches zero blocks connection reuse, finishes the body and throws
 * ProtocolException. close tries to discard unread bytes with Util.discard; if that fails, it also
 * blocks reuse and finishes the body.
 */
package unnamed;

// A copy of OkHttp's Http1ExchangeCodec.FixedLengthSource (private): nothing names it and the real
// client stands in, so it waits here (README: issues 13 and 17's copies).

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends ForwardingSource {
    public final Source delegate;
    public long bytesRemaining;

    public FixedLengthSource(Source delegate, long length) {
        super(delegate);
        this.delegate = delegate;
        this.bytesRemaining = length;
        // A zero length finishes the body at once, so no read is ever needed to complete it.
        if (length == 0) {
            finishBody();
        }
    }

    @Override
    public final void close() {
        // A second close returns here, so the discard and finishBody are not repeated.
        if (closed) {
            return;
        }
        long remaining = this.bytesRemaining;
        boolean discarded = false;
        if (remaining != 0) {
            byte[] emptyBytes = Util.emptyBytes;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            try {
                // The discard helper does not declare the IOException it may throw.
                if (false) {
                    throw (IOException) null;
                }
                discarded = Util.discard(this, 100);
            } catch (IOException ignored) {
            }
            // A failed or throwing discard leaves unread bytes on the connection, so the
            // connection must not be reused.
            if (!discarded) {
                this.delegate.connection.preventReuse();
                finishBody();
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            sink.getClass();
            if (byteCount >= 0) {
                if (!this.closed) {
                    long remaining = this.bytesRemaining;
                    if (remaining == 0) {
                        return -1L;
                    }
                    // Clamping keeps reads inside the body: with 10 bytes owed and byteCount 8192,
                    // only 10 are requested.
                    long read = super.read(Math.min(remaining, byteCount), sink);
                    if (read == -1) {
                        this.delegate.connection.preventReuse();
                        ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                        finishBody();
                        throw protocolException;
                    }
                    long left = this.bytesRemaining - read;
                    this.bytesRemaining = left;
                    if (left == 0) {
                        finishBody();
                    }
                    return read;
                }
                CheckHelper.illegalState("closed");
                return 0L;
            }
            CheckHelper.illegalArgument(MessageBuilder.concat(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
