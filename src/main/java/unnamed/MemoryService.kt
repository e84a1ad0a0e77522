package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.MemoryEntity
import java.time.LocalDate

/**
 * The memories the assistant keeps about the user (the remember and forget tools and the memory
 * consolidator use it; ChatClient is its name there).
 */
class MemoryService(val database: AppDatabase) {
    /** The memories DAO, under the names its callers use. */
    val dao: MemoryDao2 get() = database.memoryDao()
    val memoryDao: MemoryDao2 get() = dao
    val memory: MemoryDao2 get() = dao

    /** Replaces memory [id]'s text (its category and importance stay) and marks it updated now. */
    suspend fun updateContent(id: Long, content: String) {
        val stored = dao.get(id) ?: return
        dao.update(MemoryEntity.copy(stored, content, null, 0, System.currentTimeMillis(), 12))
    }

    /**
     * What the assistant knows for a request about [query], as the system prompt the model answers from
     * (DailyBriefingScheduler asks with "今日简报 提醒 建议", and the briefing's request names what the answer is
     * based on): the open reminders, the active goals, this month's spending, the last week's moods, the profile and
     * the memories (those sharing a word with the query first).
     */
    suspend fun collectContext(query: String): String {
        val today = LocalDate.now()
        val lines = arrayListOf("今天：$today")
        database.reminderDao().getAll().forEach { lines += "提醒 ${it.date} ${it.title}" }
        database.goalDao().activeGoals().forEach { lines += "目标 ${it.title}" }
        lines += "本月支出：${database.expenseDao().listSince(today.withDayOfMonth(1)).sumOf { it.amount }}"
        database.moodDao().loadMoodsSince(today.minusDays(7)).forEach { lines += "心情 ${it.date}：${it.score}/5" }
        database.profileDao().getAll().forEach { lines += "档案 ${it.key}：${it.value}" }
        val words = query.split(" ").filter { it.isNotBlank() }
        dao.getAll().sortedByDescending { memory -> words.count { memory.content.contains(it) } }.forEach { lines += "记忆 ${it.content}" }
        return lines.joinToString("\n")
    }

    /** collectContext under the name the care reminder calls it by (HealthService.createCareReminder). */
    suspend fun buildSystemPrompt(query: String): String = collectContext(query)
}

typealias ChatClient = MemoryService

/** The system prompt's builder as the care reminder names it. */
typealias ChatContextBuilder = MemoryService
