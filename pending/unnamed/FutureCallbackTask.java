/*
 * A Runnable that reads a finished future and reports the outcome to a callback, with kind
 * choosing how the value is read. The constructor's first argument is the future and the second is
 * the callback. On both paths a cancelled future is reported through the callback's o method with
 * null. Otherwise the callback's f method receives either the value or an ow4 that wraps the
 * failure's cause.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureCallbackTask implements Runnable {
    public final byte kind;
    public final se3 future;
    public final pj0 callback;

    public FutureCallbackTask(se3 moduleScopeTracker, pj0 callback, byte kind) {
        this.kind = kind;
        this.future = moduleScopeTracker;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any kind other than 0 reads the value through y1.f and handles only ExecutionException.
        // An ExecutionException with no cause becomes a k53, which is passed to i03.Q with that
        // class's name and then thrown out of run.
        switch (kind) {
            default: {
                pj0 modulesWithObsoleteApproxEventsPosting = this.callback;
                se3 future = this.future;
                if (future.isCancelled()) {
                    modulesWithObsoleteApproxEventsPosting.o(null);
                    return;
                }
                try {
                    modulesWithObsoleteApproxEventsPosting.f(
                            y1.f(future));
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        k53 exception = new k53();
                        i03.Q(exception, i03.class.getName());
                        throw exception;
                    }
                    modulesWithObsoleteApproxEventsPosting.f(new ow4(cause));
                    return;
                }
            }
            case 0: {
                pj0 batch = this.callback;
                se3 future2 = this.future;
                if (future2.isCancelled()) {
                    batch.o(null);
                    return;
                }
                // Waits through interrupts and restores the interrupt flag afterwards.
                boolean completedNormally = false;
                Object obj;
                while (true) {
                    try {
                        obj = future2.get();
                        break;
                    } catch (InterruptedException ignored) {
                        // The flag is set only when get was interrupted; the loop then calls get
                        // again, so this path keeps waiting until the future yields a value or
                        // fails.
                        completedNormally = true;
                    } catch (Throwable th) {
                        try {
                            // A swallowed interrupt is restored before any failure leaves. After
                            // the rethrow only ExecutionException is caught, so every other
                            // throwable, including a CancellationException, propagates out of run.
                            if (completedNormally) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        } catch (ExecutionException cancellationException) {
                            Throwable cause2 = cancellationException.getCause();
                            // getClass dereferences the cause, so an ExecutionException without
                            // one ends in a NullPointerException instead of reaching the callback.
                            cause2.getClass();
                            batch.f(new ow4(cause2));
                            return;
                        }
                    }
                }
                if (completedNormally) {
                    Thread.currentThread().interrupt();
                }
                batch.f(obj);
                return;
            }
        }
    }
}
