package ai.welneren.data.db

/** A new message as the Kotlin card jobs write it, by name: no tool call, no error, no card (the Java constructor's defaults). */
fun MessageEntity(conversationId: Long, role: String, content: String): MessageEntity =
    MessageEntity(conversationId, role, content, null, null, null, null, null, null, 0x29e0)
