package unnamed;

import java.io.Closeable;

// FunctionAdapter's kind 18, verbatim: a copy of Room's database close path (cancel the scope, shut the host down, close the pool and handle); nothing creates kind 18, and it waits here so that the live adapter (kind 28, the sync clock) doesn't reach ConnectionManager and ServiceBinder2.
public final class FunctionAdapterCopies extends FunctionReferenceBase implements Action {
    public final byte kind;

    public FunctionAdapterCopies(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 18: {
                    // Shutdown order is: cancel the scope, shut the host down, then close the pool
                    // and, if present, the handle. A missing scope or manager throws before
                    // anything is closed.
                    ConnectionHost host = (ConnectionHost) this.receiver;
                    TaskScope scope = host.coroutineScope;
                    if (scope == null) {
                        LocaleOps.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    ScopeUtils.cancel(scope, null);
                    host.shutdown();
                    ConnectionManager manager = host.connectionManager;
                    if (manager == null) {
                        LocaleOps.throwUninitialized("connectionManager");
                        throw null;
                    }
                    ((ConnectionPool) manager.pool).close();
                    Closeable handle = (ConnectionHandle) manager.handle;
                    if (handle != null) {
                        handle.close();
                    }
                    return Unit2.INSTANCE;
                }
                default:
                    return ((ValueSupplier) this.receiver).get();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, propagates as the same instance without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from close() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
