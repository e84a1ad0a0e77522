package unnamed;

import java.io.IOException;

// CompletionState's library copies, verbatim: Play services tasks' task completion (with its type 6 constructor case), OkHttp's call failure tracking and connection opening, and a segment exchange of library internals; their internal classes have no public API to stand in, and no job reaches them. They wait here so that the holder's stream parser and nested scroll dispatch compile.
abstract class CompletionStateCopies {
    public Object lock;
    public Object owner;
    public Object pendingResult;
    public Object buffer;
    public boolean finished;

    public CompletionStateCopies(byte type) {
        switch (type) {
            case 6:
                this.lock = new Object();
                TtsHolder holder = new TtsHolder();
                holder.lock = new Object();
                this.buffer = holder;
                break;
        }
    }

    /**
     * Registers first, then checks. A request added after completion is still passed to the holder
     * instead of waiting forever.
     */
    public void addRequest(Request request) {
        c13 executor = rt5.a;
        FutureDispatcher futureDispatcher = new FutureDispatcher(executor, request);
        ((TtsHolder) this.buffer).register(futureDispatcher);
        this.notifyIfComplete();
    }

    public void addCallback(AsyncCallback asyncCallback) {
        c13 executor = rt5.a;
        FutureDispatcher futureDispatcher = new FutureDispatcher(executor, asyncCallback);
        ((TtsHolder) this.buffer).register(futureDispatcher);
        this.notifyIfComplete();
    }

    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.finished && this.pendingResult == null;
        }
    }

    public Object getResult() {
        synchronized (this.lock) {
            boolean finished = this.finished;
            // Reading before completion is rejected. A stored exception is rethrown wrapped, never
            // returned.
            TaskRunner.requireState("Task is not yet complete", finished);

            Exception exception = (Exception) this.pendingResult;
            if (exception != null) {
                throw new ResultException(exception);
            }
            return this.owner;
        }
    }

    public void notifyIfComplete() {
        synchronized (this.lock) {
            // Only the flag is read under the lock. notifyCompletion runs after the lock is
            // released, so listeners never run while holding it.
            if (!this.finished) {
                return;
            }
        }
        TtsHolder holder = (TtsHolder) this.buffer;
        holder.notifyCompletion(this);
    }

    /**
     * Returns quietly unless already finished. Otherwise it always throws, carrying the stored
     * exception, if any, as the cause.
     */
    public void throwIfCompleted() {
        if (this.finished) {
            boolean finished = false;
            synchronized (this.lock) {
                finished = this.finished;
            }

            if (!finished) {
                throw new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }

            Exception exception = null;
            synchronized (this.lock) {
                exception = (Exception) this.pendingResult;
            }

            String resultDescription;
            if (exception != null) {
                resultDescription = "failure";
            } else if (this.isSuccessful()) {
                // isSuccessful and getResult each take the lock again, so state can change between
                // these checks; "unknown issue" covers that case.
                String result = String.valueOf(this.getResult());
                resultDescription = "result ".concat(result);
            } else {
                resultDescription = "unknown issue";
            }

            String latestTask = "Complete with: ".concat(resultDescription);
            CacheStateException exception2 = new CacheStateException(latestTask, exception);
            throw exception2;
        }
    }

    /**
     * In this role lock holds the call, buffer the event listener and owner the Connector. The
     * listener is told before the pool monitor is taken.
     */
    public void trackFailure(IOException e) {
        this.finished = true;
        CallEventListener listener = (CallEventListener) this.buffer;
        listener.onFailed(e);
        Connector connector = (Connector) this.owner;
        tq4 connectionPool = connector.getPool();
        qq4 call = (qq4) this.lock;

        synchronized (connectionPool) {
            if (e instanceof pl5) {
                pl5 routeException = (pl5) e;
                int errorCode = routeException.U;

                // Code 8 tolerates one occurrence. The first leaves j and l unchanged; from the
                // second on, each one sets j and increments l. Code 9 counts only when g0 is
                // false, and any other code always counts.
                switch (errorCode) {
                    case 8:
                        connectionPool.n++;
                        int errorCount = connectionPool.n;
                        if (errorCount > 1) {
                            connectionPool.j = true;
                            connectionPool.l++;
                        }
                        break;
                    case 9:
                        if (!call.g0) {
                            connectionPool.j = true;
                            connectionPool.l++;
                        }
                        break;
                    default:
                        connectionPool.j = true;
                        connectionPool.l++;
                }

            } else {
                boolean hasConnection = connectionPool.g != null;
                boolean isTimeout = e instanceof ProtocolError;
                // Counted when g is null or the error is a ProtocolError. l is incremented, and d
                // invoked, only while m is 0.
                if (!hasConnection || isTimeout) {
                    connectionPool.j = true;
                    if (connectionPool.m == 0) {
                        tq4.d(call.U, connectionPool.b, e);
                        connectionPool.l++;
                    }
                }
            }
        }
    }

    /**
     * The failure is recorded in the pool before the call's h runs. The returned exception is
     * whatever h yields, which may differ from originalError.
     */
    public IOException finishCall(boolean success, boolean handleTimeout, IOException originalError) {
        qq4 call = (qq4) this.lock;

        if (originalError != null) {
            this.trackFailure(originalError);
        }

        IOException finalError = call.h(this, handleTimeout, success, originalError);
        return finalError;
    }

    /**
     * finished serves as a reentrancy guard: a nested call returns 0 without work. It is cleared
     * on both exit paths, so a throw does not leave it set.
     */
    public int runExchange(qq1 chain, md exchange, boolean done) {
        CandidateSelector selector = (CandidateSelector) this.buffer;
        PlannerConfig config = (PlannerConfig) this.pendingResult;

        if (this.finished) {
            return 0;
        }

        int chosen;
        int activeWithWeight;
        int anyActive;
        try {
            this.finished = true;
            TtsHolder holder = ((ChatClient) this.owner).execute(chain, exchange);
            th3 segments = (th3) holder.segments;

            // Every segment is forwarded unless one of them failed or was skipped
            boolean forwardAll = true;
            // First pass only decides the mode; a single failed or skipped segment restricts
            // forwarding to primary segments.
            int size = segments.f();
            for (int index = 0; index < size; index++) {
                Segment segment = (Segment) segments.g(index);
                if (segment.failed || segment.skipped) {
                    forwardAll = false;
                    break;
                }
            }

            int size1 = segments.f();
            for (int index = 0; index < size1; index++) {
                Segment segment = (Segment) segments.g(index);
                if (forwardAll || ComposerSetters.isPrimary(segment)) {
                    ((ComposeNodeDefaults) this.lock).record(segment.varName, config, segment.priority, true);
                    if (!config.set.i()) {
                        selector.select(segment.id, config, ComposerSetters.isPrimary(segment));
                        // The config is cleared after each selection, so values from one segment
                        // never reach the next.
                        config.clear();
                    }
                }
            }

            chosen = selector.choose(holder, done) ? 1 : 0;

            activeWithWeight = 0;
            // A closed holder skips the weighted check and leaves bit 1 at 0.
            if (!holder.closed) {
                int size2 = segments.f();
                for (int index = 0; index < size2; index++) {
                    Segment segment = (Segment) segments.g(index);
                    if (!k04.c(ComposerSetters.weightOf(segment, true), 0L) && segment.isActive()) {
                        activeWithWeight = 1;
                        break;
                    }
                }
            }

            anyActive = 0;
            int size3 = segments.f();
            for (int index = 0; index < size3; index++) {
                if (((Segment) segments.g(index)).isActive()) {
                    anyActive = 1;
                    break;
                }
            }
        } catch (Throwable e) {
            this.finished = false;
            throw e;
        }

        // Bit 0: selector result, bit 1: active segment with weight, bit 2: any active segment
        int value = chosen | activeWithWeight << 1 | anyActive << 2;
        this.finished = false;
        return value;
    }

    /**
     * The handle is pointed back at this state before it is returned. An IOException is recorded
     * through trackFailure and rethrown unchanged, and a null handle passes through.
     */
    public ConnectionHandle openConnection(boolean release) throws IOException {
        try {
            Connector connector = (Connector) this.owner;
            ConnectionHandle handle = connector.connect(release);
            if (handle != null) {
                handle.owner = this;
            }
            return handle;
        } catch (IOException e) {
            this.trackFailure(e);
            throw e;
        }
    }
}
