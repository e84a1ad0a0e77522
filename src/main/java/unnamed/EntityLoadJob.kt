package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one document (kind 1; the person kind 0 waits in EntityLoadJobUnreached) into the document editor's states
 * (PersonListLoader's launched effect). An entityId of 0 means a new entity with nothing to load.
 */
class EntityLoadJob private constructor(
    private val kind: Byte,
    private val entityId: Long,
    private val database: AppServices,
    private val onError: Callback,
    private val onDone: Navigator) : TwoArgFunction {
    private lateinit var titleState: MutableState2
    private lateinit var typeState: MutableState2
    private lateinit var categoryState: MutableState2
    private lateinit var issuerState: MutableState2
    private lateinit var numberState: MutableState2
    private lateinit var dateState: MutableState2
    private lateinit var expiryState: MutableState2
    private lateinit var tagsState: MutableState2
    private lateinit var initialDateState: MutableState2
    private lateinit var initialCategoryState: MutableState2
    private lateinit var ownerState: MutableState2
    private lateinit var loadedState: MutableState2

    constructor(
        entityId: Long,
        database: AppServices,
        onError: Callback,
        onDone: Navigator,
        titleState: MutableState2,
        typeState: MutableState2,
        categoryState: MutableState2,
        issuerState: MutableState2,
        numberState: MutableState2,
        dateState: MutableState2,
        expiryState: MutableState2,
        tagsState: MutableState2,
        initialDateState: MutableState2,
        initialCategoryState: MutableState2,
        ownerState: MutableState2,
        loadedState: MutableState2,
        completion: Any?
    ) : this(1, entityId, database, onError, onDone) {
        this.titleState = titleState
        this.typeState = typeState
        this.categoryState = categoryState
        this.issuerState = issuerState
        this.numberState = numberState
        this.dateState = dateState
        this.expiryState = expiryState
        this.tagsState = tagsState
        this.initialDateState = initialDateState
        this.initialCategoryState = initialCategoryState
        this.ownerState = ownerState
        this.loadedState = loadedState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)

    suspend operator fun invoke() {
        val db = database.database
            // A new document has no fields to fill, so it is marked loaded straight away.
            if (entityId == 0L) {
                loadedState.value = true
                return
            }
            val entity = db.documentDao().getById(entityId)
            if (entity == null) {
                onError.invoke(LocalizedContextHolder.getString(R.string.onboarding_error_closed))
                onDone.back()
                return
            }
            val date = entity.expiry
            val category = entity.number
            titleState.value = entity.type
            typeState.value = entity.name
            categoryState.value = category
            issuerState.value = entity.holder
            numberState.value = entity.issuedAt
            dateState.value = date
            expiryState.value = entity.note
            tagsState.value = entity.images
            initialDateState.value = date
            initialCategoryState.value = category
            // Ownership is checked against every stored person, the profile's own id and the
            // uids waiting in the shared tables. That lookup runs on the IO dispatcher.
            val linked = db.personDao().getAll()
            val personIds = linked.map { it.id }.toSet()
            val selfId = database.profiles.selfPerson.findSelfPersonId()
            val archivedIds = withContext(Dispatchers.IO) { Ownership.sharedDocumentIds(db) }
            // -1 marks a document whose owner is resolved as orphaned.
            val ownerId = if (Ownership.isUnowned(entity, personIds, selfId, archivedIds)) {
                -1L
            } else {
                // A document with no owner gets 0, which keeps it distinct from -1 for an orphaned
                // one.
                entity.personId ?: 0L
            }
            ownerState.value = ownerId
            // This is set last, after every field and the owner are assigned.
            loadedState.value = true
    }
}
