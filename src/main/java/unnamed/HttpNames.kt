package unnamed

import java.nio.charset.Charset
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

// OkHttp's types under the short names the files use.

typealias in4 = Protocol

/** A parsed HTTP status line (kind 10), held as OkHttp's StatusLine. */
class vf(protocol: Protocol, code: Int, message: String, @JvmField val kind: Byte) {
    @JvmField val statusLine = StatusLine(protocol, code, message)
}

/** A media type and its parameters (names and values alternating), read through OkHttp's MediaType. */
class ul3(@JvmField val mediaType: String, @JvmField val parameterNamesAndValues: Array<String?>) {
    private val parsed = mediaType.toMediaType()

    /** The charset parameter, or defaultValue when there is none or it isn't supported. */
    fun a(defaultValue: Charset?): Charset? = parsed.charset(defaultValue)

    override fun toString(): String = mediaType

    companion object {
        /** type/subtype. */
        @JvmField
        val c: Pattern = MediaType.pattern

        /** One ";name=value" parameter (value a token or a quoted string). */
        @JvmField
        val d: Pattern = Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?")
    }
}

/** Two lowercase hex digits per byte value, packed as (first char shl 8) or second char. */
object vo2 {
    @JvmField
    val a: IntArray = IntArray(256) { ("0123456789abcdef"[it shr 4].code shl 8) or "0123456789abcdef"[it and 15].code }
}
