/*
 * Executor that sends each task either to an Android Handler or to a single-thread
 * ExecutorService, as selected by kind. getInstance lazily builds one shared kind-4 dispatcher
 * that every caller then reuses.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadDispatcher implements Executor {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed dispatcher.
     */
    public static volatile ThreadDispatcher instance;
    public final Object $backgroundExecutor;
    // Selects how tasks are dispatched: kind 4 uses a single background thread, the others the main looper.
    public final byte kind;

    /**
     * Pass a Handler only with kinds 0 to 3; execute treats the target of every other kind as an
     * ExecutorService.
     */
    public ThreadDispatcher(Handler handler, byte b) {
        this.kind = b;
        this.$backgroundExecutor = handler;
    }

    public ThreadDispatcher(byte b) {
        this.kind = b;
        switch (b) {
            case 4:
                this.$backgroundExecutor = Executors.newSingleThreadExecutor(new BackgroundThreadFactory((byte) 0));
                return;
            default:
                this.$backgroundExecutor = new Handler(Looper.getMainLooper());
                return;
        }
    }

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked: the unlocked read skips locking once the instance exists, and the second
        // check inside the lock stops two racing threads from each creating one.
        synchronized (ThreadDispatcher.class) {
            if (instance == null) {
                instance = new ThreadDispatcher((byte) 4);
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        Object obj = this.$backgroundExecutor;
        switch (this.kind) {
            case 0:
                ((Handler) obj).post(runnable);
                return;
            case 1:
                // Kinds 1 and 2 null-check the task first and call Logger2.logRejected when post
                // returns false, which Handler does when its looper is quitting; kinds 0 and 3
                // ignore that result.
                Handler handler = (Handler) obj;
                runnable.getClass();
                if (!handler.post(runnable)) {
                    Logger2.logRejected(handler);
                    return;
                }
                return;
            case 2:
                Handler handler2 = (Handler) obj;
                runnable.getClass();
                if (!handler2.post(runnable)) {
                    Logger2.logRejected(handler2);
                    return;
                }
                return;
            case 3:
                ((Handler) obj).post(runnable);
                return;
            // Every kind outside 0 to 3, negative bytes included, lands here.
            default:
                ((ExecutorService) obj).execute(runnable);
                return;
        }
    }
}
