package unnamed;

/** Another name of {@link LongSerializer}. */
public final class LongSerial extends LongSerializer {
    public static final LongSerial INSTANCE = new LongSerial();

    private LongSerial() {
    }
}
