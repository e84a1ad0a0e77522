package unnamed

import android.view.Surface
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

// SuspendTaskLambda's bodies 7 (lifecycle's repeatOnLifecycle), 8 (Compose's tap-gesture detection) and 9 (CameraX
// camera-pipe surface setup), verbatim: copies of library internals that no public API stands in for; only other copies
// create them. They wait here so that the holder's app bodies compile.
abstract class SuspendTaskLambdaCopies {
    private suspend fun runSeven(): Any? {
        val lifecycle = firstState as Lifecycle
        // If the lifecycle is already destroyed, return without registering an observer.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        val launchedJob = Ref.ObjectRef<Job?>()
        var observer: LifecycleObserver? = null
        try {
            val state = secondState as Lifecycle.State
            val scope = thirdState as CoroutineScope
            val block = fourthState as suspend CoroutineScope.() -> Unit
            // This suspends until cancelled, unless the observer resumes cont. The finally block
            // then cancels any launched job and removes the observer on every exit.
            suspendCancellableCoroutine<Unit> { cont ->
                val startEvent = Lifecycle.Event.upTo(state)
                // For example, upTo(RESUMED) is ON_RESUME and downFrom(RESUMED) is ON_PAUSE.
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val lifecycleObserver = hu4(startEvent, launchedJob, scope, cancelEvent, cont, mutex, block)
                observer = lifecycleObserver
                lifecycle.addObserver(lifecycleObserver)
            }
        } finally {
            launchedJob.element?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    private suspend fun runEight(scope: CoroutineScope): Any? {
        val pointerScope = firstState as PointerInputScope
        val pressScope = hk4(pointerScope)
        val gesture = et5(
            scope,
            pressScope,
            secondState as ((Offset) -> Unit)?,
            thirdState as ((Offset) -> Unit)?,
            service as suspend PressGestureScope.(Offset) -> Unit,
            fourthState as ((Offset) -> Unit)?,
            null
        )
        // The gesture block runs again for each new gesture until the pointer input scope is
        // cancelled.
        pointerScope.awaitEachGesture(gesture as suspend AwaitPointerEventScope.() -> Unit)
        return Unit
    }

    private suspend fun runNine(scope: CoroutineScope): Boolean {
        val controller = this.primary as e95
        // check throws IllegalStateException when the condition is false.
        check((controller.e.value as b95).c())
        val camera = this.firstState as z86
        val deferrableSurfaces = this.secondState as List<hh1>
        val streams = this.thirdState as Map<hh1, ol5>
        val orchestrator = this.fourthState as yf0
        val surfaces: List<Surface?>
        try {
            // This waits up to 5000 ms. Log levels used: 5 is WARN, 4 is INFO and 3 is DEBUG.
            surfaces = camera.b(deferrableSurfaces, 5000L)
        } catch (e: gh1) {
            if (Log.isLoggable("CXCP", 5)) {
                Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", e)
            }
            controller.a(e.U)
            return false
        } catch (e: o06) {
            if (Log.isLoggable("CXCP", 5)) {
                Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
            }
            return false
        }
        // If the scope was cancelled while waiting, or no surfaces came back, return false without
        // calling controller.a.
        if (!scope.isActive || surfaces.isEmpty()) {
            if (Log.isLoggable("CXCP", 4)) {
                Log.i("CXCP", "Failed to get Surfaces: isActive=${scope.isActive}, surfaces=$surfaces")
            }
            return false
        }
        if (surfaces.isNotEmpty() && !surfaces.contains(null)) {
            synchronized(camera.e) {
                // surfaces[i] belongs to deferrableSurfaces[i]. For example, [a, b] with [s1, s2]
                // gives {s1: a, s2: b}.
                camera.h_2 = deferrableSurfaces.associateBy(
                    { checkNotNull(surfaces[deferrableSurfaces.indexOf(it)]) },
                    { it }
                )
                camera.d()
            }
            for (entry in streams.entries) {
                val streamId = entry.value
                // Every key of streams must be in deferrableSurfaces. Otherwise indexOf is -1 and
                // the lookup throws.
                val surface = surfaces[deferrableSurfaces.indexOf(entry.key)]
                if (Log.isLoggable("CXCP", 3)) {
                    Log.d("CXCP", "Configured $surface for $streamId")
                }
                orchestrator.n(streamId, surface)
                camera.c.g(streamId, entry.key, orchestrator)
            }
            if (Log.isLoggable("CXCP", 4)) Log.i("CXCP", "Surface setup complete")
            return true
        }
        if (Log.isLoggable("CXCP", 5)) {
            Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
        }
        // The deferrable surface at the first null position is the one reported.
        controller.a(deferrableSurfaces[surfaces.indexOf(null)])
        return false
    }
}
