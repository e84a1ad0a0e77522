package unnamed

import kotlin.NoWhenBranchMatchedException

/** Kotlin's error, require and collection failures, under the names the files call. */
object Errors {
    /** Kotlin's error(message); the files call it as a statement. */
    @JvmStatic
    fun illegalState(message: String): Unit = throw IllegalStateException(message)

    @JvmStatic
    fun <T> fail(message: String): T = throw IllegalStateException(message)

    /** Kotlin's error(message) where a Kotlin caller reads it as an expression or a statement (a plan's paid step). */
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)

    /** The message followed by the class it names. */
    @JvmStatic
    fun <T> throwWithClass(type: Any?, message: String): T = throw IllegalStateException(message + type)

    @JvmStatic
    fun <T> throwIllegalArgument(message: String): T = throw IllegalArgumentException(message)

    /** The message followed by the size. */
    @JvmStatic
    fun <T> throwWithSize(size: Int, message: String): T = throw IndexOutOfBoundsException(message + size)

    @JvmStatic
    fun <T> noSuchElement(message: String): T = throw java.util.NoSuchElementException(message)

    @JvmStatic
    fun <T> noWhenBranchMatched(): T = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun <T> unreachable(): T = throw NoWhenBranchMatchedException()

    /** Kotlin's KotlinNothingValueException (the standard library's, internal to it: made by name). */
    @JvmStatic
    fun <T> nothingValue(): T =
        throw Class.forName("kotlin.KotlinNothingValueException").getDeclaredConstructor().newInstance() as RuntimeException

    /** The backup codec's failure: a backup whose records are not what it expects. */
    @JvmStatic
    @Throws(CorruptBackupException::class)
    fun invalidBackup(): Unit = throw CorruptBackupException()
}
