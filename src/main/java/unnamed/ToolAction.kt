/*
 * Handles a tool call by kind: 0 stores a memory, 1 completes a task, and any other kind runs a
 * web search. Each returns text, or null after reporting an error. Input and target are cast
 * differently per kind, so they must match the kind given.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.MemoryEntity

class ToolAction(
    private val input: Any?,
    private val target: Any?,
    private val kind: Byte,
) : suspend (JsonObject, ResultHolder) -> Any? {

    constructor(chat: ChatClient) : this(null, chat, 0)

    override suspend fun invoke(args: JsonObject, holder: ResultHolder): Any? = when (kind.toInt()) {
        0 -> rememberFact(args)
        1 -> completeTask(args)
        else -> webSearch(args)
    }

    private suspend fun rememberFact(args: JsonObject): Any? {
        val chat = this.target as ChatClient
        val content = args.requireString("content")
        // Content identical to an existing memory is not stored again; the existing id is reported
        // instead.
        val existing = chat.memoryDao.getAll().find { it.content == content }
        if (existing != null) {
            return "已经记得：[#${existing.memoryId}]"
        }
        val category = args.optNonBlankString("category") ?: "fact"
        val importance = args.optLong("importance") ?: 3L
        // Importance is clamped to 1..5, so 9 becomes 5 and 0 becomes 1; a missing value defaults
        // to 3.
        val r = importance.toInt().coerceIn(1, 5)

        val id = chat.memoryDao.insert(
            MemoryEntity(r, 0, content, category, "chat")
        )
        return "已记住 [#$id]"
    }

    private suspend fun completeTask(args: JsonObject): Any? {
        val db = this.input as AppDatabase
        val taskDao = db.taskDao()
        val id = args.optLong("id")
        if (id == null) {
            ErrorReporter.report("缺少 id")
            return null
        }
        // Marks the task done, then refreshes the scheduler held as target.
        taskDao.complete(id)
        (this.target as SchedulerHolder).refresh()
        return "已完成"
    }

    private suspend fun webSearch(args: JsonObject): Any? {
        val model = this.input as ModelService

        // Null means no provider can search, which is reported and returned as null.
        val selection = model.findDefaultProvider()

        if (selection == null) {
            ErrorReporter.report("当前模型服务不能联网搜索")
            return null
        }

        val provider = selection.first
        val endpoint = selection.second

        val config = provider.searchConfig
        val query = args.requireString("query")

        return (this.target as WebSearchTool).searchWeb(config, endpoint, query)
    }
}
