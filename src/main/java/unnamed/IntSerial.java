package unnamed;

/** Another name of {@link IntSerializer}. */
public final class IntSerial extends IntSerializer {
    public static final IntSerial INSTANCE = new IntSerial();

    private IntSerial() {
    }
}
