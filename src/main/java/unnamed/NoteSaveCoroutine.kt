package unnamed

import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.NoteEntity

class ConversationOpenCoroutine(
    private val sharedText: String?,
    private val viewModel: ChatViewModel,
    private val conversationId: Long?,
    private val focusInput: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    /** As ChatNavigator launches it: the body of a coroutine (its completion comes from the launch). */
    constructor(sharedText: String?, viewModel: ChatViewModel, conversationId: Long?, focusInput: Boolean, completion: Any?) :
        this(sharedText, viewModel, conversationId, focusInput)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Shared text wins over an explicit id, and the latest conversation is reopened only when
        // neither is given.
        if (sharedText != null) {
            // Shared text always starts a fresh conversation.
            val currentId = viewModel.conversationId
            val dao = viewModel.repository.conversations.database.conversationDao()
            val entity = ConversationEntity()
            currentId.value = fy2.M(dao.db, false, true, InsertBlock(dao, entity, 21)) as Long?
            viewModel.sendText(sharedText, fromShare = true)
        } else if (conversationId != null) {
            viewModel.conversationId.value = conversationId
        } else if (!viewModel.initialized) {
            // Reopen the most recent conversation on first start.
            val currentId = viewModel.conversationId
            val dao = viewModel.repository.database.conversationDao()
            val latest = fy2.M(dao.db, true, false, QueryBlock(26)) as ConversationEntity?
            currentId.value = latest?.id
        }
        // Set on every path so later runs never reopen the latest conversation over the user's
        // choice.
        viewModel.initialized = true
        if (focusInput) {
            viewModel.keyboardRequested.value = true
        }
    }
}

class NoteSaveCoroutine(
    private val repo: AppServices,
    private val text: String,
    private val target: String,
    private val flag: Boolean,
    private val extra: x74,
) {
    suspend fun run() {
        // An id of 0 means the note has not been stored yet.
        val stored = if (extra.g() == 0L) {
            null
        } else {
            val lookupDao = repo.database.noteDao()
            val id = extra.g()
            fy2.M(lookupDao.db, true, false, LookupBlock(11, id)) as NoteEntity?
        }
        val xy = repo.database.noteDao()
        // A found note keeps its other fields; an id of 0 or a failed lookup starts a new entity.
        val entity = stored ?: NoteEntity(0L, "", text, "", target, false, System.currentTimeMillis(), System.currentTimeMillis(), KeyDeriver.newUid())
        // updatedAt is set to the current time on every save; createdAt is kept.
        val copy = entity.copy(
            text = dm5.f1(text).toString(),
            summary = target,
            favourite = flag,
            updatedAt = System.currentTimeMillis(),
        )
        fy2.M(xy.db, false, true, WriteBlock(xy, copy, 10))
    }
}
