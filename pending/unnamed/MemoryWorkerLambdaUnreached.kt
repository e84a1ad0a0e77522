package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// kinds 1 and 7 of MemoryWorkerLambda: nothing in the project creates them; they wait here until their creators exist.
abstract class MemoryWorkerLambdaUnreached : lp5, sf2 {
    var label: Byte = 0
    val caseIndex: Byte
    val capturedReceiver: Any?
    var capturedFirst: Any? = null
    var capturedContext: Any? = null
    var capturedSecond: Any? = null
    var capturedText: Any? = null
    var pendingResult: Any? = null

    /** Runs a suspend step with this lambda as its continuation: its result, or COROUTINE_SUSPENDED until it resumes here. */
    private fun call(step: suspend () -> Any?): Any? = step.startCoroutineUninterceptedOrReturn(this)

    constructor(manager: UserSessionManager?, userId: String?, t: t41<Any?>?) : super(2, t) {
        caseIndex = 1
        capturedReceiver = manager
        capturedFirst = userId
    }

    constructor(
        container: AppContainer?,
        callback: ef2?,
        message: String?,
        loadingState: rt3?,
        profileState: rt3?,
        t: t41<Any?>?
    ) : super(2, t) {
        caseIndex = 7
        capturedSecond = container
        pendingResult = callback
        capturedText = message
        capturedFirst = loadingState
        capturedReceiver = profileState
    }

    override fun s(t: t41<*>, value: Any?): t41<o66> {
        val completion = t as t41<Any?>
        val created = when (caseIndex.toInt()) {
            1 -> MemoryWorkerLambda(capturedReceiver as UserSessionManager?, capturedFirst as String?, completion)
            else -> MemoryWorkerLambda(
                capturedSecond as AppContainer?,
                pendingResult as ef2?,
                capturedText as String?,
                capturedFirst as rt3?,
                capturedReceiver as rt3?,
                completion
            )
        }
        return created as t41<o66>
    }

    override fun u(o: Any?): Any? {
        when (caseIndex.toInt()) {
            // Runs on manager.mutex: stores the new user id and runs UserDataStoreTask. When a
            // member is found for the stored memberUid, it also runs MemberMigrationTask with the
            // previous id.
            1 -> {
                val done = o66.a
                val suspended: Any = e61.COROUTINE_SUSPENDED
                val state = label.toInt()
                lateinit var mutex: eu3
                lateinit var manager: UserSessionManager
                var newUserId: String? = null
                var previousUserId: String? = null
                var memberUid: String? = null
                var member: Any? = null
                when (state) {
                    0 -> {
                        uy1.P(o)
                        manager = capturedReceiver as UserSessionManager
                        val lock = manager.mutex
                        mutex = lock
                        newUserId = capturedFirst as String?
                        capturedContext = mutex
                        capturedSecond = manager
                        capturedText = newUserId
                        label = 1
                        if (lock.j(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        newUserId = capturedText as String?
                        manager = capturedSecond as UserSessionManager
                        mutex = capturedContext as eu3
                        uy1.P(o)
                    }
                    2 -> {
                        previousUserId = capturedText as String?
                        manager = capturedSecond as UserSessionManager
                        mutex = capturedContext as eu3
                    }
                    3 -> {
                        memberUid = pendingResult as String?
                        previousUserId = capturedText as String?
                        manager = capturedSecond as UserSessionManager
                        mutex = capturedContext as eu3
                    }
                    4 -> mutex = capturedContext as eu3
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    run work@{
                        if (state >= 2) {
                            uy1.P(o)
                        }
                        // Each step is guarded by a state cut-off, so a resume at label N skips
                        // every step before N. Each result flows into the next step as if there
                        // had been no pause.
                        if (state <= 1) {
                            previousUserId = manager.currentUserId
                            // An unchanged id, including both being null, needs no switch. The
                            // body still reaches c(null) and returns done.
                            if (previousUserId == newUserId) {
                                return@work
                            }
                            // The new id is set before UserDataStoreTask runs. Code reading
                            // currentUserId sees the new id even while that task is suspended.
                            manager.currentUserId = newUserId
                            val store = manager.dataStore
                            capturedContext = mutex
                            capturedSecond = manager
                            // The previous id is kept because MemberMigrationTask needs it after
                            // the switch.
                            capturedText = previousUserId
                            label = 2
                            val switched = ly4.q0(this, UserDataStoreTask(store, newUserId, null, 0.toByte()), store.database)
                            if (switched === suspended) {
                                return suspended
                            }
                        }
                        if (state <= 2) {
                            val uid = manager.preferences.getString("memberUid")
                            memberUid = uid
                            // Migration needs both a signed-in session and a stored memberUid. If
                            // either is missing, the body goes straight to c(null).
                            if (!manager.isSignedIn() || uid == null) {
                                return@work
                            }
                            val dao = manager.database.memberDao()
                            capturedContext = mutex
                            capturedSecond = manager
                            capturedText = previousUserId
                            pendingResult = uid
                            label = 3
                            member = dao.findByUid(uid, this)
                            if (member === suspended) {
                                return suspended
                            }
                        } else if (state == 3) {
                            // Resumed at label 3, o holds the result of findByUid.
                            member = o
                        }
                        if (state <= 3) {
                            if (member == null) {
                                return@work
                            }
                            val database = manager.database
                            val migration = MemberMigrationTask(manager, memberUid, previousUserId, null)
                            capturedContext = mutex
                            // Only the mutex is needed after label 4, so the other slots are
                            // dropped before suspending.
                            capturedSecond = null
                            capturedText = null
                            pendingResult = null
                            label = 4
                            if (ly4.q0(this, migration, database) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // Any throw after the j call on the mutex runs c(null) before propagating,
                    // just as the normal exit does. Suspended states come back into this same try
                    // block.
                    mutex.c(null)
                    throw t
                }
                mutex.c(null)
                return done
            }
            else -> {
                // Syncs the account, passes the message or the error's description to the
                // callback, sets the loading state to false, then loads the profile into
                // profileState.
                val callback = pendingResult as ef2
                val container = capturedSecond as AppContainer
                val suspended: Any = e61.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val target = capturedContext as rt3
                            uy1.P(o)
                            // A resume at label 2 ends here with the loaded profile.
                            target.value = o as Profile?
                            return o66.a
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    uy1.P(o)
                }
                try {
                    if (state == 1) {
                        uy1.P(o)
                    } else {
                        val repository = container.accountRepository
                        label = 1
                        if (call { repository.refresh() } === suspended) {
                            return suspended
                        }
                    }
                    callback.l(capturedText as String?)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other failure is reported through the callback, and the body still goes
                    // on to clear the loading state and load the profile.
                    callback.l(StatementInserter.getErrorMessage(e))
                }
                (capturedFirst as rt3).value = false
                val target = capturedReceiver as rt3
                val repository = container.profileRepository
                capturedContext = target
                label = 2
                val loaded = f24.u0(IoDispatcherValue.W, ProfileLoadTask(repository, null, 0.toByte()), this)
                if (loaded === suspended) {
                    return suspended
                }
                target.value = loaded as Profile?
                return o66.a
            }
        }
    }
}
