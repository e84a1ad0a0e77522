package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The delete-account dialog's confirm (kind 0, AccountScreen), a suspending
 * step of the password: deletes the account at the service, proved with the password's authKey when
 * one is given and without one for an account that has no key, then signs this device out.
 */
class DeleteAccountConfirm(private val services: AppServices, completion: Any?, private val kind: Byte) : sf2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() != 0) throw IllegalStateException("DeleteAccountConfirm kind $kind")
        return suspend { delete(p1 as String) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }

    private suspend fun delete(password: String) {
        val account = services.E
        val token = account.cloud.session() ?: return
        if (password.isEmpty()) {
            account.api.deleteAccountWithoutAuthKey(token)
        } else {
            val email = AccountCrypto.normalizeText(account.state.value.email ?: "")
            val params = account.api.preLogin(email)
            account.api.deleteAccount(token, AccountCrypto.deriveKeys(params.ops, params.mem, password, params.salt).verifier)
        }
        account.prefs.edit().remove("token").remove("email").apply()
        account.state.value = CloudState(null, false, false, null, false, 17)
    }
}
