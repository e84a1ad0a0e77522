/*
 * Builds a system message and a user request, sends them through the chat client, and parses the
 * reply text as a JSON object with a headline and an items array. Malformed items are dropped
 * rather than failing the whole briefing; only a reply that is not a JSON object raises an error.
 */
package unnamed

import ai.welneren.agent.BriefingGenerator.Briefing
import ai.welneren.agent.BriefingGenerator.Item
import ai.welneren.llm.ChatMessageCompanion
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Asks the chat model for today's briefing as a small JSON payload and turns the reply
 * into a [Briefing] with at most four items.
 */
internal class BriefingComposer(private val chatClient: ChatRequestBuilder) {

    @Throws(Exception::class)
    suspend fun generateBriefing(systemPrompt: String): Briefing {
        val messages = listOf(
            ChatMessageCompanion.systemMessage(systemPrompt),
            ChatMessageCompanion.userMessage(
                "请为我生成今天的简报。基于你掌握的我的档案、到期事项、财务、心情、目标与记忆，" +
                        "给出一句温暖简短的开场（不超过 30 字），以及 2-4 条今天最值得关注或可以主动帮我做的事。" +
                        "每条包含标题（不超过 16 字）、说明（一句话）、以及我点开后你要处理的请求（以我的口吻）。" +
                        "信息不足时，给出帮助我完善档案的建议。只输出 JSON：" +
                        """{"headline":"","items":[{"title":"","detail":"","prompt":""}]}""",
                emptyList<String>(),
            )
        )
        val response = chatClient.sendChatRequest(messages)
        val root = JsonParser.parseObjectOrNull(response.contentText())
            ?: throw ProviderException(ProviderErrorType.BAD_REQUEST,
                localized("简报格式错误", "The briefing came back in the wrong format"), null, null, 12)
        val headline = ComposeSupport.optNonBlankString(root, "headline").orEmpty()
        // A missing or non-array items field yields an empty list, so a briefing can have a
        // headline and no items.
        val arr = (root["items"] as? JsonArray).orEmpty()
        val items = arr.mapNotNull { el ->
            val obj = el as? JsonObject ?: return@mapNotNull null
            // Entries that are not objects or lack a non-blank title are skipped. A missing prompt
            // falls back to the title.
            val title = ComposeSupport.optNonBlankString(obj, "title") ?: return@mapNotNull null
            Item(
                title,
                ComposeSupport.optNonBlankString(obj, "detail").orEmpty(),
                ComposeSupport.optNonBlankString(obj, "prompt") ?: title,
            )
        }
        // The cap is applied after filtering, so with six valid entries only the first four are
        // kept.
        return Briefing(headline, items.take(4))
    }
}
