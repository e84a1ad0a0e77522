package unnamed

/** Kotlin's error(message): a tool refuses its arguments by throwing IllegalStateException. */
object ErrorReporter {
    @JvmStatic
    fun report(message: Any): Nothing = throw IllegalStateException(message.toString())

    /** report under the name the tool handlers call. */
    @JvmStatic
    fun fail(message: Any): Nothing = report(message)
}

/** The tool refuses with this text (ErrorReporter.report). */
fun String.error(): Nothing = ErrorReporter.report(this)
