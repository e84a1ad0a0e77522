package ai.welneren.data.db

/**
 * A new, unread inbox entry as the reminder alarm writes it, by name: the source is its kind, the text its body, the
 * source id its refId and talkId the prompt a talk about it starts with.
 */
fun InboxEntity(dedupKey: String, source: String, talkId: String, text: String, sourceId: Long, title: String): InboxEntity =
    InboxEntity(0L, dedupKey, source, title, text, sourceId, talkId, false, false, System.currentTimeMillis())
