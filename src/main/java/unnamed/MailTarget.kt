package unnamed

/**
 * Where the user chose to send a sensitive text by mail instead: the mail provider's name and key
 * (empty and null when the text names none), the address found in the text, and the sensitive
 * match (its type and text).
 */
data class MailTarget(
    val provider: String,
    val address: String,
    val type: Attachment,
    val text: String,
    val providerKey: String?,
)
