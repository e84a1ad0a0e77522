package unnamed;

/** The JSON form of the ops kept in the outbox. */
public final class OpCodec {
    public static final JsonCodec json = JsonCodec.DEFAULT;

    private OpCodec() {
    }
}
