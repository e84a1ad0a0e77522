/*
 * Coroutine dispatcher that runs work on a wrapped Executor and, when that executor can schedule,
 * uses it for delays as well. When the executor throws RejectedExecutionException, dispatch,
 * scheduleResume and scheduleDelayed each cancel the job in the given context with a
 * CancellationException. The work then goes to a fallback: Main for dispatch, and
 * DefaultDispatchers.Default for the timed calls. Equality and hashing follow the identity of the
 * wrapped executor, and close shuts it down only when it is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CoroutineDispatcherBase implements DelayCapable {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        try {
            // Asks a ScheduledThreadPoolExecutor to drop cancelled tasks from its queue, through a
            // method cached by reflection. If the method is missing or the call throws, the error
            // is swallowed and construction still succeeds.
            boolean scheduledExecutorService = executor instanceof ScheduledThreadPoolExecutor;
            ScheduledThreadPoolExecutor setRemoveOnCancelPolicy = scheduledExecutorService ? (ScheduledThreadPoolExecutor) executor : null;
            if (setRemoveOnCancelPolicy != null) {
                Method method = ReflectionCache.setRemoveOnCancelPolicy;
                if (method != null) {
                    method.invoke(setRemoveOnCancelPolicy, true);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void scheduleResume(long j, CancellableContinuation2<?> cancellableContinuation) {
        Executor executor = this.executor;
        boolean scheduledExecutorService = executor instanceof ScheduledExecutorService;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService tex = scheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (tex != null) {
            ResumeTask task = new ResumeTask(this, cancellableContinuation, (byte) 6);
            ContextElement coroutineContext = cancellableContinuation.context;
            try {
                scheduledFuture = tex.schedule(task, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                // A rejection cancels the job and leaves scheduledFuture null, so the fallback
                // below still runs.
                UiCompatUtils.cancelJob(coroutineContext, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // Cancelling the continuation then cancels the pending future.
            cancellableContinuation.invokeOnCancellation(new FutureCancel(scheduledFuture, (byte) 0));
        } else {
            DefaultDispatchers.Default.scheduleResume(j, cancellableContinuation);
        }
    }

    @Override
    public Disposable scheduleDelayed(long j, Runnable runnable, ContextElement coroutineContext) {
        Executor executor = this.executor;
        boolean scheduledExecutorService = executor instanceof ScheduledExecutorService;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService next = scheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (next != null) {
            try {
                scheduledFuture = next.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                UiCompatUtils.cancelJob(coroutineContext, cancellationException);
            }
        }
        // The returned Disposable cancels the executor's future, or it comes from Default when
        // scheduling was not possible.
        return scheduledFuture != null ? new FutureDisposable(scheduledFuture) : DefaultDispatchers.Default.scheduleDelayed(j, runnable, coroutineContext);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public boolean equals(Object o) {
        // Two dispatchers are equal only when they wrap the same executor object, which matches
        // identityHashCode below.
        return o instanceof ExecutorDispatcher
                && ((ExecutorDispatcher) o).executor == executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(executor);
    }

    @Override
    public String toString() {
        return executor.toString();
    }

    @Override
    public void close() {
        boolean executorService = executor instanceof ExecutorService;
        ExecutorService cq = executorService ? (ExecutorService) executor : null;
        if (cq != null)
            cq.shutdown();
    }

    @Override
    public void dispatch(ContextElement coroutineContext, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            UiCompatUtils.cancelJob(coroutineContext, cancellationException);
            // After the job is cancelled, the runnable is still run on Main, so the task is not
            // dropped.
            Main.INSTANCE.dispatch(coroutineContext, runnable);
        }
    }
}
