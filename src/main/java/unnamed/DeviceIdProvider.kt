package unnamed

import android.content.SharedPreferences

/**
 * This device's X25519 key pair in the family: made once and kept in the family's preferences
 * under the preferences cipher. The public key (Base64) is the device's id in its family device
 * row; the secret key opens what other devices seal to it.
 */
class DeviceIdProvider(private val prefs: SharedPreferences, private val codec: PrefsCipher) {

    @Synchronized
    fun secretKey(): ByteArray {
        prefs.getString("deviceKey", null)?.let { return Crypto.fromBase64(codec.decrypt(it)) }
        val secret = X25519Cipher.generateKeyPair().first as ByteArray
        prefs.edit().putString("deviceKey", codec.encrypt(Crypto.toBase64(secret))).apply()
        return secret
    }

    fun deviceId(): String = Crypto.toBase64(X25519Cipher.scalarBaseMult(secretKey()))

    fun get(): String = deviceId()
}
