package unnamed

/** The family invite's one-time join code: eight random digits (the screen shows them as 1234-5678). */
object CodeGenerator {
    fun generate(): String = (1..8).map { Crypto.random.nextInt(10) }.joinToString("")
}
