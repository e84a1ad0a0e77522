/*
 * A Runnable that carries a kind byte and four untyped slots, and run picks one of five jobs by
 * kind. Kinds 0 and 1 forward a camera capture completion or failure to a wrapped callback. Kind 2
 * runs an Action inside an optional trace section and reports the outcome to a sink and a
 * listener. Kind 3 stops if a database query returns true, and otherwise cancels and reschedules
 * work. Any other kind completes a pending release token, releases a Surface and clears holder
 * fields that still point at the captured request and callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Trace;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind to 2, so the slots hold the section name, the Action, the ResultSink and the
     * CompletionListener in that order.
     */
    public DispatchTask(CredentialHelper credentialHelper, String str, Action action, ResultSink resultSink, CompletionListener listener) {
        this.kind = 2;
        this.first = str;
        this.second = action;
        this.third = resultSink;
        this.fourth = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // In kinds 0 and 1, first must be a CaptureCallbackWrapper, then the session, the
            // request and the result or failure, matching the callback's argument order.
            case 0:
                ((CaptureCallbackWrapper) this.first).wrapped.onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                return;
            case 1:
                ((CaptureCallbackWrapper) this.first).wrapped.onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                return;
            case 2:
                String str = (String) this.first;
                Action task = (Action) this.second;
                ResultSink resultSink = (ResultSink) this.third;
                CompletionListener listener = (CompletionListener) this.fourth;
                // Tracing is read once, so beginSection and endSection stay paired even if tracing
                // changes while the task is running.
                boolean tracing = ComposeUtils.isTracing();
                try {
                    if (tracing) {
                        // Android trace section names may not exceed 127 characters, so longer
                        // names are cut: a 200-character name keeps only its first 127.
                        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
                    }
                    // Any Throwable from invoke is caught here, so a failing task reports an
                    // ErrorResult and onError instead of propagating; the outer finally still
                    // closes the section.
                    try {
                        task.invoke();
                        SuccessResult success = ResultConstants.SUCCESS;
                        // The sink is completed before the listener is told, with the same SUCCESS
                        // object.
                        resultSink.complete(success);
                        listener.onSuccess(success);
                    } catch (Throwable th) {
                        resultSink.complete(new ErrorResult(th));
                        listener.onError(th);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            case 3:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                WorkIdentifier spec = (WorkIdentifier) this.second;
                List<TaskScheduler> list = (List) this.third;
                WorkConfig config = (WorkConfig) this.fourth;
                SpecQueries queries = workDatabase.y();
                String id = spec.id;
                queries.getClass();
                id.getClass();
                // A true result from the query ends the task with nothing cancelled or
                // rescheduled.
                if (((Boolean) DbQueries.perform(queries.db, true, false, new QueryLambda(id, (byte) 23))).booleanValue()) {
                    return;
                }
                // Each scheduler cancels this spec's id before scheduleAll runs over the same
                // list.
                for (TaskScheduler scheduler : list) {
                    scheduler.cancel(spec.id);
                }
                SchedulerUtil.scheduleAll(config, workDatabase, list);
                return;
            // Every kind other than 0 to 3 lands here, so a wrong kind byte is read as a surface
            // release.
            default:
                TextureViewHolder holder = (TextureViewHolder) this.first;
                Surface surface = (Surface) this.second;
                AppUtil.logDebug("TextureViewImpl", "Safe to release surface.");
                ReleaseToken pending = holder.pendingRelease;
                // The token is completed at most once, because it is cleared right after.
                if (pending != null) {
                    pending.complete();
                    holder.pendingRelease = null;
                }
                surface.release();
                // Compared by identity, the fields are cleared only if they still hold the request
                // and callback this task captured; newer ones set since then are left alone.
                if (holder.surfaceRequest == ((SurfaceRequestRef) this.third)) {
                    holder.surfaceRequest = null;
                }
                if (holder.frameCallback == ((SurfaceCallback) this.fourth)) {
                    holder.frameCallback = null;
                    return;
                }
                return;
        }
    }

    /**
     * General constructor: b picks the branch in run, and the four objects must have the types
     * that branch casts to, or run throws ClassCastException.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
