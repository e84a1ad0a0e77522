// kind 0 of EntityLoadJob (the person editor's load: constructor, its states, its branch of invoke): nothing in the project creates it;
// it waits here until its creator exists (the only EntityLoadJob creator, PersonListLoader, makes kind 1). Moved verbatim.
package unnamed

/* fields of kind 0 */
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

/* constructor of kind 0 */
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

/* kind 0 branch of invoke() */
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
