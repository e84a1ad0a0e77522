package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's nullable serializer, under the name the records call it by. */
public final class ly4 {

    private ly4() {
    }

    public static <T> KSerializer<T> a0(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
