/*
 * Wraps a kotlinx.coroutines Job so it can be passed where the app's DeferredJob and its sibling
 * interfaces are expected. of() is the only way to get one, and it returns an existing DeferredJob
 * unchanged. Job members forward to the wrapped job, the Deferred members cast it first, and the
 * coroutine-context members use the library's Element defaults with the adapter as the element.
 * Equality and hashing follow the wrapped job.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * A job of the real library seen as the files' Job and DeferredJob: every call is the wrapped job's
 * own (the Deferred ones need a job that async made).
 */
public final class JobAdapter implements DeferredJob, LaunchedTask, JobHandle, CancelableTask, ErrorLogger {
    /**
     * The wrapped job; every state query, cancellation and completion hook reads or changes it, so
     * the adapter keeps no state of its own.
     */
    public final kotlinx.coroutines.Job job;

    /**
     * Private so that of() decides when a new wrapper is needed.
     */
    private JobAdapter(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    /** job itself when it is a DeferredJob, else the job seen as one. */
    public static DeferredJob of(kotlinx.coroutines.Job job) {
        // A job that already implements DeferredJob, including another JobAdapter, comes back as
        // is, so repeated calls never stack wrappers.
        return job instanceof DeferredJob ? (DeferredJob) job : new JobAdapter(job);
    }

    @Override
    public kotlinx.coroutines.Job getParent() {
        return job.getParent();
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    @Override
    public boolean isCompleted() {
        return job.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return job.isCancelled();
    }

    @Override
    public CancellationException getCancellationException() {
        return job.getCancellationException();
    }

    @Override
    public boolean start() {
        return job.start();
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    public void cancel() {
        // A null cause lets the library supply its default cancellation exception.
        job.cancel((CancellationException) null);
    }

    @Override
    public Sequence<kotlinx.coroutines.Job> getChildren() {
        return job.getChildren();
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return job.attachChild(child);
    }

    @Override
    public Object join(kotlin.coroutines.Continuation continuation) {
        return job.join(continuation);
    }

    @Override
    public SelectClause0 getOnJoin() {
        return job.getOnJoin();
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1 handler) {
        return job.invokeOnCompletion(handler);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public kotlinx.coroutines.Job plus(kotlinx.coroutines.Job other) {
        return job.plus(other);
    }

    @Override
    public Object await(kotlin.coroutines.Continuation continuation) {
        // This cast and the ones in the next three methods need the wrapped job to be a Deferred;
        // any other job makes them throw ClassCastException.
        return ((Deferred) job).await(continuation);
    }

    @Override
    public SelectClause1<Object> getOnAwait() {
        return ((Deferred) job).getOnAwait();
    }

    @Override
    public Object getCompleted() {
        return ((Deferred) job).getCompleted();
    }

    @Override
    public Throwable getCompletionExceptionOrNull() {
        return ((Deferred) job).getCompletionExceptionOrNull();
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return job.getKey();
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // The library's Element defaults compare key with getKey(), which is the wrapped job's
        // key, and on a match return this adapter rather than the job.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public boolean equals(Object other) {
        // An adapter equals another adapter over an equal job, and also the raw job itself, which
        // keeps hashCode below consistent.
        return other instanceof JobAdapter ? job.equals(((JobAdapter) other).job) : job.equals(other);
    }

    @Override
    public int hashCode() {
        return job.hashCode();
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
