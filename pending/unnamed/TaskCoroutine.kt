/*
 * Dispatches on variant to one of several suspending tasks, casting p1 and p2 to whatever types
 * that branch needs, so a mismatched pair fails with ClassCastException. The branches collect
 * dimension changes, run a view action-mode session until its channel delivers, resolve a network
 * provider, publish a channel handle while waiting on it, turn Health Connect aggregate and read
 * callbacks into suspension, restore a backup, or remove capture-request keys from the default
 * camera parameters. Each branch returns Unit or the result of its last call.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.health.connect.ReadRecordsRequest
import android.health.connect.datatypes.Record
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun taskCoroutine(variant: Int, p1: Any?, p2: Any?): Any? {
    when (variant) {
        0 -> {
            val dim = p1 as Dimension
            val fn = p2 as TriFunction
            collectChanges(DimensionQuery(dim, 2), ChangeHandler(fn, dim, null, 5))
            return Unit
        }
        1 -> {
            val releasable = p1 as ViewActionHost
            val sessionState = releasable.sessionState
            val view = releasable.view
            val session = ActionModeSession()
            val cb = p2 as LayoutMeasurer
            var callback1 = SelectionCallback(session, MenuAction(releasable, cb, 0), MenuAction(releasable, cb, 1), view)
            val handler = releasable.callbackWrapper
            if (handler != null) {
                // A host-supplied wrapper may replace the callback; a null result keeps the
                // original.
                val wrapped = handler(callback1) as SelectionCallback?
                if (wrapped != null) {
                    callback1 = wrapped
                }
            }

            // The posted path is taken whenever the current looper differs from the view handler's
            // looper, including when the view has no handler (null looper) while this thread has
            // one.
            if (Looper.myLooper() != view.handler?.looper) {
                // Not on the view's thread: start the action mode from a posted runnable
                // The start runnable is stored on the host, so the removeCallbacks below
                // cancels the same instance that was posted.
                val pr = DeferredStart(releasable, callback1, session, 1)
                releasable.startRunnable = pr
                view.post(pr)
            } else {
                // If the view does not start the mode, the branch returns at once, without waiting
                // on the session or running the cleanup below.
                val mode = view.startActionMode(AndroidActionModeCallback(callback1), 1) ?: return Unit
                releasable.actionMode = mode
            }

            try {
                // Suspend until the action mode session ends
                session.channel.receive()
            } finally {
                sessionState.clear()
                // Cleanup runs on normal end and on cancellation; finishing follows the same
                // thread test as starting, and the finish runnable is created once and then
                // reused.
                if (Looper.myLooper() != view.handler?.looper) {
                    var pr2 = releasable.finishRunnable
                    if (pr2 == null) {
                        pr2 = DeferredStop(releasable, 4)
                        releasable.finishRunnable = pr2
                    }
                    view.post(pr2)
                } else {
                    releasable.actionMode?.finish()
                }
                // A start runnable that is still queued is removed, so it cannot run after the
                // finish.
                val cb2 = releasable.startRunnable
                if (cb2 != null) {
                    view.removeCallbacks(cb2)
                }
                releasable.actionMode = null
            }
            return Unit
        }
        2 -> {
            val appServices = p1 as AppServices
            val owner = p2 as Pick
            return appServices.networkMonitor.resolveProvider(owner.id, owner.model)
        }
        3 -> {
            val handle = p2 as ChannelHandle
            // The handle is visible through current only while this coroutine waits on its
            // channel; finally resets it to null even if the receive is cancelled.
            val current = (p1 as ChannelOwner).current
            try {
                current.value = handle
                handle.channel.receive()
                return Unit
            } finally {
                current.value = null
            }
        }
        4 -> {
            val conn = p1 as HealthConnection
            val req = p2 as AggregateRequest

            // Suspends until cont, held by AggregationCallback, is resumed; the converted request
            // is grouped by req.period and runs on conn.executor.
            return suspendCancellableCoroutine<Any?> { cont ->
                conn.client.aggregateGroupByPeriod(toAggregateRequest(req), req.period, conn.executor, AggregationCallback(cont))
            }
        }
        5 -> {
            val conn = p1 as HealthConnection
            val req = p2 as ReadRequest

            // Uses the same callback bridge as the aggregate branch.
            return suspendCancellableCoroutine<Any?> { cont ->
                @Suppress("UNCHECKED_CAST")
                conn.client.readRecords(toReadRecordsRequest(req) as ReadRecordsRequest<Record>, conn.executor, AggregationCallback(cont))
            }
        }
        6 -> {
            val db = p1 as AppServices
            val uri = p2 as String
            return BackupManager.restoreBackup(db.database, uri, null)
        }
        else -> {
            val cameraUseCase = p1 as CameraUseCase
            val attached = cameraUseCase.paramsByKey
            @Suppress("UNCHECKED_CAST")
            val keys = p2 as List<CaptureRequest.Key<*>>
            
            val isLoggable = AppUtil.isLoggable("CXCP", 3)
            val key = ParamKey.DEFAULT
            if (isLoggable) {
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#removeParametersAsync: [$key] keys = $keys")
            }
            
            // An empty UseCaseParams is stored when the default key has no entry, so the removal
            // still produces and applies an entry.
            val params = attached.getOrPut(key) { UseCaseParams() }
            
            // Keys are removed from a new builder based on the old target, the map and key set are
            // copied, and a new UseCaseParams replaces the old one.
            val pb = ParamBuilder(0)
            pb.setBase(params.builder.target)
            for (k in keys) {
                pb.target.remove(k.toOptionKey())
            }

            val members = params.map.toMutableMap()
            val used = params.keys.toMutableSet()

            attached[key] = UseCaseParams(pb, members, used, params.extra)
            
            // Parameters for all keys are merged and applied together, not only the default key's.
            val mergedMap = CameraUseCase.mergeParams(cameraUseCase.paramsByKey)
            return cameraUseCase.applyParams(mergedMap, null)
        }
    }
}
