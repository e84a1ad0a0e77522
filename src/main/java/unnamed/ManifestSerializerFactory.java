package unnamed;

import ai.welneren.data.EncryptedBackup;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The lazy child serializers of a backup manifest: id 18 the counts map (name to count), id 19
 * the file list.
 */
public final class ManifestSerializerFactory implements cf2 {
    public final byte $id;

    public ManifestSerializerFactory(byte id) {
        this.$id = id;
    }

    @Override
    public Object a() {
        if ($id == 18) {
            return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
        }
        return new SerializerAdapter(EncryptedBackup.FileEntry.$serializer.INSTANCE);
    }
}
