package unnamed;

/** Another name of {@link IntSerializer}. */
public final class IntCodec extends IntSerializer {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
    }
}
