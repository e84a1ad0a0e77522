package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's nullable serializer, under the name the records call it by; f0 is the offset modifier (the tab indicator's). */
public final class ly4 {

    private ly4() {
    }

    public static <T> KSerializer<T> a0(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The real offset modifier, x and y in dp (OffsetModifiers). */
    public static ModifierAdapter f0(androidx.compose.ui.Modifier modifier, float x, float y) {
        return OffsetModifiers.offset(modifier, x, y);
    }
}
