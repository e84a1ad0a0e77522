/*
 * Runs one of three suspend bodies, chosen by caseIndex, as a resumable state machine. Body 0
 * registers an account, applies the session, marks it fresh and syncs. Body 3 reads a Uri and
 * either accepts it as a backup or loads it as text. The default body inserts or updates a memory
 * entity. h builds a fresh instance through s and then drives it with u. Each suspending call gets
 * this object as its continuation, so u is entered again with that call's result. label records
 * how far the body has got, and capturedContext carries values across suspensions.
 */
package unnamed

import ai.welneren.data.db.MemoryEntity
import android.content.Context
import android.net.Uri
import android.util.Log
import java.util.Arrays
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Several suspend lambda bodies merged into one class: [caseIndex] picks the body,
 * [label] is the point at which the body resumes.
 */
class MemoryWorkerLambda : lp5, sf2 {
    /**
     * Starts at 0. Each body sets it just before a call that may suspend, and any value a body
     * does not expect makes u throw.
     */
    @JvmField
    var label: Byte = 0
    /**
     * Fixed per instance. The five-argument constructor sets it to 0 or 3, and the typed
     * constructor sets 4 (bodies 2, 5 and 6 are in MemoryWorkerLambdaCopies, 1 and 7 in
     * MemoryWorkerLambdaUnreached; 4 is the default).
     */
    @JvmField
    val caseIndex: Byte
    /**
     * The fifth captured value. The default body clears this state at the end, and body 3 writes
     * the text it reads into it.
     */
    @JvmField
    val capturedReceiver: Any?
    @JvmField
    var capturedFirst: Any? = null
    /**
     * The typed constructor puts the entity here. The five-argument constructor leaves it null, so
     * bodies 0 and 3 use it to keep the Session or the target state across a suspension.
     */
    @JvmField
    var capturedContext: Any? = null
    @JvmField
    var capturedSecond: Any? = null
    @JvmField
    var capturedText: Any? = null
    /**
     * Despite its name, it holds the third captured value: the category state, the Context, or a
     * string passed to register.
     */
    @JvmField
    var pendingResult: Any? = null

    /**
     * This constructor spreads the states over the fields in a different order from the
     * five-argument one, because the entity takes capturedContext.
     */
    constructor(
        entity: MemoryEntity?,
        container: AppContainer?,
        contentState: rt3?,
        categoryState: rt3?,
        importanceState: rt3?,
        editingState: rt3?,
        t: t41<Any?>?
    ) : super(2, t) {
        caseIndex = 4
        capturedContext = entity
        capturedSecond = container
        capturedText = contentState
        pendingResult = categoryState
        capturedFirst = importanceState
        capturedReceiver = editingState
    }

    /** Runs a suspend step with this lambda as its continuation: its result, or COROUTINE_SUSPENDED until it resumes here. */
    private fun call(step: suspend () -> Any?): Any? = step.startCoroutineUninterceptedOrReturn(this)

    /**
     * The scope goes in as s's value, which s ignores, and the new instance then starts with o66.a
     * as its first input.
     */
    override fun h(scope: Any?, completion: Any?): Any? =
        (s(completion as t41<*>, scope as d61?) as MemoryWorkerLambda).u(o66.a)

    /**
     * Copies the captured fields into a new instance with the same caseIndex, so each run has its
     * own label and scratch state.
     */
    override fun s(t: t41<*>, value: Any?): t41<o66> {
        val completion = t as t41<Any?>
        // Each field is passed back into the constructor slot that filled it. For example, case 3
        // hands capturedSecond to first and gets it back in capturedSecond.
        val created = when (caseIndex.toInt()) {
            0 -> MemoryWorkerLambda(
                capturedSecond as AccountSync?,
                capturedText as String?,
                pendingResult as String?,
                capturedFirst as String?,
                capturedReceiver as String?,
                completion,
                0.toByte()
            )
            3 -> MemoryWorkerLambda(
                capturedSecond as Uri?,
                capturedText as ef2?,
                pendingResult as Context?,
                capturedFirst as rt3?,
                capturedReceiver as rt3?,
                completion,
                3.toByte()
            )
            else -> MemoryWorkerLambda(
                capturedContext as MemoryEntity?,
                capturedSecond as AppContainer?,
                capturedText as rt3?,
                pendingResult as rt3?,
                capturedFirst as rt3?,
                capturedReceiver as rt3?,
                completion
            )
        }
        return created as t41<o66>
    }

    /**
     * o is o66.a on the first entry and the suspended call's result on later entries. Every entry
     * point hands o to uy1.P before using it.
     */
    override fun u(o: Any?): Any? {
        when (caseIndex.toInt()) {
            // Registers the account, saves the session, sets the "fresh" preference and refreshes,
            // then returns whether the registration made the account (the session's isFirstDevice). Label 1 follows register, 2 follows saveSession
            // and 3 follows refresh.
            0 -> {
                val suspended: Any = e61.COROUTINE_SUSPENDED
                val state = label.toInt()
                var response: Session? = null
                run stored@{
                    val registered: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    response = capturedContext as Session?
                                    uy1.P(o)
                                    // Label 3 means the sync has finished, so the flag is read
                                    // from the session saved before suspending.
                                    return response!!.isFirstDevice
                                }
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 2 restores the saved session and skips straight to the
                            // preference write and the sync.
                            response = capturedContext as Session?
                            uy1.P(o)
                            return@stored
                        }
                        uy1.P(o)
                        // On label 1, o is the result of register.
                        registered = o
                    } else {
                        uy1.P(o)
                        val repository = capturedSecond as AccountSync
                        label = 1
                        registered = call {
                            repository.api.register(
                                capturedText as String,
                                pendingResult as String,
                                capturedFirst as String,
                                capturedReceiver as String,
                                repository.cloud.clientId
                            )
                        }
                        // If register finishes without suspending, the method goes on at once with
                        // that value.
                        if (registered === suspended) {
                            return suspended
                        }
                    }
                    response = registered as Session?
                    val repository = capturedSecond as AccountSync
                    // The session is stored so that the later resume points can still return its
                    // isFirstDevice.
                    capturedContext = response
                    label = 2
                    // Keeping the session doesn't suspend (applySettings).
                    repository.applySettings(response!!, null)
                }
                (capturedSecond as AccountSync).prefs.edit().putBoolean("fresh", true).apply()
                val repository = capturedSecond as AccountSync
                capturedContext = response
                label = 3
                // Label 3 is set first, so a suspended sync comes back to the state-3 branch.
                if (call { repository.performSync(true) } === suspended) {
                    return suspended
                }
                return response!!.isFirstDevice
            }
            3 -> {
                // Body 3 writes the text it reads into this state and puts it in capturedContext
                // before the second read.
                val nameState = capturedReceiver as rt3
                val done = o66.a
                val context = pendingResult as Context?
                val uri = capturedSecond as Uri?
                val suspended: Any = e61.COROUTINE_SUSPENDED
                val state = label.toInt()
                val target: rt3
                val text: Any?
                run read@{
                    val bytes: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                target = capturedContext as rt3
                                uy1.P(o)
                                text = o
                                return@read
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        uy1.P(o)
                        bytes = o
                    } else {
                        uy1.P(o)
                        label = 1
                        // The first read passes flag byte 1, and its result is treated as a
                        // ByteArray. On resume at label 1, o holds those bytes.
                        bytes = f24.u0(IoDispatcherValue.W, UriReadTask(context, uri, null, 1.toByte()), this)
                        if (bytes === suspended) {
                            return suspended
                        }
                    }
                    // Content that starts with the known 8-byte header is taken as it is
                    val header = bytes as ByteArray?
                    if (header != null) {
                        // A 5-byte file fails the size check and is read again as text. A file
                        // whose first 8 bytes equal BackupCodec.magic sets the capturedFirst state
                        // to the Uri and ends without reading text.
                        if (header.size >= 8 && Arrays.equals(Arrays.copyOf(header, 8), BackupCodec.magic)) {
                            (capturedFirst as rt3).value = uri
                            return done
                        }
                    }
                    // The target is saved before the second read so that the label-2 branch can
                    // find it.
                    capturedContext = nameState
                    label = 2
                    // The second read passes flag byte 0, and its result is used as a String.
                    text = f24.u0(IoDispatcherValue.W, UriReadTask(context, uri, null, 0.toByte()), this)
                    if (text === suspended) {
                        return suspended
                    }
                    target = nameState
                }
                // If the text read is null, ef2 receives the resource string as well.
                target.value = text as String?
                if (nameState.value as String? == null) {
                    (capturedText as ef2).l(ResourceStrings.getString(2131690004))
                }
                return done
            }
            else -> {
                // The default body saves only when dm5.J0 returns false for the content. Both save
                // paths resume into the same ending, which clears the editing state.
                val done = o66.a
                val entity = capturedContext as MemoryEntity
                val importanceState = capturedFirst as rt3
                val categoryState = pendingResult as rt3
                val contentState = capturedText as rt3
                val suspended: Any = e61.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uy1.P(o)
                } else {
                    uy1.P(o)
                    // When J0 is true, nothing is saved, but the editing state is still cleared.
                    if (!dm5.J0(contentState.value as String?)) {
                        val id = entity.id
                        val database = (capturedSecond as AppContainer).database
                        // An id of 0 takes the insert path. For example, id 0 inserts with label
                        // 1, and id 42 updates with label 2 and a fresh updatedAt.
                        if (id == 0L) {
                            val dao = database.memoryDao()
                            // Content goes through dm5.f1 before it is stored, and importance is
                            // read as a Number from its state.
                            val created = entity.copy(
                                content = dm5.f1(contentState.value as String?).toString(),
                                category = categoryState.value as String?,
                                importance = (importanceState.value as Number).toInt()
                            )
                            label = 1
                            if (call { dao.insert(created) } === suspended) {
                                return suspended
                            }
                        } else {
                            val dao = database.memoryDao()
                            val updated = entity.copy(
                                content = dm5.f1(contentState.value as String?).toString(),
                                category = categoryState.value as String?,
                                importance = (importanceState.value as Number).toInt(),
                                updatedAt = System.currentTimeMillis()
                            )
                            label = 2
                            // The update's result is only checked for suspension. Any other value
                            // falls through to the ending.
                            val saved = call { dao.update(updated) }
                            if (saved === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                (capturedReceiver as rt3).value = null
                return done
            }
        }
    }

    /**
     * The arguments go into capturedSecond through capturedReceiver in order, and index sets which
     * body u runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        t: t41<Any?>?,
        index: Byte
    ) : super(2, t) {
        caseIndex = index
        capturedSecond = first
        capturedText = second
        pendingResult = third
        capturedFirst = fourth
        capturedReceiver = fifth
    }
}
