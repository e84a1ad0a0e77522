package unnamed;

// A copy of OkHttp's Http1ExchangeCodec.UnknownLengthSource (private): nothing names it and the real
// client stands in, so it waits here (README: issues 13 and 17's copies).

public final class ExhaustingSource extends rq2 {
    public boolean exhausted;

    @Override
    public final void close() {
        // V marks the source closed, so repeat calls to close do nothing.
        if (this.V) {
            return;
        }

        // c() already ran when the end was reached, so it is called here only when the source was
        // not exhausted.
        if (!this.exhausted) {
            this.c();
        }

        this.V = true;
    }

    @Override
    public final long l(long byteCount, o90 sink) {
        if (byteCount < 0L) {
             Logger2.illegalArgument(Concatenator.concat(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (!this.V) {
            if (this.exhausted) {
                return -1L;
            }

            long read = super.l(byteCount, sink);
            // The first -1 sets exhausted and calls c() once; later reads return -1 without
            // touching super.
            if (read == -1L) {
                this.exhausted = true;
                this.c();
                return -1L;
            }

            return read;
        }
        Logger2.illegalState("closed");
        return 0L;
    }

    public ExhaustingSource(StreamCodec codec) {
        super(codec);
    }
}
