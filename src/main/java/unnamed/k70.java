package unnamed;

/** Another name of {@link BooleanSerializer}. */
public final class k70 extends BooleanSerializer {
    public static final k70 a = new k70();

    private k70() {
    }
}
