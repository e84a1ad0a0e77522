package unnamed;

/** Another name of {@link DoubleSerializer}. */
public final class pm1 extends DoubleSerializer {
    public static final pm1 a = new pm1();

    private pm1() {
    }
}
