/*
 * Fills an editor's state holders from the database for one entity, choosing by kind between the
 * person DAO and the document DAO. The private constructor keeps the inputs both paths share, and
 * each public constructor adds the lateinit states for its own kind, so only the branch that
 * matches the constructor may run. Calls arrive through the two-argument invoke, which starts the
 * suspend invoke on the continuation it is handed. A missing row reports a localized error through
 * onError and then calls onDone.back(). A found row has its columns copied into the states, and
 * the document path also works out an owner id before marking itself loaded.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one person (kind 0: the person page's form, personScreen) or one document (kind 1: the document editor,
 * PersonListLoader's launched effect) into the editor's states. An entityId of 0 means a new entity with nothing to load.
 */
class EntityLoadJob private constructor(
    private val kind: Byte,
    private val entityId: Long,
    private val database: AppServices,
    private val onError: Callback,
    private val onDone: Navigator) : TwoArgFunction {
    /**
     * Document states. Only the kind-1 constructor sets them, and only the kind-1 branch of invoke
     * reads them.
     */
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

    /* fields of kind 0 */
    private lateinit var birthdayState: BirthdayState
    private lateinit var nameState: MutableState2
    private lateinit var nicknameState: MutableState2
    private lateinit var relationshipState: MutableState2
    private lateinit var initialRelationshipState: MutableState2
    private lateinit var phoneState: MutableState2
    private lateinit var emailState: MutableState2
    private lateinit var addressState: MutableState2
    private lateinit var companyState: MutableState2
    private lateinit var occupationState: MutableState2
    private lateinit var notesState: MutableState2
    private lateinit var genderState: MutableState2
    private lateinit var pronounsState: MutableState2
    private lateinit var heightState: MutableState2
    private lateinit var likesState: MutableState2
    private lateinit var dislikesState: MutableState2
    private lateinit var interestsState: MutableState2

    /* constructor of kind 0 */
    constructor(
        entityId: Long,
        database: AppServices,
        onError: Callback,
        onDone: Navigator,
        birthdayState: BirthdayState,
        nameState: MutableState2,
        nicknameState: MutableState2,
        relationshipState: MutableState2,
        initialRelationshipState: MutableState2,
        phoneState: MutableState2,
        emailState: MutableState2,
        addressState: MutableState2,
        companyState: MutableState2,
        occupationState: MutableState2,
        notesState: MutableState2,
        genderState: MutableState2,
        pronounsState: MutableState2,
        heightState: MutableState2,
        likesState: MutableState2,
        dislikesState: MutableState2,
        interestsState: MutableState2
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

    /**
     * Builds a kind-1 job that fills the document states and leaves the person states unset.
     */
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

    /**
     * Adapts the job to a two-argument function. p1 is ignored, and p2 must be the caller's
     * Continuation, which the suspend body runs on directly. The result is either Unit or the
     * coroutine-suspended marker when a DAO call or the IO switch suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)

    /**
     * Both branches return early without touching any state when the entity is missing. In that
     * case they post the localized error first and then navigate back once.
     */
    suspend operator fun invoke() {
        val db = database.database
        if (kind.toInt() == 0) {
            // For an existing id, the person is fetched once here to check that it exists and
            // again below to read it. A row deleted between the two calls leaves the states
            // untouched and reports no error.
            if (entityId != 0L) {
                val entity = db.personDao().getById(entityId)
                if (entity == null) {
                    onError.invoke(LocalizedContextHolder.getString(R.string.onboarding_error_closed))
                    onDone.back()
                    return
                }
            }
            // A new person returns with the states as the caller set them. This branch never sets
            // loadedState.
            if (entityId == 0L) {
                return
            }
            // The states hold the person's columns (PersonEntity): nickname the real name, company the city,
            // pronouns the blood type, likes, dislikes and interests the allergies, medications and conditions,
            // email the eyesight, and the birthday's note whether it is a lunar one.
            val entity = db.personDao().getById(entityId)
            if (entity != null) {
                val relationship = entity.relation
                nameState.value = entity.name
                nicknameState.value = entity.realName
                relationshipState.value = relationship
                initialRelationshipState.value = relationship
                phoneState.value = entity.phone
                emailState.value = entity.eyesight
                addressState.value = entity.address
                companyState.value = entity.city
                occupationState.value = entity.occupation
                notesState.value = entity.note
                genderState.value = entity.gender
                pronounsState.value = entity.bloodType
                // A stored 170.0 shows as "170", 170.5 as "170.5", and a missing height as an
                // empty string.
                val height = entity.heightCm
                // Whole numbers are shown without a fractional part.
                val heightText = if (height != null) {
                    val doubleValue = height.toDouble()
                    if (doubleValue == Math.floor(doubleValue)) doubleValue.toLong().toString()
                    else doubleValue.toString()
                } else {
                    null
                }
                heightState.value = heightText ?: ""
                likesState.value = entity.allergies
                dislikesState.value = entity.medications
                interestsState.value = entity.conditions
                // Year, month, day and the lunar flag are handed to the birthday holder together
                // in one update.
                birthdayState.update(entity.birthYear, entity.birthMonth, entity.birthDay, entity.lunarBirthday)
            }
            return
        }
            // A new document has nothing to read, but it is still marked loaded, with every other
            // state left as the caller set it.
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
            // Several states take differently named columns: titleState gets type and expiryState
            // gets note. Expiry feeds both dateState and initialDateState, and number feeds both
            // categoryState and initialCategoryState.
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
            // Only the persons' ids are kept, in a set for the membership checks of the ownership
            // test.
            val personIds = linked.map { it.id }.toSet()
            val selfId = database.profiles.selfPerson.findSelfPersonId()
            // This shared-id query is the only call here wrapped in withContext. The person
            // lookups before it run in the caller's context.
            val archivedIds = withContext(Dispatchers.IO) { Ownership.sharedDocumentIds(db) }
            // -1 marks a document whose owner is resolved as orphaned.
            val ownerId = if (Ownership.isUnowned(entity, personIds, selfId, archivedIds)) {
                -1L
            } else {
                // An owned document with personId 7 gets 7, and one with a null personId gets 0.
                // Any document judged unowned gets -1, whatever its personId holds.
                entity.personId ?: 0L
            }
            ownerState.value = ownerId
            // loadedState is set last, after every other state, so code that waits on it sees the
            // whole document and its owner already in place.
            loadedState.value = true
    }
}
