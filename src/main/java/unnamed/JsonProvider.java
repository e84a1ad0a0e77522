package unnamed;

/** The Json the stored old-circle list is written with. */
public final class JsonProvider {
    public static final JsonCodec json = JsonCodec.DEFAULT;

    private JsonProvider() {
    }
}
