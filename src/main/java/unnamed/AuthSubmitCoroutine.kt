/*
 * Runs the sign-in Continue step as a resumable coroutine. It looks up the account for the value
 * held in nameField, stores the password flag in emailField, and passes its other fields plus a
 * route name to AuthFlow.proceed. The constructor only fills fields; invoke creates a fresh
 * instance through create and starts u on it. u suspends at most once, on the lookup, and uses
 * resumed to tell the first entry from a resumption. Once the lookup is under way, every exit from
 * the body except suspension sets the busy flag back to false.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * One class, two bodies chosen by variant. Variant 0 looks up an account and routes to "register",
 * "password" or "login" (the sign-in form's Continue, EmailContinueAction). Variant 1, which rebuilds and saves an EntryRecord and
 * which nothing creates, is in AuthSubmitCoroutineUnreached. In variant 0, request holds
 * a LaunchScope, dateFormat a ScreenRouter, profile the busy flag and onComplete a
 * LambdaFunction1.
 */
class AuthSubmitCoroutine : CoroutineLambda, LambdaFunction2 {
    /**
     * Set just before the lookup call, so that when u is entered again with the lookup's result it
     * goes straight to reading the response.
     */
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
        nameField: MutableValue,
        emailField: MutableValue,
        phoneField: MutableValue,
        startDateField: MutableValue,
        endDateField: MutableValue,
        state: MutableValue,
        scope: LaunchScope,
        loadingState: MutableValue,
        callback: LambdaFunction1,
        router: ScreenRouter,
        busy: MutableValue,
        completion: Completion?,
    ) : super(2, completion) {
        this.variant = 0
        this.session = session
        this.nameField = nameField
        this.emailField = emailField
        this.phoneField = phoneField
        this.startDateField = startDateField
        this.endDateField = endDateField
        this.state = state
        this.request = scope
        this.loadingState = loadingState
        this.onComplete = callback
        this.dateFormat = router
        this.profile = busy
    }

    /**
     * Both branches do the same thing: create a copy bound to the new completion and run u on it
     * with Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = o as LaunchScope?
        val completion = o1 as Completion?
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as AuthSubmitCoroutine).invokeSuspend(unit)
            else -> return (create(completion, scope) as AuthSubmitCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Only variant 0 can be copied; any other variant throws IllegalStateException naming it. The
     * value argument is ignored, and the copy reuses every field of this instance.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        val variant = this.variant
        val dateFormat = this.dateFormat
        val onComplete = this.onComplete
        val request = this.request
        val profile = this.profile
        when (variant.toInt()) {
            0 -> {
                val scope = request as LaunchScope
                val callback = onComplete as LambdaFunction1
                val router = dateFormat as ScreenRouter
                val busy = profile as MutableValue
                return AuthSubmitCoroutine(
                    session, nameField, emailField, phoneField, startDateField, endDateField,
                    this.state, scope, this.loadingState, callback, router, busy, completion
                )
            }
            else -> throw IllegalStateException("variant $variant is AuthSubmitCoroutine's")
        }
    }

    override fun u(result: Any?): Any? {
        val variant = this.variant
        val unit: Any = UnitValue.INSTANCE
        val onComplete = this.onComplete
        val request = this.request
        val emailField = this.emailField
        val profile = this.profile
        val session = this.session
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val dateFormat = this.dateFormat
        when (variant.toInt()) {
            0 -> {
                val busy = profile as MutableValue
                val resumedBefore = resumed
                val phoneField = this.phoneField
                val nameField = this.nameField
                if (resumedBefore) {
                    if (!resumedBefore) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val response: Any?
                    if (resumedBefore) {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        val accountApi = session.accountApi
                        val value = nameField.getValue() as String?
                        resumed = true
                        val client = accountApi.client
                        // The lookup key is AccountKeys.encode of nameField's current value, which
                        // may be null. If the client suspends, u returns the marker and is later
                        // re-entered with the response as result.
                        response = client.lookup(AccountKeys.encode(value), this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // The response must be a PairValue: first is read as whether the account
                    // exists and second as whether it has a password.
                    val pair = response as PairValue
                    val exists = pair.first as Boolean
                    val hasPassword = pair.second as Boolean
                    emailField.setValue(hasPassword)
                    // For example, exists=true with hasPassword=false gives "login", and
                    // exists=false gives "register" whatever the second value is.
                    AuthFlow.proceed(
                        phoneField, startDateField, endDateField, state,
                        request as LaunchScope, loadingState, this.session,
                        onComplete as LambdaFunction1, nameField, dateFormat as ScreenRouter,
                        if (!exists) "register" else if (hasPassword) "password" else "login"
                    )
                } catch (e: CancellationException) {
                    // Cancellation clears busy and propagates without showing any error.
                    busy.setValue(false)
                    throw e
                } catch (cause: Exception) {
                    // Other exceptions are shown by putting AuthFlow.describeError's text into
                    // phoneField, then fall through so busy is cleared normally. If describing the
                    // error itself throws, busy is cleared before that throwable is rethrown.
                    try {
                        phoneField.setValue(AuthFlow.describeError(cause))
                    } catch (t: Throwable) {
                        busy.setValue(false)
                        throw t
                    }
                } catch (t: Throwable) {
                    busy.setValue(false)
                    throw t
                }
                busy.setValue(false)
                return unit
            }
            else -> throw IllegalStateException("variant $variant is AuthSubmitCoroutine's")
        }
    }
}
