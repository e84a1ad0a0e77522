package unnamed

import ai.welneren.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account screen's sign-out (written from its caller, GuardedOperationCoroutine: close(removeData, permanent), a
 * ToggleException showing the key warning, whose confirm calls again with permanent set). An account with an encryption key
 * is signed out only past that warning; signing out ends the session, and [removeData] also clears this device's database.
 */
class AccountController(private val account: AccountSync, private val database: AppDatabase) {
    suspend fun close(removeData: Boolean, permanent: Boolean) {
        if (!permanent && account.state.value.hasKey()) throw ToggleException()
        account.signOut()
        if (removeData) withContext(Dispatchers.IO) { database.clearAllTables() }
    }
}
