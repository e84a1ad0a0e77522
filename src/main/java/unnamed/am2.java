/*
 * Adapts CameraX's handler-backed executor to ScheduledExecutorService. Every method, including
 * scheduling, shutdown and termination queries, delegates unchanged to one executor built in the
 * constructor. Tasks therefore run on the Handler's thread.
 */
package unnamed;

import android.os.Handler;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A scheduled executor that runs its tasks on a handler's thread (CameraX's handler executor). */
public final class am2 implements ScheduledExecutorService {
    /**
     * This is the only state, and there is one instance per am2, so behaviour on shutdown or
     * rejected tasks is whatever CameraX's handler executor does.
     */
    public final ScheduledExecutorService executor;

    /**
     * The Handler itself is not kept; only the executor built from it is.
     */
    public am2(Handler handler) {
        executor = CameraXExecutors.newHandlerExecutor(handler);
    }

    @Override public void execute(Runnable command) { executor.execute(command); }
    /**
     * Delays are passed on with their unit. Because every task shares the handler's single thread,
     * a slow task delays all later and scheduled ones.
     */
    @Override public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) { return executor.schedule(command, delay, unit); }
    @Override public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) { return executor.schedule(callable, delay, unit); }
    @Override public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) { return executor.scheduleAtFixedRate(command, initialDelay, period, unit); }
    @Override public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) { return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit); }
    @Override public void shutdown() { executor.shutdown(); }
    @Override public List<Runnable> shutdownNow() { return executor.shutdownNow(); }
    @Override public boolean isShutdown() { return executor.isShutdown(); }
    @Override public boolean isTerminated() { return executor.isTerminated(); }
    @Override public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException { return executor.awaitTermination(timeout, unit); }
    @Override public <T> Future<T> submit(Callable<T> task) { return executor.submit(task); }
    @Override public <T> Future<T> submit(Runnable task, T result) { return executor.submit(task, result); }
    @Override public Future<?> submit(Runnable task) { return executor.submit(task); }
    /**
     * Following the ExecutorService contract, invokeAll and invokeAny block the calling thread
     * until results are available, or until the timeout runs out in the timed forms.
     */
    @Override public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException { return executor.invokeAll(tasks); }
    @Override public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException { return executor.invokeAll(tasks, timeout, unit); }
    @Override public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException { return executor.invokeAny(tasks); }
    @Override public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException { return executor.invokeAny(tasks, timeout, unit); }
}
