/*
 * Asks the model to turn a transcript into memory additions, updates and deletions, checks its
 * JSON reply against the stored memories, and writes the changes that pass. One read of all
 * memories supplies the prompt context, the ids that updates and deletes must match, and the keys
 * used to de-duplicate additions. Changes are applied in order: inserts, then updates, then
 * deletes.
 */
package unnamed

import ai.welneren.data.db.MemoryEntity
import ai.welneren.llm.ChatMessage
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.long

/**
 * 记忆整理器。对近期对话让模型产出记忆的增删改，并写入记忆库。
 */
class MemoryConsolidator(
    private val llmClient: ChatRequestBuilder,
    private val memoryStore: ChatClient
) {

    companion object {
        /**
         * A category that is missing or not in this set is stored as "other".
         */
        private val CATEGORIES = setOf(
            "preference", "fact",
            "health", "finance",
            "relation", "goal",
            "other"
        )

        /** 去重用的规范化形式。 */
        fun normalize(content: String): String = content.trim().lowercase()
    }

    /**
     * 对一批对话内容整理记忆。transcript 每项为 role 到文本。
     * 对话中没有用户发言或模型输出无法解析时返回 null。
     */
    suspend fun consolidate(transcript: ArrayList<Pair<String, String>>): MemoryChanges? {
        // When no entry has the role "user", this returns null before reading the store or calling
        // the model.
        if (transcript.none { it.first == "user" }) return null

        val existing = memoryStore.dao.all()
        val script = transcript.joinToString("\n") { "${it.first}: ${it.second}" }
        // Only the 60 highest-importance memories go into the prompt, but validation below checks
        // against the full list, so an id outside those 60 is still accepted.
        val existingText = existing
            .sortedByDescending { it.importance }
            .take(60)
            .joinToString("\n") { "[${it.memoryId}] [${it.category}] ${it.content}" }

        val instruction = """
            你是记忆整理助手。阅读下面的对话，找出关于用户的、值得长期记住的信息：稳定的偏好、习惯、身份与家庭关系、健康状况、财务状况、长期目标、重要经历。
            不要记录：一次性的闲聊、临时请求、助手说的话、已经记录在已有记忆中的内容。
            如果新信息与已有记忆冲突或更精确，用 update 修改该条；如果用户明确要求忘记某事，用 delete。
            每条记忆用第三人称简短陈述（如“用户对花生过敏”），category 取值：preference/fact/health/finance/relation/goal/other，importance 1-5。
            只输出 JSON：{"add":[{"content":"","category":"","importance":3}],"update":[{"id":0,"content":""}],"delete":[]}。没有就输出 {"add":[],"update":[],"delete":[]}。
            """.trimIndent()

        val result = llmClient.sendChatRequest(
            listOf(
                ChatMessage.newSystemMessage(instruction),
                ChatMessage.newUserMessage("已有记忆：\n${existingText.ifEmpty { "（无）" }}\n\n对话：\n$script", emptyList())
            )
        )
        // If parseToObject returns null, consolidate returns null and nothing is written.
        val json = JsonParser.parseToObject(result.contentText()) ?: return null

        val add = ((json.get("add") as? JsonArray) ?: emptyList()).mapNotNull { el ->
            val obj = el as? JsonObject ?: return@mapNotNull null
            val contentText = (obj.get("content") as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()
            if (contentText.isEmpty()) return@mapNotNull null
            val category = (obj.get("category") as? JsonPrimitive)?.contentOrNull.let { if (it != null && it in CATEGORIES) it else "other" }
            // A missing or non-integer importance becomes 3, and any value is clamped to 1..5, so
            // 9 becomes 5 and 0 becomes 1.
            val importance = ((obj.get("importance") as? JsonPrimitive)?.intOrNull ?: 3).coerceIn(1, 5)
            NewMemory(category, contentText, importance)
        }

        val update = ((json.get("update") as? JsonArray) ?: emptyList()).mapNotNull { el ->
            val obj = el as? JsonObject ?: return@mapNotNull null
            val idPrimitive = obj.get("id") as? JsonPrimitive ?: return@mapNotNull null
            // long throws NumberFormatException for non-numeric content such as "abc", and that
            // entry is dropped.
            val id = (try { idPrimitive.long } catch (e: NumberFormatException) { null }) ?: return@mapNotNull null
            val contentText = (obj.get("content") as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()
            // An update is dropped if its id is not in the snapshot or its trimmed content is
            // empty.
            if (existing.none { it.memoryId == id } || contentText.isEmpty()) return@mapNotNull null
            Pair(id, contentText)
        }

        // Delete ids that are non-numeric or not in the snapshot are dropped.
        val delete = ((json.get("delete") as? JsonArray) ?: emptyList())
            .mapNotNull { (it as? JsonPrimitive)?.let { p -> try { p.long } catch (e: NumberFormatException) { null } } }
            .filter { id -> existing.any { it.memoryId == id } }

        val changes = MemoryChanges(add, update, delete)

        // 去重：与现有记忆或本批已收的新增内容（规范化后）相同的跳过
        val existingKeys = existing.map { normalize(it.content) }.toHashSet()
        // HashSet.add returns false when the key is already present, so this both filters and
        // records keys. For example, " Likes Tea " is skipped after "likes tea", whether that one
        // was already stored or came earlier in this batch.
        val dedupedAdd = changes.add.filter { existingKeys.add(normalize(it.content)) }
        val filtered = MemoryChanges(dedupedAdd, changes.update, changes.delete)

        // 执行变更
        for (memory in filtered.add) {
            memoryStore.dao.insert(MemoryEntity(memory.importance, 0, memory.content, memory.category, "chat"))
        }
        for (pair in filtered.update) {
            memoryStore.updateContent(pair.first, pair.second)
        }
        for (id in filtered.delete) {
            memoryStore.dao.deleteById(id)
        }
        // The returned changes hold only the de-duplicated additions, so they match what was
        // written.
        return filtered
    }
}
