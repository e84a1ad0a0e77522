/*
 * Builds a coroutine scope from the app scope's context plus a new job and a dispatcher made from
 * this object's callback. The given executor is wrapped and kept as mainExecutor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainDispatchScope {
    public final ScopeWrapper appScope;
    public final ExecutorWrapper mainExecutor;
    public final ThreadLocal localState;
    public final CallbackLambda callback;
    public final ScopeWrapper scope;

    public MainDispatchScope(ScopeWrapper scopeWrapper, Executor executor, ContextDispatcher contextDispatcher) {
        // Calling getClass() fails at once with a NullPointerException when executor is null.
        executor.getClass();
        this.appScope = scopeWrapper;
        new Handler(Looper.getMainLooper());
        this.mainExecutor = new ExecutorWrapper(executor);
        this.localState = new ThreadLocal();
        // The callback must exist before the dispatcher is created from it, and the scope below
        // needs that dispatcher.
        this.callback = new CallbackLambda(this, (byte) 1);
        ContextDispatcher callbackDispatcher = DispatcherFactory.create(this.callback);
        this.scope = DatabaseHelper.createScope(scopeWrapper.context.plus(ComposerSetters.createJob()).plus(callbackDispatcher));
    }
}
