package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The create-key dialog's submit (kind 0, AccountScreen), a suspending step of
 * the password and its repeat: gives the account that password (new salt, the fixed KDF cost the
 * service takes), keeps the new session and the key derived from it, and says so through the messenger.
 */
class CreateKeySubmit(private val services: AppServices, private val navigate: ef2, completion: Any?, private val kind: Byte) : tf2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind.toInt() != 0) throw IllegalStateException("CreateKeySubmit kind $kind")
        return suspend { create(p1 as String) }.startCoroutineUninterceptedOrReturn(p3 as Continuation<kotlin.Unit>)
    }

    private suspend fun create(password: String) {
        val account = services.E
        val token = account.cloud.session() ?: return
        val bytes = ByteArray(16)
        AccountCrypto.random.nextBytes(bytes)
        val salt = ByteStrings.encode(bytes)
        val keys = AccountCrypto.deriveDefaultKeys(password, salt)
        val newToken = account.api.changePassword(token, "", salt, keys.verifier, null)
        account.applySettings(Session(newToken, account.api.getAccount(newToken), false), keys.key)
        navigate.l(AppStrings.get(2131689549))
    }
}
