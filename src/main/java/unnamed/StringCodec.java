package unnamed;

/** Another name of {@link StringSerializer}. */
public final class StringCodec extends StringSerializer {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
    }
}
