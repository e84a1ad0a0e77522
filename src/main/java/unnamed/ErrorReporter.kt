package unnamed

/** Kotlin's error(message): a tool refuses its arguments by throwing IllegalStateException. */
object ErrorReporter {
    @JvmStatic
    fun report(message: Any): Nothing = throw IllegalStateException(message.toString())

    /** report under the name the tool handlers call. */
    @JvmStatic
    fun fail(message: Any): Nothing = report(message)

    /** Kotlin's last() on an empty array: NoSuchElementException (PlatformVariant's TOTP hash). */
    @JvmStatic
    fun reportEmpty(message: String): Nothing = throw NoSuchElementException(message)
}

/** The tool refuses with this text (ErrorReporter.report). */
fun String.error(): Nothing = ErrorReporter.report(this)
