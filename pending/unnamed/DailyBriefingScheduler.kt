package unnamed

import ai.welneren.agent.BriefingGenerator
import ai.welneren.agent.BriefingGenerator.Briefing
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.BriefingEntity
import ai.welneren.data.db.InboxEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

class DailyBriefingScheduler(
    private val database: AppDatabase,
    private val briefingClient: ChatRequestBuilder,
    private val aiClient: ChatClient,
    private val connectivity: ConnectivityMonitor
) {
    private val mutex = Mutex()

    /**
     * The mutex serializes calls, so concurrent callers cannot both generate today's briefing.
     */
    suspend fun generateBriefing(force: Boolean): Result<Unit> = mutex.withLock {
        // Any exception, including from inserts, becomes a failed Result.
        runCatching {
            val today = LocalDate.now()
            if (!force) {
                val existing = database.briefingDao().getByDate(today)
                if (existing != null) return@runCatching
            }
            // Offline returns success without generating anything.
            if (!connectivity.status.first().isOnline) return@runCatching

            val generator = BriefingGenerator(briefingClient)
            val summary = aiClient.collectContext(
                "今日简报 提醒 建议"
            )
            val briefing = generator.generate(summary)

            database.briefingDao().insert(BriefingEntity(
                date = today,
                briefingJson = Json.encodeToString(Briefing.serializer(), briefing),
                createdAt = System.currentTimeMillis()
            ))

            // Keys depend only on date and position, so a forced rerun reuses the same keys.
            briefing.items.forEachIndexed { index, sug ->
                database.inboxDao().insert(InboxEntity(
                    dedupKey = "sugg:$today:$index",
                    source = "suggestion",
                    talkId = sug.talkId,
                    text = sug.text,
                    title = sug.title
                ))
            }
        }
    }
}
