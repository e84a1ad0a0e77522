package unnamed

/** The version file's content: the newest version of the app and where to get it. */
data class UpdateInfo(@JvmField val version: String, @JvmField val url: String)

/** A manual update check's outcome: a newer version, none, or the version file couldn't be read. */
sealed class UpdateResult {
    class Available(@JvmField val info: UpdateInfo) : UpdateResult()

    object NoUpdate : UpdateResult()

    object Error : UpdateResult()
}

/**
 * The update prompt's companion as the Java files name it (AppUpdatePrompt.Companion): it reads
 * the version file.
 */
abstract class PingResult {
    /** The version file's text as an UpdateInfo; null when it names no version. */
    abstract fun read(body: String): UpdateInfo?

    companion object {
        @JvmStatic
        fun parse(body: String): UpdateInfo? = AppUpdatePrompt.read(body)
    }
}

/** The update prompt's requests: the version file (status and body) and the daily ping (status). */
interface PulseClient {
    fun fetch(): ValuePair

    fun post(json: String): Int
}

/** A preferences file read through sharedPreferences (prefs) and written one string at a time. */
class PrefsStore(@JvmField val sharedPreferences: android.content.SharedPreferences) {
    val prefs: android.content.SharedPreferences
        get() = sharedPreferences

    fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}

/** The current time in milliseconds, the update prompt's default clock. */
object WallClock : Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}

/** The device's time zone, the update prompt's default zone. */
object FallbackClock : Function0<java.time.ZoneId> {
    override fun invoke(): java.time.ZoneId = java.time.ZoneId.systemDefault()
}
