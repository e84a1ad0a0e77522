package unnamed

/** The secrets in a chat text (SensitiveDataRedactor) as the chat view model asks for them. */
object SensitiveInfo {
    /** The secrets found in [text], in order. */
    @Suppress("UNCHECKED_CAST")
    fun find(text: String): List<SecretMatch> = SensitiveDataRedactor.findSensitiveMatches(text) as List<SecretMatch>

    /** [text] with every secret's value masked. */
    fun redact(text: String): String = SensitiveDataRedactor.redact(text)
}
