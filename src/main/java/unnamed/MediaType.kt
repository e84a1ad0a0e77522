package unnamed

import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaType as toOkHttpMediaType

/**
 * okhttp3.MediaType's companion under the name the files import it from; the media types are
 * OkHttp's own.
 */
class MediaType private constructor() {
    companion object {
        /** The type/subtype part of a media type, as OkHttp parses it. */
        @JvmField
        val pattern: Pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")

        fun String.toMediaType(): okhttp3.MediaType = toOkHttpMediaType()
    }
}
