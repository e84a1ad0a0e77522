package unnamed;

/** Another name of {@link LongSerializer}. */
public final class rh3 extends LongSerializer {
    public static final rh3 a = new rh3();

    private rh3() {
    }
}
