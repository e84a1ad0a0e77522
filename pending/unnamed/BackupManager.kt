package unnamed

import ai.welneren.data.BackupData
import ai.welneren.data.db.AppDatabase
import androidx.room.withTransaction
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object BackupManager {
    /**
     * Unknown keys are skipped, so backups carrying extra fields still decode.
     */
    val json = Json { ignoreUnknownKeys = true }

    // --- Path Helpers ---

    private fun normalizePath(path: String?): String? {
        // Null, blank and "sha256:"-prefixed refs count as absent. Any other ref keeps only its
        // last path segment, e.g. "/a/b/photo.jpg" becomes "photo.jpg". A ref without '/' is
        // returned whole.
        return path?.takeIf { it.isNotBlank() && !it.startsWith("sha256:") }?.substringAfterLast('/')
    }

    /**
     * Collects unique raw image/file refs from backup data.
     */
    fun collectFileRefs(data: BackupData): List<String> =
        (
            data.documents.flatMap { listOfNotNull(it.path) + it.extraPaths } +
                data.messages.flatMap { listOfNotNull(it.imagePath) + it.extraImages } +
                data.meals.map { it.imagePath }.filterNotNull()
        ).distinct()

    private fun resolveFilePath(
        filesDir: File?,
        storedRef: String?,
    ): String? {
        val normalized = normalizePath(storedRef) ?: return null
        // With no filesDir, every file ref restores as null rather than as a bare file name.
        return filesDir?.let { java.io.File(it, normalized).absolutePath }
    }

    // --- Backup ---

    suspend fun buildBackup(
        db: AppDatabase,
        includeFileRefs: Boolean,
    ): BackupData {
        val conversations = db.conversationDao().getAllConversations().first()
        val persons = db.personDao().getAll()
        val personIds = persons.map { it.id }.toSet()
        // Local date-time with no zone or offset.
        val exportedAt = LocalDateTime.now().toString()
        val memories = db.memoryDao().getAllMemoriesList()
        val documents =
            db
                .documentDao()
                .getAllDocumentsList()
                .map { doc ->
                    if (includeFileRefs) {
                        doc.copy(
                            path = normalizePath(doc.path),
                            extraPaths = doc.extraPaths.mapNotNull(::normalizePath),
                        )
                    } else {
                        // Without file refs, documents keep their content but carry no paths at
                        // all.
                        doc.copy(path = null, extraPaths = emptyList())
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
                    meal.withImagePath(
                        if (includeFileRefs) normalizePath(meal.imagePath) else null,
                    )
                }
        val quickNotes = db.quickNoteDao().getAll()
        val goals = db.goalDao().getAll().first()
        val goalSteps = db.goalDao().getAllSteps().first()
        val cards = db.cardDao().getAll()
        val profile = db.cardDao().getProfileOnce()
        val plans =
            db.planDao().getAllPlans().map {
                // A plan whose person is not among the exported persons loses that link, so the
                // restored plan never points at a missing person.
                if (it.personId != null && it.personId !in personIds) it.copy(personId = null) else it
            }
        val planEntries = db.planDao().getAllEntries()
        val assetVault = db.assetDao().getAllVaultEnvelopes()
        val assets = db.assetDao().getAllAssets()
        val assetFields = db.assetDao().getAllFields()
        val assetRelations = db.assetDao().getAllRelations()
        return BackupData(
            version = 1,
            exportedAt = exportedAt,
            memories = memories,
            documents = documents,
            persons = persons,
            journalEntries = journalEntries,
            reminders = reminders,
            moodEntries = moodEntries,
            healthMetrics = healthMetrics,
            meals = meals,
            quickNotes = quickNotes,
            goals = goals,
            goalSteps = goalSteps,
            cards = cards,
            profile = profile,
            conversations = conversations,
            messages =
                conversations
                    .flatMap { conv -> db.conversationDao().getMessagesList(conv.id) }
                    .map { msg ->
                        if (includeFileRefs) {
                            msg.copy(
                                imagePath = normalizePath(msg.imagePath),
                                extraImages = msg.extraImages.mapNotNull(::normalizePath),
                            )
                        } else {
                            msg.copy(imagePath = null, extraImages = emptyList())
                        }
                    },
            plans = plans,
            planEntries = planEntries,
            assetVault = assetVault,
            assets = assets,
            assetFields = assetFields,
            assetRelations = assetRelations,
        )
    }

    // --- Restore ---

    suspend fun restoreBackup(
        db: AppDatabase,
        backupJson: String,
        filesDir: File?,
    ): BackupData {
        // A malformed backup throws here, before the transaction starts, so existing data is left
        // untouched.
        val data = json.decodeFromString<BackupData>(backupJson)
        val resolved =
            data.copyWith(
                documents =
                    data.documents.map { doc ->
                        doc.copy(
                            path = resolveFilePath(filesDir, doc.path),
                            extraPaths = doc.extraPaths.mapNotNull { resolveFilePath(filesDir, it) },
                        )
                    },
                meals =
                    data.meals.map { meal ->
                        meal.withImagePath(resolveFilePath(filesDir, meal.imagePath))
                    },
                messages =
                    data.messages.map { msg ->
                        msg.copy(
                            imagePath = resolveFilePath(filesDir, msg.imagePath),
                            extraImages = msg.extraImages.mapNotNull { resolveFilePath(filesDir, it) },
                        )
                    },
            )
        // All deletes and inserts commit together; if any statement throws, the whole restore
        // rolls back and the previous data stays.
        db.withTransaction {
            // 1. Clear existing data
            db.memoryDao().deleteAll()
            db.documentDao().deleteAll()
            db.documentDao().deleteAllMeta()
            db.journalDao().deleteAll()
            db.reminderDao().deleteAll()
            db.moodDao().deleteAll()
            db.healthDao().deleteAll()
            db.quickNoteDao().deleteAll()
            // Steps go before goals, and at 172 relations before assets, so children are cleared
            // before the rows they reference.
            db.goalDao().deleteAllSteps()
            db.goalDao().deleteAllGoals()
            db.assetDao().deleteAllVaultEnvelopes()
            db.assetDao().deleteAllRelations()
            db.assetDao().deleteAllAssets()
            db.assetDao().deleteAllFields()
            // Entries are removed one by one before their plans.
            db.planDao().let { dao ->
                dao.getAllEntries().forEach { dao.deleteEntry(it) }
                dao.getAllPlans().forEach { dao.deletePlan(it) }
            }
            db.cardDao().deleteAll()
            db.cardDao().deleteProfile()
            // Persons are deleted only after plans, which may reference them.
            db.personDao().deleteAll()
            // Delete messages before conversations (FK constraint)
            db.conversationDao().deleteAllMessages()
            db.conversationDao().deleteAllConversations()

            // 2. Insert from backup
            db.personDao().insertAllPersons(resolved.persons)
            resolved.memories.forEach { db.memoryDao().insertMemory(it) }
            resolved.documents.forEach { db.documentDao().insertDocument(it) }
            resolved.journalEntries.forEach { db.journalDao().insertEntry(it) }
            resolved.reminders.forEach { db.reminderDao().insertReminder(it) }
            resolved.moodEntries.forEach { db.moodDao().insertEntry(it) }
            resolved.healthMetrics.forEach { db.healthDao().insertEntry(it) }
            resolved.meals.forEach { db.healthDao().insertMeal(it) }
            resolved.quickNotes.forEach { db.quickNoteDao().insert(it) }
            resolved.goals.forEach { db.goalDao().upsertGoal(it) }
            resolved.goalSteps.forEach { db.goalDao().upsertStep(it) }
            resolved.cards.forEach { db.cardDao().insert(it) }
            resolved.profile?.let { db.cardDao().upsertProfile(it) }
            // Conversations are inserted before messages, mirroring the delete order.
            resolved.conversations.forEach { db.conversationDao().insertConversation(it) }
            resolved.messages.forEach {
                // The messages table was emptied above, so this only matches messages already
                // inserted by this loop. Messages repeated in the backup with identical fields are
                // stored once, whatever their ids.
                val hasLegacyDuplicate =
                    db.conversationDao().countMessageByLegacyKey(
                        conversationId = it.conversationId,
                        role = it.role,
                        content = it.content,
                        alternativesJson = it.alternativesJson,
                        mentionedPersonIdsJson = it.mentionedPersonIdsJson,
                        imagePath = it.imagePath,
                        imageText = it.imageText,
                        extraImages = it.extraImages,
                        chartConfig = it.chartConfig,
                    ) > 0
                if (!hasLegacyDuplicate) {
                    db.conversationDao().insertMessage(it)
                }
            }
            // Plans come after persons, and entries after plans.
            resolved.plans.forEach { db.planDao().insertPlan(it) }
            resolved.planEntries.forEach { db.planDao().insertEntry(it) }
            resolved.assetVault.forEach { db.assetDao().insertVaultEnvelope(it) }
            resolved.assets.forEach { db.assetDao().insertAsset(it) }
            resolved.assetFields.forEach { db.assetDao().insertField(it) }
            resolved.assetRelations.forEach { db.assetDao().insertRelation(it) }
        }
        // The returned data has absolute paths under filesDir, not the refs stored in the backup.
        return resolved
    }
}
