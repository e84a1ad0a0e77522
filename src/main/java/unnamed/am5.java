package unnamed;

/** Another name of {@link StringSerializer}. */
public final class am5 extends StringSerializer {
    public static final am5 a = new am5();

    private am5() {
    }
}
