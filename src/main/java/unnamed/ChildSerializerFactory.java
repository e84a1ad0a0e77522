package unnamed;

/**
 * The lazy child serializer of a record's list element; the records build it with id 12, the
 * list of extra image paths.
 */
public final class ChildSerializerFactory implements cf2 {
    public final byte $id;

    public ChildSerializerFactory(byte id) {
        this.$id = id;
    }

    @Override
    public Object a() {
        return new ListSerializer();
    }
}
