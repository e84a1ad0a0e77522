package unnamed;

/** Another name of {@link LocalDateSerializer}. */
public final class LocalDateCodec extends LocalDateSerializer {
    public static final LocalDateCodec INSTANCE = new LocalDateCodec();

    private LocalDateCodec() {
    }
}
