/*
 * Routes a CompletionState to one of three listener types on the given executor, chosen by the
 * kind each constructor stores. An ErrorListener dispatcher posts for every state, a
 * RequestListener one only for unsuccessful states, and a TaskHost one only for successful states;
 * the listener itself is passed on inside the posted runnable.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackDispatcher {
    /**
     * 0 for ErrorListener, 1 for RequestListener, 2 for TaskHost; dispatch handles any value other
     * than 0 and 1 the TaskHost way.
     */
    public final byte kind;
    public final Executor executor;
    public final Object lock;
    public final Object listener;

    public CallbackDispatcher(Executor executor, RequestListener requestListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = requestListener;
    }

    public CallbackDispatcher(Executor executor, TaskHost taskHost) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = taskHost;
    }

    public CallbackDispatcher(Executor executor, ErrorListener errorListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = errorListener;
    }

    public final void dispatch(CompletionState state) {
        byte b = this.kind;
        if (b == 0) {
            synchronized (this.lock) {
            }
            this.executor.execute(new NotifyRunnable(this, state, false, (byte) 9));
        } else if (b == 1) {
            if (!state.isSuccessful()) {
                synchronized (this.lock) {
                }
                this.executor.execute(new NotifyRunnable2(this, state, false, (byte) 12));
            }
        } else if (state.isSuccessful()) {
            synchronized (this.lock) {
            }
            this.executor.execute(new NotifyRunnable(this, state, false, (byte) 10));
        }
    }
}
