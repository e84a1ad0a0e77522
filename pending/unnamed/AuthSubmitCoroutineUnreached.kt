package unnamed

import java.text.SimpleDateFormat

/**
 * Variant 1 of AuthSubmitCoroutine (variant 0, the sign-in's email step, is in the build): its constructor, and its
 * branches of create and u. Nothing in the project creates it (no page edits an EntryRecord, a class no file
 * holds, nor ProfileRef or AccountSession.entries); it waits here until its creator exists.
 */
class AuthSubmitCoroutineUnreached : CoroutineLambda {
    var resumed: Boolean = false
    val variant: Byte
    val session: AccountSession
    val profile: Any
    val request: Any
    val onComplete: LambdaFunction
    val nameField: MutableValue
    val emailField: MutableValue
    val phoneField: MutableValue
    val startDateField: MutableValue
    val endDateField: MutableValue
    val dateFormat: Any
    val state: MutableValue
    val loadingState: MutableValue

    constructor(
        session: AccountSession,
        profile: ProfileRef,
        request: EntryRecord,
        onComplete: LambdaFunction0,
        nameField: MutableValue,
        emailField: MutableValue,
        phoneField: MutableValue,
        startDateField: MutableValue,
        endDateField: MutableValue,
        dateFormat: SimpleDateFormat,
        state: MutableValue,
        loadingState: MutableValue,
        completion: Completion?,
    ) : super(2, completion) {
        this.variant = 1
        this.session = session
        this.profile = profile
        this.request = request
        this.onComplete = onComplete
        this.nameField = nameField
        this.emailField = emailField
        this.phoneField = phoneField
        this.startDateField = startDateField
        this.endDateField = endDateField
        this.dateFormat = dateFormat
        this.state = state
        this.loadingState = loadingState
    }


    override fun create(completion: Completion?, value: Any?): Completion {
        when (variant.toInt()) {
            else -> {
                val profileRef = profile as ProfileRef
                val record = request as EntryRecord
                val callback = onComplete as LambdaFunction0
                val format = dateFormat as SimpleDateFormat
                val state = this.state
                val loadingState = this.loadingState
                return AuthSubmitCoroutine(
                    session, profileRef, record, callback,
                    nameField, emailField, phoneField, startDateField, endDateField,
                    format, state, loadingState, completion
                )
            }
        }
    }

    override fun u(result: Any?): Any? {
        when (variant.toInt()) {
            else -> {
                val format = dateFormat as SimpleDateFormat
                val resumedBefore = resumed
                if (resumedBefore) {
                    if (!resumedBefore) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val entries = session.entries
                    val profileId = (profile as ProfileRef).id
                    // Text fields are trimmed. Numeric and date fields go through
                    // Numbers.parseOrNull and Dates.parseOrNull with format. The timestamp is the
                    // save time, and originId is carried over from the edited record.
                    val record = EntryRecord(
                        Strings.trim(this.nameField.getValue() as String?).toString(),
                        Numbers.parseOrNull(emailField.getValue() as String?),
                        Numbers.parseOrNull(this.phoneField.getValue() as String?),
                        Strings.trim(startDateField.getValue() as String?).toString(),
                        Dates.parseOrNull(format, endDateField.getValue() as String?),
                        Dates.parseOrNull(format, state.getValue() as String?),
                        Strings.trim(loadingState.getValue() as String?).toString(),
                        System.currentTimeMillis(),
                        (request as EntryRecord).originId
                    )
                    // Set before the update so a resume skips rebuilding and resending the record.
                    resumed = true
                    if (entries.update(profileId, record, this) === suspended) {
                        return suspended
                    }
                }
                (onComplete as LambdaFunction0).invoke()
                return unit
            }
        }
    }
}
