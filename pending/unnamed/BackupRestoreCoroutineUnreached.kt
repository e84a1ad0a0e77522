@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import ai.welneren.llm.ChatMessage
import android.content.Context
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

// Kinds 0, 1, 11, 12 of BackupRestoreCoroutine: nothing in the project creates them; they wait here until their creators exist.
class BackupRestoreCoroutineUnreached private constructor(
    val stateIndex: Byte,
    var invoked: Boolean,
    var owner: Any?,
    var input: Any?,
    var callback: Any?,
    var state: Any?,
    val extraState: Any?,
    var items: Any?,
    val handler: Any?,
    continuation: Continuation2?
) : SuspendLambda2(2, continuation), BinaryFunction {

    /**
     * Secret submit: the session goes into `handler`, the error state into `extraState`, and busy
     * into `items`.
     */
    constructor(
        services: AppServices,
        secret: String,
        showMessage: UnaryFunction,
        secretState: MutableState2,
        session: SessionState,
        errorState: MutableState2,
        busy: MutableState2,
        continuation: Continuation2?
    ) : this(0, false, services, secret, showMessage, secretState, errorState, busy, session, continuation)

    constructor(
        context: Context,
        entries: List<*>,
        flag: AtomicBoolean,
        messageState: MutableState2,
        continuation: Continuation2?
    ) : this(12, false, null, null, context, null, messageState, entries, flag, continuation)

    /**
     * Debt form: the id goes into `items`, the date into `handler`, the form into `state`, and the
     * missing flag into `extraState`.
     */
    constructor(
        debtId: Long?,
        requestedKind: String?,
        services: AppServices,
        date: LocalDate,
        form: MutableState2,
        missing: MutableState2,
        continuation: Continuation2?
    ) : this(11, false, services, requestedKind, null, form, missing, debtId, date, continuation)

    constructor(
        chat: ChatState,
        replyHandler: AgentReplyHandler,
        requestBuilder: ChatRequestBuilder,
        messages: List<*>,
        transcript: StringBuilder,
        continuation: Continuation2?
    ) : this(1, false, null, null, chat, replyHandler, requestBuilder, messages, transcript, continuation)

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit2.INSTANCE
        val scope = p1 as CoroutineScope2?
        val completion = p2 as Continuation2?
        return (create(completion, scope) as BackupRestoreCoroutineUnreached).invokeSuspend(unit)
    }

    public override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        val extra = this.extraState
        val handlerValue = this.handler
        when (stateIndex.toInt()) {
            0 -> return BackupRestoreCoroutineUnreached(
                owner as AppServices, input as String, callback as UnaryFunction, state as MutableState2,
                handlerValue as SessionState, extra as MutableState2, items as MutableState2, completion
            )

            1 -> {
                val coroutine = BackupRestoreCoroutineUnreached(
                    callback as ChatState, state as AgentReplyHandler, extra as ChatRequestBuilder,
                    items as List<*>, handlerValue as StringBuilder, completion
                )
                coroutine.input = value
                return coroutine
            }

            11 -> {
                val coroutine = BackupRestoreCoroutineUnreached(
                    items as Long?, input as String?, owner as AppServices, handlerValue as LocalDate,
                    state as MutableState2, extra as MutableState2, completion
                )
                coroutine.callback = value
                return coroutine
            }

            12 -> return BackupRestoreCoroutineUnreached(
                callback as Context, items as List<*>, handlerValue as AtomicBoolean, extra as MutableState2, completion
            )

            else -> throw IllegalStateException("kind not moved here")
        }
    }

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        var kind: String? = null
        var outcome: Any? = null
        when (stateIndex.toInt()) {
            0 -> {
                // Submits the entered secret; on success the session stays open for one minute.
                val busy = items as MutableState2
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                try {
                    try {
                        if (invoked) {
                            if (!invoked) {
                                Logger2.error<Any?>("call to 'resume' before 'invoke' with coroutine")
                                return outcome
                            }
                            // A failure from `submit` that arrives on resumption is rethrown here
                            // and handled by the same catch as a synchronous throw.
                            ResultChecks.throwOnFailure(result)
                        } else {
                            ResultChecks.throwOnFailure(result)
                            val service = (owner as AppServices).credentials
                            val value = (state as MutableState2).value as String
                            val secret = input as String
                            invoked = true
                            // Once `submit` completes without throwing, the session expiry becomes
                            // now + 60000 ms; for example, 1_000_000 becomes 1_060_000.
                            if (service.submit(value, secret, this) == suspended) return suspended
                        }
                        (handler as SessionState).update(System.currentTimeMillis() + 60000L)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown, not shown as an error message.
                        throw e
                    } catch (e: Exception) {
                        // The described error goes both into the error state and, as the only
                        // format argument, into the shown text.
                        val args = arrayOfNulls<Any>(1)
                        val message = errorMessage(e)
                        args[0] = message
                        (extraState as MutableState2).value = message
                        val showMessage = callback as UnaryFunction
                        val text = LocalizedContextHolder.getString2(2131689504, *args)
                        showMessage.invoke(text)
                    }
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return Unit2.INSTANCE
            }

            1 -> {
                // Generates a chat reply while a helper job runs; the job is cancelled afterwards.
                val chat = callback as ChatState
                val scope = input as CoroutineScope2?
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                var reply: Any?
                val job: JobHandle
                if (invoked) {
                    if (!invoked) {
                        Logger2.error<Any?>("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    job = owner as LaunchedJob
                    try {
                        ResultChecks.throwOnFailure(result)
                        reply = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val ref = MutableRef()
                    // The helper job is launched before the reply is requested and is not awaited.
                    // Every exit below cancels it: a throw from `generateReply`, a failure on
                    // resumption, a bad cast, or normal completion.
                    job = CoroutineBuilders.launch(scope, null, null, ChatStateLambda(chat, null, 1.toByte()), 3)
                    try {
                        val replyHandler = state as AgentReplyHandler
                        val requestBuilder = extraState as ChatRequestBuilder
                        val messages = items as List<*>
                        val transcript = handler as StringBuilder
                        val action = Action(ref, job, 2.toByte())
                        input = null
                        // The job is kept in `owner` so the resumed call can still cancel it.
                        // `input` (the scope) is released first.
                        owner = job
                        invoked = true
                        reply = chat.generateReply(replyHandler, requestBuilder, messages, transcript, action, this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    // While suspended the helper job keeps running until the reply arrives.
                    if (reply == suspended) return suspended
                }
                val message: ChatMessage
                try {
                    message = reply as ChatMessage
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                job.cancel(null)
                return message
            }

            11 -> {
                // Loads an existing debt into the form, or prepares an empty form of a valid kind.
                val form = state as MutableState2
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val loaded: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null id means a new entry. The requested kind is used only if it is
                    // "loan", "card" or "iou". Otherwise, or when it is null, "loan" is used; for
                    // example, "bond" gives "loan".
                    val debtId = items as Long?
                    if (debtId == null) {
                        val requestedKind = input as String?
                        if (requestedKind != null) {
                            if (ArrayHelpers.setOf(arrayOf("loan", "card", "iou")).contains(requestedKind)) {
                                kind = requestedKind
                                // A non-null `outcome` marks that the requested kind was accepted.
                                outcome = kind
                            }
                            if (outcome == null) {
                                kind = "loan"
                            }
                        } else {
                            kind = "loan"
                        }
                        val side = DebtSide.DEFAULT
                        // A new form is filled without suspending, and the branch returns at once.
                        form.value = DebtFormState(kind, "", null, false, null, side, false)
                        return Unit2.INSTANCE
                    }
                    val repository = (owner as AppServices).debts
                    val id: Long = debtId
                    val date = handler as LocalDate
                    invoked = true
                    loaded = repository.load(id, date, this)
                    if (loaded == suspended) return suspended
                }
                // When no snapshot exists the form is left unchanged and the missing flag is set.
                // An entry counts as open when `closedOn` is null.
                val snapshot = loaded as DebtSnapshot?
                if (snapshot != null) {
                    val debt = snapshot.debt
                    form.value = DebtFormState(
                        debt.kind, debt.name, debt.amount, debt.recurring, debt.dueDate, snapshot.side,
                        snapshot.closedOn == null
                    )
                } else {
                    (extraState as MutableState2).value = true
                }
                return Unit2.INSTANCE
            }

            12 -> {
                // Prepares the export on the IO dispatcher and hands the produced text on.
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val context: Context
                val flag: AtomicBoolean
                val exported: Any?
                val messageState: MutableState2
                if (invoked) {
                    messageState = state as MutableState2
                    flag = input as AtomicBoolean
                    context = owner as Context
                    ResultChecks.throwOnFailure(result)
                    exported = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    context = callback as Context
                    flag = handler as AtomicBoolean
                    messageState = extraState as MutableState2
                    val task = ExportTask(context, items as List<*>, null, 1.toByte())
                    // Context, flag and message state are parked so the resumed call can read them
                    // after the export returns.
                    owner = context
                    input = flag
                    state = messageState
                    invoked = true
                    exported = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, task, this)
                    if (exported == suspended) return suspended
                }
                // This runs back on the caller's dispatcher once the IO work is done; the exported
                // text may be null.
                ShareHelper.finish(context, flag, messageState, exported as String?)
                return Unit2.INSTANCE
            }

            else -> throw IllegalStateException("kind not moved here")
        }
    }
}
