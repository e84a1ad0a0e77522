package unnamed

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.room.RoomDatabase
import java.io.Closeable
import kotlin.coroutines.Continuation

/** Room's DAO-body runner under the name some features call it by; [RoomTransactions] does the work. */
object fy2 {

    @JvmStatic
    suspend fun M(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        RoomTransactions.performSuspending(db, isReadOnly, inTransaction, block)

    /** The same with the caller's continuation first. */
    @JvmStatic
    fun M(continuation: Continuation<Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        RoomTransactions.perform(continuation, db, isReadOnly, inTransaction, block)

    /** Closes [closeable] after its block ran; a failure to close is added to [cause]. */
    @JvmStatic
    fun n(closeable: Closeable?, cause: Throwable?) = Closeables.closeFinally(closeable, cause)

    /** The real drawBehind modifier; onDraw gets the draw scope as a DrawScopeAdapter. */
    @JvmStatic
    fun s(modifier: androidx.compose.ui.Modifier, onDraw: (Any?) -> Any?): ModifierAdapter =
        ModifierAdapter.of(DrawModifierJoins.drawBehind(ModifierAdapter.real(modifier), onDraw))

    /** The status badge's block icon, built on first use. */
    @JvmField var H: su2? = null

    /** The banner's arrow (the real Icons.AutoMirrored.Filled.KeyboardArrowRight). */
    @JvmStatic
    fun A(): su2 = su2(androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight)
}
