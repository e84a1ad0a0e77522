package unnamed

import androidx.compose.material.icons.outlined.ChildCare
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable as nullableOf

/**
 * kotlinx.serialization's nullable serializer, Room's withTransaction and coroutineScope under the names the files call
 * them by (Java callers pass the continuation; Kotlin callers call inTransaction as a suspend function).
 */
object DatabaseHelper {
    /** CoroutineScope(context), as a file-level data store makes its scope. */
    @JvmStatic
    fun createScope(context: kotlin.coroutines.CoroutineContext): ScopeWrapper = ScopeFactory.create(context)

    @JvmStatic
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullableOf

    @JvmStatic
    fun <T : Any> getNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullableOf

    /** Where the files keep the directions-car icon they build once. */
    @JvmField
    var cachedDirectionsCarIcon: Arrangement2? = null

    /** The material outlined ChildCare icon. */
    @JvmStatic
    fun getChildCareIcon(): su2 = su2(androidx.compose.material.icons.Icons.Outlined.ChildCare)

    /** coroutineScope(block): runs the suspend block in a child scope, returning once its children are done. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun S(block: kotlin.jvm.functions.Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspend { coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)

    /** The family member's row's trailing content (FamilyMemberRow 1): none. */
    @JvmField
    val defaultStyle: Any? = null

    /** Room's withTransaction: runs the suspend block in one transaction of the database. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runOnDatabase(continuation: Continuation<Any?>, block: kotlin.jvm.functions.Function1<*, *>, db: RoomDatabase): Any? =
        suspend { db.withTransaction(block as suspend () -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The same, as Kotlin callers call it: the block (a plan's record or event job) in one transaction. */
    @JvmStatic
    suspend fun inTransaction(block: suspend () -> Any?, db: RoomDatabase): Any? = db.withTransaction(block)
}
