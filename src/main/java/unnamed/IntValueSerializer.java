package unnamed;

/** Another name of {@link IntSerializer}. */
public final class IntValueSerializer extends IntSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
    }
}
