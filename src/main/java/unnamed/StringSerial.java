package unnamed;

/** Another name of {@link StringSerializer}. */
public final class StringSerial extends StringSerializer {
    public static final StringSerial INSTANCE = new StringSerial();

    private StringSerial() {
    }
}
