package unnamed;

/** Another name of {@link BooleanSerializer}. */
public final class BooleanSerial extends BooleanSerializer {
    public static final BooleanSerial INSTANCE = new BooleanSerial();

    private BooleanSerial() {
    }
}
