package unnamed

import ai.welneren.sync.PairCode
import java.util.HexFormat

/**
 * A pairing code's keys: the pair key both devices derive from the code (its hex digest names the
 * relay slot of the pair's messages, and it salts the answer sealed to the joiner), and the key the
 * joiner's request is sealed under (PairingSession.buildRequest).
 */
object PairCodes {
    @JvmStatic
    fun deriveKey(code: String): ByteArray = Crypto.deriveKey(code.toByteArray(Charsets.UTF_8), "welneren/pair", 32, Base64Codec.SALT)

    /** Opens a joiner's request, with the public key its proof carries (hex). */
    @JvmStatic
    fun decodeRequest(code: String, bytes: ByteArray): BoundPair<PairCode.Request, ByteArray> {
        val key = CryptoUtils.deriveKey(code.toByteArray(Charsets.UTF_8), "req", 32, Base64Codec.SALT)
        val request = BackupJsonProvider.instance.decodeFromString(
            String(Crypto.decrypt(key, bytes), Charsets.UTF_8),
            PairCode.Request.Companion.serializer(),
        ) as PairCode.Request
        return BoundPair(request, HexFormat.of().parseHex(request.proof))
    }
}

/** The joiner's name for the pair key. */
object KeyEncoder {
    @JvmStatic
    fun encode(code: String): ByteArray = PairCodes.deriveKey(code)
}

/** The member's name for sealing the circle key to the joiner (X25519Cipher.seal). */
object Envelopes {
    @JvmStatic
    fun seal(data: ByteArray, params: CipherParams, info: String, flags: Int): ByteArray = X25519Cipher.seal(data, params, info, flags)
}
