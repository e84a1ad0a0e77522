package unnamed

import ai.welneren.data.db.AppDatabase
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account screen's sign-out (GuardedOperationCoroutine calls close(removeData, permanent) with its own frame as the
 * continuation; a ToggleException shows the key warning, whose confirm calls again with permanent set). An account with
 * an encryption key is signed out only past that warning; signing out ends the session, and [removeData] also clears this
 * device's database. A device in a family leaves it first (FamilySync.leave), keeping or removing its data as the dialog chose.
 */
class AccountController(private val account: AccountSync, private val database: AppDatabase, private val family: FamilySync) {
    /** The sign-out on the caller's continuation: its result, or COROUTINE_SUSPENDED while it runs. */
    fun close(removeData: Boolean, permanent: Boolean, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { signOut(removeData, permanent) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun signOut(removeData: Boolean, permanent: Boolean) {
        if (!permanent && account.state.value.hasKey()) throw ToggleException()
        if (family.isJoined()) family.leave(!removeData)
        account.signOut()
        if (removeData) withContext(Dispatchers.IO) { database.clearAllTables() }
    }
}
