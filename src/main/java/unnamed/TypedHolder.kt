/*
 * Holds one value tagged by a kind byte; the kind-only constructor seeds kind 7 with a zeroed
 * AtomicInteger and leaves every other kind null. generatePlan treats the value as a chat request
 * builder, sends a system prompt plus a user message built from the goal fields, parses the reply
 * as a JSON object and turns its steps array into StepDraft items.
 */
package unnamed

import ai.welneren.llm.ChatMessage
import ai.welneren.llm.ChatMessageCompanion
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import java.time.LocalDate
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * A kind byte plus one value. The app's members under this name: the goal plan the chat model drafts
 * (over the chat client) and an int counter (kind 7). The library internals under the same name
 * are TypedHolder2.
 */
class TypedHolder(@JvmField var value_: Any?, @JvmField val kind: Byte) {

    constructor(kind: Byte) : this(null, kind) {
        when (kind.toInt()) {
            7 -> {
                value_ = AtomicInteger(0)
            }
        }
    }

    constructor(kind: Byte, flag: Boolean) : this(null, kind) {
    }

    @Throws(ProviderException::class)
    suspend fun generatePlan(goal: String?, motivation: String?, targetDate: LocalDate?, background: String?, today: LocalDate): List<StepDraft> {
        // Precondition: value_ must hold a ChatRequestBuilder, so calling this on a kind 7 counter
        // fails this cast.
        val builder = value_ as ChatRequestBuilder
        val systemMessage = ChatMessageCompanion.systemMessage("你是目标规划教练。把用户的目标拆成 3-8 个具体、可执行、可检验的步骤，按时间顺序，给出建议截止日期（今天是 " + today + "）。结合用户背景，避免空话。只输出 JSON：{\"steps\":[{\"title\":\"动词开头的一句话\",\"detail\":\"怎么做，一两句\",\"due\":\"yyyy-MM-dd\"}]}")
        // A blank motivation or a null target date is replaced by placeholder text, so the prompt
        // never shows an empty field or null.
        val motivationText = if (TextChecks.isBlankText(motivation)) "未填" else motivation
        val targetText: Any = targetDate ?: "未指定"
        val messages = Lists.of(
            systemMessage,
            ChatMessageCompanion.userMessage("目标：" + goal + "\n动机：" + motivationText + "\n期望完成：" + targetText + "\n\n用户背景：\n" + background, emptyList<String>())
        )
        val reply = builder.sendChatRequest(messages as List<ChatMessage>)
        val json = JsonParser.parseObjectOrNull((reply as ChatMessage).contentText())
        // A reply that is not a JSON object becomes a BAD_REQUEST ProviderException with a
        // localized message.
        if (json == null) {
            val message = localized("未能生成计划", "Couldn't create a plan")
            val errorType = ProviderErrorType.BAD_REQUEST
            throw ProviderException(errorType, message, null, null, 12)
        }
        val stepsNode = json.get("steps")
        val stepsArray = if (stepsNode is JsonArray) stepsNode else null
        // A missing or non-array steps field gives an empty result instead of an error.
        val nodes: List<*> = stepsArray ?: emptyList<JsonElement>()
        val steps = ArrayList<StepDraft>()
        for (node in nodes as List<JsonElement>) {
            val objectNode = if (node is JsonObject) node else null
            var title: String? = null
            // Elements that are not objects or lack a non-blank title are dropped; detail defaults
            // to empty and due is parsed relative to today.
            val step = if (objectNode != null && ComposeSupport.optNonBlankString(objectNode, "title").also { title = it } != null) {
                val detail = ComposeSupport.optNonBlankString(objectNode, "detail") ?: ""
                val due = NaturalDateParser.parseDate(ComposeSupport.optNonBlankString(objectNode, "due"), today)
                StepDraft(title!!, detail, due)
            } else {
                null
            }
            if (step != null) {
                steps.add(step)
            }
        }
        // With 12 valid steps, only the first 10 are returned.
        return steps.take(10)
    }
}
