/*
 * Turns the Room database into a BackupData snapshot and restores one from JSON. buildBackup reads
 * each listed table through its DAO and cuts stored image references down to bare file names, or
 * drops them, before returning the snapshot. restoreBackup decodes the JSON and rebuilds absolute
 * paths under a given files directory. Then, in one transaction, it optionally clears the tables
 * and inserts every record. Both directions share normalizePath, so names written on export become
 * paths under filesDir on import.
 */
package unnamed

import ai.welneren.data.BackupData
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.AssetEntity
import ai.welneren.data.db.AssetFieldEntity
import ai.welneren.data.db.AssetRelationEntity
import ai.welneren.data.db.AssetVaultEntity
import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import ai.welneren.data.db.HealthRecordEntity
import ai.welneren.data.db.MealEntity
import ai.welneren.data.db.MemoryEntity
import ai.welneren.data.db.MessageEntity
import ai.welneren.data.db.MoodEntity
import ai.welneren.data.db.NoteEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.PlanEntity
import ai.welneren.data.db.PlanEntryEntity
import ai.welneren.data.db.ProfileEntryEntity
import ai.welneren.data.db.ReminderEntity
import ai.welneren.data.db.UserCardEntity
import androidx.room.withTransaction
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

object BackupManager {
    /**
     * Unknown keys are ignored, so JSON that has fields BackupData does not declare still decodes.
     */
    val json = Json { ignoreUnknownKeys = true }

    // --- Path Helpers ---

    private fun normalizePath(path: String?): String? {
        // Null, blank or "sha256:"-prefixed refs give null; anything else keeps only the text
        // after the last '/'. For example, "/x/files/img_1.jpg" becomes "img_1.jpg", and
        // "img_1.jpg" stays unchanged.
        return path?.takeIf { it.isNotBlank() && !it.startsWith("sha256:") }?.substringAfterLast('/')
    }

    /**
     * Collects unique raw image/file refs from backup data.
     */
    fun collectFileRefs(data: BackupData): List<String> =
        (
            (data.documents as List<DocumentEntity>).flatMap { listOfNotNull(it.imagePath) + (it.extraImages as List<String>) } +
                (data.messages as List<MessageEntity>).flatMap { listOfNotNull(it.imagePath) + (it.extraImages as List<String>) } +
                (data.meals as List<MealEntity>).map { it.imagePath }.filterNotNull()
        ).distinct()

    /**
     * Maps a stored ref onto filesDir through normalizePath. For example, filesDir "/files" and
     * ref "a/b/c.png" give "/files/c.png".
     */
    private fun resolveFilePath(
        filesDir: File?,
        storedRef: String?,
    ): String? {
        val normalized = normalizePath(storedRef) ?: return null
        // With a null filesDir every ref resolves to null, so the restored records carry no image
        // paths.
        return filesDir?.let { java.io.File(it, normalized).absolutePath }
    }

    /** The document with its image and extra images replaced, every other field kept. */
    internal fun withFiles(doc: DocumentEntity, imagePath: String?, extraImages: List<String>): DocumentEntity =
        DocumentEntity.`copy$default`(doc, 0L, null, null, null, null, null, null, null, imagePath, 0L, null, null, extraImages, 0x1EFF)

    /** The message with its image and extra images replaced, every other field kept. */
    internal fun withFiles(msg: MessageEntity, imagePath: String?, extraImages: List<String>): MessageEntity =
        MessageEntity.copy(msg, null, imagePath, null, null, null, extraImages, 0x2608)

    // --- Backup ---

    suspend fun buildBackup(
        db: AppDatabase,
        includeFileRefs: Boolean,
    ): BackupData {
        // first() takes the flow's current emission, giving a one-time snapshot rather than a live
        // subscription.
        val conversations = db.conversationDao().getAllConversations().first()
        val persons = db.personDao().getAll()
        // This set of exported person ids decides below which plans keep their person link
        // untouched.
        val personIds = persons.map { it.id }.toSet()
        // LocalDateTime.toString yields an ISO-8601 local date-time with no zone offset.
        val exportedAt = LocalDateTime.now().toString()
        val memories = db.memoryDao().getAllMemoriesList()
        val documents =
            db
                .documentDao()
                .getAllDocumentsList()
                .map { doc ->
                    if (includeFileRefs) {
                        // Extra images that normalize to null are dropped by mapNotNull rather
                        // than kept as null entries.
                        withFiles(doc, normalizePath(doc.imagePath), (doc.extraImages as List<String>).mapNotNull(::normalizePath))
                    } else {
                        // Without file refs both image fields are emptied, so the backup names no
                        // files.
                        withFiles(doc, null, emptyList())
                    }
                }
        val journalEntries = db.journalDao().getAllEntries().first()
        val reminders = db.reminderDao().getAllReminders().first()
        val moodEntries = db.moodDao().getAllEntries().first()
        val healthMetrics = db.healthDao().getAllEntries().first()
        val meals =
            db
                .healthDao()
                .getAllMeals()
                .first()
                .map { meal ->
                    MealEntity.withImagePath(
                        meal,
                        if (includeFileRefs) normalizePath(meal.imagePath) else null,
                    )
                }
        val quickNotes = db.quickNoteDao().getAll()
        val goals = db.goalDao().getAll()
        val goalSteps = db.goalDao().getAllSteps().first()
        val cards = db.cardDao().getAllCards()
        val profile = db.cardDao().getProfileOnce()
        val plans =
            db.planDao().getAllPlans().map {
                // A plan whose personId names no exported person is rebuilt through
                // PlanEntity.copy. Plans with no personId, or one found in personIds, pass through
                // as they are.
                if (it.personId != null && it.personId !in personIds) PlanEntity.copy(it, null, null, null, false, null, 0L, 0x45C) else it
            }
        val planEntries = db.planDao().getAllEntries()
        val assetVault = db.assetDao().getAllVaultEnvelopes()
        val assets = db.assetDao().getAllAssets()
        val assetFields = db.assetDao().getAllFields()
        // The four asset tables are read in full with no filtering, unlike plans.
        val assetRelations = db.assetDao().getAllRelations()
        // BackupData's constructor order: version, exportedAt, memories, documents, people,
        // reminders, expenses, moods, health, meals, notes, goals, goalSteps, cards, profile,
        // conversations, messages, plans, planEntries, assetVault, assets, assetFields,
        // assetRelations.
        return BackupData(
            1,
            exportedAt,
            memories,
            documents,
            persons,
            reminders,
            journalEntries,
            moodEntries,
            healthMetrics,
            meals,
            quickNotes,
            goals,
            goalSteps,
            cards,
            profile,
            conversations,
            conversations
                .flatMap { conv -> db.conversationDao().getMessagesList(conv.id) }
                .map { msg ->
                    if (includeFileRefs) {
                        // Messages are fetched per exported conversation, so only messages whose
                        // conversation appears in conversations are exported. Their refs are
                        // normalized the same way as documents.
                        withFiles(msg, normalizePath(msg.imagePath), (msg.extraImages as List<String>).mapNotNull(::normalizePath))
                    } else {
                        // As with documents, leaving out file refs blanks both image fields on
                        // every message.
                        withFiles(msg, null, emptyList())
                    }
                },
            plans,
            planEntries,
            assetVault,
            assets,
            assetFields,
            assetRelations,
        )
    }

    // --- Restore ---

    suspend fun restoreBackup(
        db: AppDatabase,
        backupJson: String,
        filesDir: File?,
        clearFirst: Boolean = true,
    ): BackupData {
        // Malformed JSON throws here, before the transaction begins, so a bad backup leaves the
        // database untouched.
        val data = json.decodeFromString(BackupData.Companion.serializer(), backupJson) as BackupData
        // copyWith takes documents, meals and messages, in that order.
        val resolved =
            BackupData.copyWith(
                data,
                ArrayList(
                    (data.documents as List<DocumentEntity>).map { doc ->
                        withFiles(
                            doc,
                            resolveFilePath(filesDir, doc.imagePath),
                            (doc.extraImages as List<String>).mapNotNull { resolveFilePath(filesDir, it) },
                        )
                    },
                ),
                ArrayList(
                    (data.meals as List<MealEntity>).map { meal ->
                        MealEntity.withImagePath(meal, resolveFilePath(filesDir, meal.imagePath))
                    },
                ),
                ArrayList(
                    (data.messages as List<MessageEntity>).map { msg ->
                        withFiles(
                            msg,
                            resolveFilePath(filesDir, msg.imagePath),
                            (msg.extraImages as List<String>).mapNotNull { resolveFilePath(filesDir, it) },
                        )
                    },
                ),
            )
        // Clearing and inserting share one transaction, so an exception at any step rolls back the
        // deletes as well and the old data survives.
        db.withTransaction {
            // 1. Clear existing data (a merge keeps it)
            if (clearFirst) {
                // Each delete runs only when clearFirst is true; with false the backup is merged
                // into the existing rows.
                db.memoryDao().deleteAll()
                db.documentDao().deleteAll()
                db.journalDao().deleteAll()
                db.reminderDao().deleteAll()
                db.moodDao().deleteAll()
                db.healthDao().deleteAll()
                db.quickNoteDao().deleteAll()
                // Goal steps go before goals, just as messages go before conversations further
                // down.
                db.goalDao().deleteAllSteps()
                db.goalDao().deleteAllGoals()
                db.assetDao().deleteAllVaultEnvelopes()
                // Asset relations are cleared before assets and vault envelopes before both, so no
                // relation row outlives the assets it names.
                db.assetDao().deleteAllRelations()
                db.assetDao().deleteAllAssets()
                db.assetDao().deleteAllFields()
                // Plans are removed row by row through the DAO, entries first and then the plans
                // they belong to.
                db.planDao().let { dao ->
                    dao.getAllEntries().forEach { dao.deleteEntry(it) }
                    dao.getAllPlans().forEach { dao.deletePlan(it) }
                }
                db.cardDao().deleteAll()
                db.cardDao().deleteProfile()
                // People are deleted after plans and cards, which are the rows that could point at
                // them.
                db.personDao().deleteAll()
                // Delete messages before conversations (FK constraint)
                db.conversationDao().deleteAllMessages()
                db.conversationDao().deleteAllConversations()
            }

            // 2. Insert from backup
            db.personDao().insertAllPersons(resolved.people as List<PersonEntity>)
            // People were inserted just above, ahead of everything else, so plans restored later
            // can find the persons they reference.
            resolved.memories.forEach { db.memoryDao().insertMemory(it as MemoryEntity) }
            // Documents are inserted with the absolute paths resolved before the transaction, not
            // the bare names from the JSON.
            resolved.documents.forEach { db.documentDao().insertDocument(it as DocumentEntity) }
            resolved.expenses.forEach { db.journalDao().insertEntry(it as ExpenseEntity) }
            resolved.reminders.forEach { db.reminderDao().insertReminder(it as ReminderEntity) }
            resolved.moods.forEach { db.moodDao().insertEntry(it as MoodEntity) }
            resolved.health.forEach { db.healthDao().insertEntry(it as HealthRecordEntity) }
            resolved.meals.forEach { db.healthDao().insertMeal(it as MealEntity) }
            resolved.notes.forEach { db.quickNoteDao().insert(it as NoteEntity) }
            // Goals and their steps, like profile entries, go through upsert calls, while most
            // other tables use insert.
            resolved.goals.forEach { db.goalDao().upsertGoal(it as GoalEntity) }
            resolved.goalSteps.forEach { db.goalDao().upsertStep(it as GoalStepEntity) }
            resolved.cards.forEach { db.cardDao().insert(it as UserCardEntity) }
            resolved.profile.forEach { db.cardDao().upsertProfile(it as ProfileEntryEntity) }
            // Conversations are inserted before any message so each message's conversationId
            // already exists.
            resolved.conversations.forEach { db.conversationDao().insertConversation(it as ConversationEntity) }
            (resolved.messages as List<MessageEntity>).forEach {
                // Skips a message when one already exists with the same conversation, role,
                // content, image path and extra images. In a merge this keeps a re-import from
                // duplicating chat history.
                val hasLegacyDuplicate =
                    db.conversationDao().countMessageByLegacyKey(
                        conversationId = it.conversationId,
                        role = it.role,
                        content = it.content,
                        imagePath = it.imagePath,
                        extraImages = it.extraImages as List<String>,
                    ) > 0
                if (!hasLegacyDuplicate) {
                    // Only messages without such a match are written. After a full clear the count
                    // only picks up duplicates inside the backup itself.
                    db.conversationDao().insertMessage(it)
                }
            }
            // Plans follow people and conversations, and plan entries follow plans, so every
            // parent row is present first.
            resolved.plans.forEach { db.planDao().insertPlan(it as PlanEntity) }
            resolved.planEntries.forEach { db.planDao().insertEntry(it as PlanEntryEntity) }
            // Vault envelopes, assets, fields and relations are restored in that order, with
            // relations last after the assets they link.
            resolved.assetVault.forEach { db.assetDao().insertVaultEnvelope(it as AssetVaultEntity) }
            resolved.assets.forEach { db.assetDao().insertAsset(it as AssetEntity) }
            resolved.assetFields.forEach { db.assetDao().insertField(it as AssetFieldEntity) }
            resolved.assetRelations.forEach { db.assetDao().insertRelation(it as AssetRelationEntity) }
        }
        // Returns the resolved copy with absolute file paths, not the raw decoded data, so callers
        // see what was written.
        return resolved
    }
}
