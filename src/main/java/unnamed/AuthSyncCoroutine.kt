/*
 * Runs one of three account flows chosen by the kind byte: 0 logs in, 1 registers, and any other
 * value resets the password. Each flow derives keys with AccountCrypto, calls the matching
 * repository.api method, stores the returned settings with the derived key, then writes the
 * "fresh" preference and the connected state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AuthSyncCoroutine(
    private val kind: Byte,
    private val hashedName: String,
    private val username: String,
    private val repository: AccountSync,
    private val password: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Sign in: the normalized username is the login salt
                val loginSalt = AccountCrypto.normalizeText(username)
                val prelogin = repository.api.preLogin(loginSalt)
                // Key derivation needs the ops, mem and salt that preLogin returns, so login can
                // only be sent after preLogin completes.
                val keys = AccountCrypto.deriveKeys(prelogin.ops, prelogin.mem, password, prelogin.salt)
                val settings = repository.api.login(loginSalt, keys.verifier, repository.cloud.clientId)
                repository.applySettings(settings, keys.key)
                repository.prefs.edit().putBoolean("fresh", true).apply()
                repository.setConnected(true)
            }
            1 -> {
                val salt = AccountCrypto.normalizeText(hashedName)
                // Sixteen fresh random bytes, once encoded, become the hash that is sent to the
                // server and also fed into default key derivation.
                val bytes = ByteArray(16)
                AccountCrypto.random.nextBytes(bytes)
                val hash = ByteStrings.encode(bytes)
                val keys = AccountCrypto.deriveDefaultKeys(username, hash)
                val verifier = password.trim()
                val settings = repository.api.register(salt, verifier, hash, keys.verifier, repository.cloud.clientId)
                repository.applySettings(settings, keys.key)
                repository.prefs.edit().putBoolean("fresh", true).apply()
                repository.setConnected(true)
            }
            else -> {
                val salt = AccountCrypto.normalizeText(hashedName)
                val bytes = ByteArray(16)
                AccountCrypto.random.nextBytes(bytes)
                val hash = ByteStrings.encode(bytes)
                val keys = AccountCrypto.deriveDefaultKeys(username, hash)
                val verifier = password.trim()
                val settings = repository.api.resetPassword(salt, verifier, hash, keys.verifier, repository.cloud.clientId)
                repository.applySettings(settings, keys.key)
                // Both values follow the existing cloud session: with no session, fresh and
                // connected are both true; with a session, both are false.
                repository.prefs.edit().putBoolean("fresh", repository.cloud.session() == null).apply()
                val stillLoggedOut = repository.cloud.session() != null
                repository.setConnected(!stillLoggedOut)
            }
        }
    }
}
