package unnamed;

/** The lazy child serializer of OldCircle's blobs (kind 5): a list of blob hashes. */
public final class BlobsSerializerFactory implements cf2 {
    public final byte kind;

    public BlobsSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new SerializerAdapter(StringSerializer.INSTANCE);
    }
}
