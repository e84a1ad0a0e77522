/*
 * Base for background work built from a Context and WorkerParameters, with subclasses supplying
 * doWork. startWork pairs the executor held in the parameters with a handler bound to this worker.
 * It then converts the resulting runnable into a WorkFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Worker {
    public final Context context;
    public final WorkerParameters params;
    public final AtomicInteger state = new AtomicInteger(-256);
    public boolean stopped;

    public Worker(Context context, WorkerParameters workerParameters) {
        this.context = context;
        this.params = workerParameters;
    }

    public abstract WorkFuture doWork();

    public WorkFuture startWork() {
        Executor executor = params.d;
        RemoteHandler remoteHandler = new RemoteHandler(this, (byte) 27);
        return AssetLookup.toFuture(new ExecutorRunnable(executor, remoteHandler, (byte) 11));
    }
}
