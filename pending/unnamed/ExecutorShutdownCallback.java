/*
 * Wraps a u70 so that each B and C callback is forwarded to the delegate and then shuts the
 * executor down. The shutdown sits in a finally block, so it runs even when the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends u70 {
    public final u70 delegate;
    public final ThreadPoolExecutor executor;


    public ExecutorShutdownCallback(u70 delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void B(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.B(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void C(lr repo) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.C(repo);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
