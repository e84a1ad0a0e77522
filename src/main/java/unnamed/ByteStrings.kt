package unnamed

/** Bytes as the account service's text form (Crypto.encode), under the name the sign-in bodies call. */
object ByteStrings {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Crypto.encode(bytes)
}
