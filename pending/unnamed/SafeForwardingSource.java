/*
 * Wraps a FlushableSink so that write, flush and close failures are reported instead of thrown.
 * The first IOException sets failed and is handed to errorHandler. After that, writeBlock discards
 * incoming bytes instead of forwarding them.
 */
package unnamed;

// A copy of OkHttp's FaultHidingSink (the disk cache's sink): nothing names it and the real library
// stands in, so it waits here (README: issues 13 and 17's copies).

import java.io.IOException;

public final class SafeForwardingSource extends zc2 {
    public final SwitchFunction errorHandler;
    /**
     * Stays true once set; nothing in this class clears it.
     */
    public boolean failed;

    public SafeForwardingSource(FlushableSink flushableSink, SwitchFunction switchFunction) {
        super(flushableSink);
        this.errorHandler = switchFunction;
    }

    @Override
    public final void writeBlock(long j, o90 buffer) {
        if (this.failed) {
            // Once failed, the j bytes are skipped in the buffer instead of written, and no
            // further error is reported for them.
            buffer.skip(j);
            return;
        }
        IOException iOException = null;
        try {
            if (false) {
                throw iOException;
            }
            this.U.writeBlock(j, buffer);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.l(e);
        }
    }

    @Override
    public final void close() {
        IOException iOException = null;
        try {
            if (false) {
                throw iOException;
            }
            // close and flush still reach the wrapped sink after a failure; only writeBlock checks
            // failed, and a new error in either is passed to errorHandler again.
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.l(e);
        }
    }

    @Override
    public final void flush() {
        IOException iOException = null;
        try {
            if (false) {
                throw iOException;
            }
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.l(e);
        }
    }
}
