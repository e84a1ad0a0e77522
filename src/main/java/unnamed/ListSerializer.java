package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's serializer of a list of strings (the records' image lists). */
public final class ListSerializer extends KSerializerAdapter<List> {

    public ListSerializer() {
        super((KSerializer) BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    }
}
