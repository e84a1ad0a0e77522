package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's nullable serializer, under the names the records call it by. */
public final class DatabaseHelper {

    private DatabaseHelper() {
    }

    /** CoroutineScope(context), as a file-level data store makes its scope. */
    public static ScopeWrapper createScope(kotlin.coroutines.CoroutineContext context) {
        return ScopeFactory.create(context);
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

    /** coroutineScope(block): runs the suspend block in a child scope, returning once its children are done. */
    public static Object S(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Room's withTransaction: runs the suspend block in one transaction of the database. */
    public static Object runOnDatabase(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 block,
            androidx.room.RoomDatabase db) {
        return androidx.room.RoomDatabaseKt.withTransaction(db, block, continuation);
    }

    /** The same, in the order Kotlin callers pass it (a suspend call there). */
    public static Object inTransaction(kotlin.jvm.functions.Function1 block, androidx.room.RoomDatabase db,
            kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
