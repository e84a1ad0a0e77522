/*
 * Manages a stream of closeable items under one lock, so that at most one task runs at a time and
 * at most one newer item waits for it. The update method hands each incoming item to a task, keeps
 * it as the pending item, or closes it. The clear method closes any pending item. Every item that
 * is not kept is closed right away.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncResultHolder extends AbstractResultHolder {
    public final Executor executor;
    public final Object lock = new Object();
    public ActiveTask activeTask;
    public fu2 latest;

    public AsyncResultHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            fu2 imageProxy = this.latest;
            if (imageProxy != null) {
                imageProxy.close();
                this.latest = null;
            }
        }
    }

    @Override
    public final fu2 resolve(ImageRequest imageRequest) {
        return imageRequest.acquireLatest();
    }

    @Override
    public final void update(fu2 imageProxy) {
        synchronized (this.lock) {
            // If the inherited accepting flag is off, the item is closed and not used.
            if (!this.accepting) {
                imageProxy.close();
                return;
            }
            if (this.activeTask != null) {
                // Keep only the newest pending item while a task is running
                if (imageProxy.t().c() > this.activeTask.proxy.t().c()) {
                    fu2 imageProxy2 = this.latest;
                    if (imageProxy2 != null) {
                        imageProxy2.close();
                    }
                    this.latest = imageProxy;
                } else {
                    imageProxy.close();
                }
                return;
            }
            // No task is running, so this item becomes the active task before dispatch, and later
            // updates see it as busy.
            ActiveTask activeTask = new ActiveTask(imageProxy, this);
            this.activeTask = activeTask;
            se3 listenableFutureB = dispatch(activeTask);
            TypedHolder2 typedHolder = new TypedHolder2(activeTask, (byte) 27);
            Executor executorA = gk1.a();
            // The callback is registered inside the lock, so it is attached before another update
            // can read activeTask.
            listenableFutureB.a(new ResultCallback(listenableFutureB, typedHolder, (byte) 0), executorA);
        }
    }
}
