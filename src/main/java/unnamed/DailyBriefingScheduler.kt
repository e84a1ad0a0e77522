/*
 * Builds today's briefing once per date unless forced, stores it, and then turns each of its items
 * into an unread inbox suggestion. The mutex makes calls run one at a time, so two concurrent runs
 * cannot both pass the existing-briefing check and both write. Any exception from the database,
 * the network or the generator is returned in the Result instead of thrown. Skipping because a
 * briefing already exists or the device is offline also returns success.
 */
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
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class DailyBriefingScheduler(
    private val database: AppDatabase,
    private val briefingClient: ChatRequestBuilder,
    private val aiClient: ChatClient,
    private val connectivity: ConnectivityMonitor
) {
    private val mutex = Mutex()

    suspend fun generateBriefing(force: Boolean): Result<Unit> = mutex.withLock {
        runCatching {
            val today = LocalDate.now()
            if (!force) {
                val existing = database.briefingDao().getByDate(today)
                if (existing != null) return@runCatching
            }
            if (!connectivity.status.first().isOnline) return@runCatching

            val generator = BriefingGenerator(briefingClient)
            // The context query is a fixed string, and the summary it returns is the only input
            // the generator receives.
            val summary = aiClient.collectContext(
                "今日简报 提醒 建议"
            )
            val briefing = generator.generate(summary)

            @Suppress("UNCHECKED_CAST")
            database.briefingDao().insert(BriefingEntity(
                date = today,
                content = Json.encodeToString(Briefing.Companion.serializer() as KSerializer<Briefing>, briefing),
                createdAt = System.currentTimeMillis()
            ))

            // Keys depend only on date and position, so a forced rerun reuses the same keys.
            // An item's title, text (its detail) and the prompt that starts a talk about it; unread.
            briefing.items.forEachIndexed { index, item ->
                val sug = item as BriefingGenerator.Item
                // Each item is cast to BriefingGenerator.Item. A failure partway through the loop
                // leaves the briefing row and the earlier items stored. The error is then returned
                // in the Result.
                database.inboxDao().insert(InboxEntity(
                    0L, "sugg:$today:$index", "suggestion", sug.title, sug.detail, 0L, sug.prompt,
                    false, false, System.currentTimeMillis()
                ))
            }
        }
    }
}
