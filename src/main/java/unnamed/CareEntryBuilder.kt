package unnamed

import ai.welneren.llm.ChatMessageCompanion

/** A care reminder's words (HealthService.createCareReminder): its title, its text, and the notification's sub text. */
class CareEntry(val title: String, val body: String, val source: String)

/**
 * The care reminder's text: the model, told what the assistant knows ([buildEntry]'s prompt, the system
 * prompt), writes a short caring reminder about the signals that fired, as JSON; null when its reply holds none.
 */
class CareEntryBuilder(private val chatClient: ChatRequestBuilder) {
    suspend fun buildEntry(prompt: String, signals: List<CareSignal>): CareEntry? {
        val reply = chatClient.sendChatRequest(listOf(
            ChatMessageCompanion.systemMessage(prompt),
            ChatMessageCompanion.userMessage(
                signals.joinToString("；") { it.message } + "\n以上是我最近需要关心的情况。请用温暖简短的口吻写一条关心提醒：" +
                    "标题不超过 16 字，正文一两句。只输出 JSON：" + """{"title":"","body":""}""",
                emptyList<String>(),
            ),
        ))
        val root = JsonParser.parseObjectOrNull(reply.contentText()) ?: return null
        val title = ComposeSupport.optNonBlankString(root, "title") ?: return null
        return CareEntry(title, ComposeSupport.optNonBlankString(root, "body").orEmpty(), AppStrings.get(2131689825))
    }
}
