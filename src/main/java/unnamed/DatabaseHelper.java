package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's nullable serializer, under the names the records call it by. */
public final class DatabaseHelper {

    private DatabaseHelper() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Where the files keep the directions-car icon they build once. */
    public static Arrangement2 cachedDirectionsCarIcon;

    /** The material outlined ChildCare icon. */
    public static su2 getChildCareIcon() {
        return new su2(androidx.compose.material.icons.outlined.ChildCareKt.getChildCare(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
