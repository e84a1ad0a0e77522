package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

// MemoryWorkerLambda's bodies 2 (Compose's MutatorMutex.mutate), 5 and 6 (CameraX camera-pipe request control),
// verbatim with their constructors and copy branches: copies of library internals that no public API stands in for;
// nothing creates these bodies. They wait here so that the holder's app bodies compile.
abstract class MemoryWorkerLambdaCopies : lp5, sf2 {
    var label: Byte = 0
    val caseIndex: Byte
    val capturedReceiver: Any?
    var capturedFirst: Any? = null
    var capturedContext: Any? = null
    var capturedSecond: Any? = null
    var capturedText: Any? = null
    var pendingResult: Any? = null

    constructor(mutatorMutex: du3?, block: ef2?, t: t41<Any?>?) : super(2, t) {
        caseIndex = 2
        capturedFirst = mutatorMutex
        capturedReceiver = block
    }

    constructor(control: zk5?, t: t41<Any?>?) : super(2, t) {
        caseIndex = 6
        capturedReceiver = control
    }

    constructor(control: zk5?, camera: b86?, request: xk5?, t: t41<Any?>?) : super(2, t) {
        caseIndex = 5
        capturedFirst = control
        capturedReceiver = camera
    }

    override fun s(t: t41<*>, value: Any?): t41<o66> {
        val completion = t as t41<Any?>
        val created = when (caseIndex.toInt()) {
            2 -> {
                val lambda = MemoryWorkerLambda(capturedFirst as du3?, capturedReceiver as ef2?, completion)
                // Only case 2 keeps the scope value. Its body reads the job from pendingResult at
                // label 0.
                lambda.pendingResult = value
                lambda
            }
            5 -> MemoryWorkerLambda(capturedFirst as zk5?, capturedReceiver as b86?, null, completion)
            6 -> MemoryWorkerLambda(capturedReceiver as zk5?, completion)
            else -> throw IllegalStateException("call to 'create' with unknown case")
        }
        return created as t41<o66>
    }

    override fun u(o: Any?): Any? {
        when (caseIndex.toInt()) {
            // Installs a new bu3 built from the scope's job in mutatorMutex.a, signalling any
            // previous one with zt3. It then runs block after the j call on mutatorMutex.b.
            2 -> {
                var mutatorMutex = capturedFirst as du3
                val suspended: Any = e61.COROUTINE_SUSPENDED
                val state = label.toInt()
                lateinit var mutex: eu3
                lateinit var mutator: bu3
                lateinit var block: ef2
                var value: Any? = null
                var failure: Throwable? = null
                when (state) {
                    0 -> {
                        uy1.P(o)
                        val job = (pendingResult as d61).v().K(wk2.Y) as m13
                        mutator = bu3(job)
                        val current = mutatorMutex.a
                        // A failed compareAndSet leaves the inner loop because the slot no longer
                        // holds previous. The outer loop then reads the new occupant and checks it
                        // again before retrying.
                        install@ while (true) {
                            val previous = current.get()
                            if (previous != null) {
                                val priority = yt3.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        // The displaced mutator is signalled only after this one
                                        // is in the slot. Both steps happen inside the same
                                        // successful compareAndSet branch.
                                        previous.a.j(zt3("Mutation interrupted"))
                                    }
                                    val lock = mutatorMutex.b
                                    block = capturedReceiver as ef2
                                    pendingResult = mutator
                                    capturedContext = lock
                                    capturedSecond = block
                                    capturedText = mutatorMutex
                                    // The slots are filled before label 1 so the state 1 branch
                                    // can restore the mutator, lock, block and owner.
                                    label = 1
                                    if (lock.j(this) === suspended) {
                                        return suspended
                                    }
                                    mutex = lock
                                    break@install
                                }
                            } while (current.get() === previous)
                        }
                    }
                    1 -> {
                        mutatorMutex = capturedText as du3
                        block = capturedSecond as ef2
                        mutex = capturedContext as eu3
                        mutator = pendingResult as bu3
                        uy1.P(o)
                    }
                    2 -> {
                        mutatorMutex = capturedSecond as du3
                        mutex = capturedContext as eu3
                        mutator = pendingResult as bu3
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (state == 2) {
                        uy1.P(o)
                        value = o
                    } else {
                        pendingResult = mutator
                        capturedContext = mutex
                        capturedSecond = mutatorMutex
                        capturedText = null
                        label = 2
                        value = block.l(this)
                    }
                } catch (t: Throwable) {
                    failure = t
                }
                // A suspended block leaves c(null) pending until the resume at label 2. Only a
                // completed or failed block reaches the cleanup below.
                if (failure == null && value === suspended) {
                    return suspended
                }
                if (failure != null) {
                    try {
                        val current = mutatorMutex.a
                        // Clears mutatorMutex.a only while it still holds this mutator, so a newer
                        // mutation that displaced it stays installed. The block's failure is then
                        // rethrown, with c(null) run on the lock on the way out.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw failure
                    } catch (t: Throwable) {
                        mutex.c(null)
                        throw t
                    }
                }
                try {
                    val current = mutatorMutex.a
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (current.get() === mutator)
                } catch (t: Throwable) {
                    mutex.c(null)
                    throw t
                }
                mutex.c(null)
                return value
            }
            // If control.d holds a camera other than the one passed in, the work goes to
            // control.a. Otherwise the request is added to control.e after the j call on
            // control.c.
            5 -> {
                var control = capturedFirst as zk5
                val suspended: Any = e61.COROUTINE_SUSPENDED
                val state = label.toInt()
                val mutex: eu3
                val request: xk5?
                run locked@{
                    val submitFlag: qs4
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                request = capturedText as xk5?
                                control = capturedSecond as zk5
                                mutex = capturedContext as eu3
                                uy1.P(o)
                                return@locked
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val previousControl = pendingResult as zk5
                        val camera = capturedText as b86
                        val pending = capturedSecond as xk5?
                        submitFlag = capturedContext as qs4
                        uy1.P(o)
                        val deferred = o as ih1
                        val handler = h44(previousControl, deferred, pending, camera)
                        (deferred as a23).U(handler)
                        // Cleared once the handler is attached, so the queueing step below is
                        // skipped and the body returns.
                        submitFlag.U = false
                    } else {
                        uy1.P(o)
                        submitFlag = qs4()
                        // Starts true, and only the label 1 step clears it.
                        submitFlag.U = true
                        val camera = control.d
                        if (camera != null && (capturedReceiver as b86?) != camera) {
                            capturedContext = submitFlag
                            capturedSecond = null
                            capturedText = camera
                            pendingResult = control
                            label = 1
                            val result = control.a(null, camera, this)
                            if (result === suspended) {
                                return suspended
                            }
                            val deferred = result as ih1
                            (deferred as a23).U(h44(control, deferred, null, camera))
                            submitFlag.U = false
                        }
                    }
                    if (!submitFlag.U) {
                        return o66.a
                    }
                    val lock = control.c
                    mutex = lock
                    capturedContext = mutex
                    capturedSecond = control
                    capturedText = null
                    pendingResult = null
                    label = 2
                    if (lock.j(this) === suspended) {
                        return suspended
                    }
                    request = null
                }
                try {
                    control.e.add(request)
                } finally {
                    // c(null) runs even if add throws.
                    mutex.c(null)
                }
                if (tw1.P("CXCP", 3)) {
                    Log.d(
                        "CXCP",
                        StringBuilder("StillCaptureRequestControl: failed to submit ")
                            .append(null as Any?)
                            .append(", will be retried with a future UseCaseCamera")
                            .toString()
                    )
                }
                return o66.a
            }
            // Waits for f on control.d to return true, then empties control.e after the j call on
            // control.c.
            6 -> {
                val done = o66.a
                var control = capturedReceiver as zk5
                val suspended: Any = e61.COROUTINE_SUSPENDED
                val state = label.toInt()
                val mutex: eu3
                run locked@{
                    val camera: b86
                    val ready: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    val owner = capturedFirst as zk5
                                    val pendingCamera = pendingResult as b86
                                    control = capturedText as zk5
                                    mutex = capturedSecond as eu3
                                    try {
                                        uy1.P(o)
                                        val deferred = o as ih1
                                        val handler = h44(owner, deferred, null, pendingCamera)
                                        (deferred as a23).U(handler)
                                        return@locked
                                    } catch (t: Throwable) {
                                        mutex.c(null)
                                        throw t
                                    }
                                }
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            control = capturedText as zk5
                            mutex = capturedSecond as eu3
                            uy1.P(o)
                            return@locked
                        }
                        camera = capturedContext as b86
                        uy1.P(o)
                        ready = o
                    } else {
                        uy1.P(o)
                        // With no camera in control.d there is nothing to drain.
                        val current = control.d ?: return done
                        camera = current
                        capturedContext = camera
                        label = 1
                        ready = camera.f(this)
                        if (ready === suspended) {
                            return suspended
                        }
                    }
                    // A false result from f ends the body without ever calling j on the lock.
                    if (!(ready as Boolean)) {
                        return done
                    }
                    val lock = control.c
                    mutex = lock
                    capturedContext = camera
                    capturedSecond = mutex
                    capturedText = control
                    label = 2
                    if (lock.j(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    while (!control.e.isEmpty()) {
                        val request = control.e.poll() as xk5?
                    }
                } catch (t: Throwable) {
                    // c(null) runs on a throw while draining and again on the normal exit, so each
                    // path calls it once.
                    mutex.c(null)
                    throw t
                }
                mutex.c(null)
                return done
            }
            else -> throw IllegalStateException("call to 'resume' with unknown case")
        }
    }
}
