package unnamed;

/** Another name of {@link LongSerializer}. */
public final class LongCodec extends LongSerializer {
    public static final LongCodec INSTANCE = new LongCodec();

    private LongCodec() {
    }
}
