package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one person (kind 0) or one document (kind 1) into the UI states. An entityId of 0 means a
 * new entity with nothing to load. Each constructor sets only its own kind's states.
 */
class EntityLoadJob private constructor(
    private val kind: Byte,
    private val entityId: Long,
    private val database: Navigator,
    private val onError: Callback,
    private val onDone: Preferences) {
    private lateinit var birthdayState: BirthdayState
    private lateinit var nameState: ValueState
    private lateinit var nicknameState: ValueState
    private lateinit var relationshipState: ValueState
    private lateinit var initialRelationshipState: ValueState
    private lateinit var phoneState: ValueState
    private lateinit var emailState: ValueState
    private lateinit var addressState: ValueState
    private lateinit var companyState: ValueState
    private lateinit var occupationState: ValueState
    private lateinit var notesState: ValueState
    private lateinit var genderState: ValueState
    private lateinit var pronounsState: ValueState
    private lateinit var heightState: ValueState
    private lateinit var likesState: ValueState
    private lateinit var dislikesState: ValueState
    private lateinit var interestsState: ValueState

    private lateinit var titleState: ValueState
    private lateinit var typeState: ValueState
    private lateinit var categoryState: ValueState
    private lateinit var issuerState: ValueState
    private lateinit var numberState: ValueState
    private lateinit var dateState: ValueState
    private lateinit var expiryState: ValueState
    private lateinit var tagsState: ValueState
    private lateinit var initialDateState: ValueState
    private lateinit var initialCategoryState: ValueState
    private lateinit var ownerState: ValueState
    private lateinit var loadedState: ValueState

    constructor(
        entityId: Long,
        database: Navigator,
        onError: Callback,
        onDone: Preferences,
        birthdayState: BirthdayState,
        nameState: ValueState,
        nicknameState: ValueState,
        relationshipState: ValueState,
        initialRelationshipState: ValueState,
        phoneState: ValueState,
        emailState: ValueState,
        addressState: ValueState,
        companyState: ValueState,
        occupationState: ValueState,
        notesState: ValueState,
        genderState: ValueState,
        pronounsState: ValueState,
        heightState: ValueState,
        likesState: ValueState,
        dislikesState: ValueState,
        interestsState: ValueState
    ) : this(0, entityId, database, onError, onDone) {
        this.birthdayState = birthdayState
        this.nameState = nameState
        this.nicknameState = nicknameState
        this.relationshipState = relationshipState
        this.initialRelationshipState = initialRelationshipState
        this.phoneState = phoneState
        this.emailState = emailState
        this.addressState = addressState
        this.companyState = companyState
        this.occupationState = occupationState
        this.notesState = notesState
        this.genderState = genderState
        this.pronounsState = pronounsState
        this.heightState = heightState
        this.likesState = likesState
        this.dislikesState = dislikesState
        this.interestsState = interestsState
    }

    constructor(
        entityId: Long,
        database: Navigator,
        onError: Callback,
        onDone: Preferences,
        titleState: ValueState,
        typeState: ValueState,
        categoryState: ValueState,
        issuerState: ValueState,
        numberState: ValueState,
        dateState: ValueState,
        expiryState: ValueState,
        tagsState: ValueState,
        initialDateState: ValueState,
        initialCategoryState: ValueState,
        ownerState: ValueState,
        loadedState: ValueState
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

    suspend operator fun invoke() {
        val db = database.appDatabase
        if (kind.toInt() == 0) {
            // A missing person reports an error and dismisses the screen instead of leaving the
            // fields empty.
            if (entityId != 0L) {
                val entity = db.personDao().getById(entityId)
                if (entity == null) {
                    onError.invoke(UiStrings.get(R.string.onboarding_error_closed))
                    onDone.dismiss()
                    return
                }
            }
            // A new person leaves every state untouched. Unlike the document path, no loaded flag
            // is set here.
            if (entityId == 0L) {
                return
            }
            val entity = db.personDao().getById(entityId)
            if (entity != null) {
                val relationship = entity.relationship
                nameState.value = entity.name
                nicknameState.value = entity.nickname
                relationshipState.value = relationship
                // The initial relationship state receives the same loaded value as the editable
                // one.
                initialRelationshipState.value = relationship
                phoneState.value = entity.phone
                emailState.value = entity.email
                addressState.value = entity.address
                companyState.value = entity.company
                occupationState.value = entity.occupation
                notesState.value = entity.notes
                genderState.value = entity.gender
                pronounsState.value = entity.pronouns
                val height = entity.height
                // Whole numbers are shown without a fractional part.
                val heightText = if (height != null) {
                    // For example, 180.0 becomes "180" and 180.5 stays "180.5". A null height
                    // yields an empty string.
                    val doubleValue = height.toDouble()
                    if (doubleValue == Math.floor(doubleValue)) doubleValue.toLong().toString()
                    else doubleValue.toString()
                } else {
                    null
                }
                heightState.value = heightText ?: ""
                likesState.value = entity.likes
                dislikesState.value = entity.dislikes
                interestsState.value = entity.interests
                // The birth year, month, day and note go to the birthday state in a single update.
                birthdayState.update(entity.birthYear, entity.birthMonth, entity.birthDay, entity.birthdayNote)
            }
        } else {
            // A new document has no fields to fill, so it is marked loaded straight away.
            if (entityId == 0L) {
                loadedState.value = true
                return
            }
            val entity = db.documentDao().getById(entityId)
            if (entity == null) {
                onError.invoke(UiStrings.get(R.string.onboarding_error_closed))
                onDone.dismiss()
                return
            }
            val date = entity.date
            val category = entity.category
            titleState.value = entity.title
            typeState.value = entity.type
            categoryState.value = category
            issuerState.value = entity.issuer
            numberState.value = entity.number
            dateState.value = date
            expiryState.value = entity.expiry
            tagsState.value = entity.tags()
            initialDateState.value = date
            initialCategoryState.value = category
            // Ownership is checked against every stored person, the profile's own id and the
            // archived person ids. The archived lookup runs on the IO dispatcher.
            val linked = db.personDao().getAll()
            val personIds = linked.map { it.id }.toSet()
            val selfId = database.session.profile.selfId()
            val archivedIds = withContext(Dispatchers.IO) { db.personDao().archivedIds() }
            // -1 marks a document whose owner is resolved as orphaned.
            val ownerId = if (DocumentOwnership.isOrphaned(entity, personIds, selfId, archivedIds)) {
                -1L
            } else {
                // A document with no owner gets 0, which keeps it distinct from -1 for an orphaned
                // one.
                entity.ownerId ?: 0L
            }
            ownerState.value = ownerId
            // This is set last, after every field and the owner are assigned.
            loadedState.value = true
        }
    }
}
