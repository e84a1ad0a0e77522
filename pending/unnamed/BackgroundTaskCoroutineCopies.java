package unnamed;

// BackgroundTaskCoroutine's kinds 4, 6, 8 and 16, verbatim: copies of library internals (OkHttp's disk cache cleanup, Room's invalidation tracker, Compose's text classifier, CameraX camera-pipe's use-case surface setup) whose internal classes no public API stands in for; nothing creates these kinds. They wait here so that the holder's app kinds compile.
abstract class BackgroundTaskCoroutineCopies {
    byte caseIndex;
    Object arg;

    public final Object invoke(Object p1, Object p2) {
        byte caseIndex = this.caseIndex;
        Unit2 unit = Unit2.INSTANCE;
        switch (caseIndex) {
            case 4: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
            }
            case 6: {
                final ChatState chatState = (ChatState) p1;
                final Continuation2 coroutine = create((Continuation2) p2, chatState);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
            }
            case 16: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
        }
        throw new IllegalStateException();
    }

    public final Continuation2 create(Continuation2 completion, Object arg) {
        byte caseIndex = this.caseIndex;
        Object originalArg = this.arg;
        switch (caseIndex) {
            case 4:
                return new BackgroundTaskCoroutine((DiskJournal) originalArg, completion, (byte) 4);
            case 6:
                return new BackgroundTaskCoroutine((InvalidationTracker) originalArg, completion, (byte) 6);
            case 8:
                return new BackgroundTaskCoroutine((TextClassifierHolder) originalArg, completion, (byte) 8);
            case 16:
                return new BackgroundTaskCoroutine(completion, (CameraSession) originalArg, (byte) 16);
        }
        throw new IllegalStateException();
    }

    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        Object arg = this.arg;
        switch (caseIndex) {
            case 4: {
                ResultKt.throwOnFailure(result);
                final DiskJournal journal = (DiskJournal) arg;
                // The closed check, the trim and the rebuild all run under the journal's lock.
                synchronized (journal) {
                    // Nothing is done before initialization or after close.
                    if (!journal.initialized || journal.closed) {
                        return Unit2.INSTANCE;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        journal.trimToSize();
                    } catch (IOException e) {
                        // A failed trim is only flagged; the rebuild step below still runs.
                        journal.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        if (journal.maxSize >= 2000) {
                            journal.rebuildJournal();
                        }
                    } catch (IOException e) {
                        journal.rebuildFailed = true;
                        // After a failed rebuild the writer is replaced by one over a
                        // FallbackSink, so later writes no longer go to the old writer.
                        final FallbackSink dest = new FallbackSink();
                        journal.writer = new JournalWriter(dest);
                    }
                }
                return Unit2.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                final InvalidationTracker tracker = (InvalidationTracker) arg;
                tracker.syncCounter.incrementAndGet();
                return Unit2.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                final TextClassifierHolder holder = (TextClassifierHolder) arg;
                // Stores the new classifier on the holder and also returns it.
                return holder.classifier = AndroidApi.createTextClassifier(holder.context, holder.config);
            }
            case 16: {
                ResultKt.throwOnFailure(result);
                final CameraSession session = (CameraSession) arg;
                // A session closed before start only logs and returns Unit.
                final Boolean closed = session.closeState.isClosed();
                if (closed) {
                    if (AppUtil.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    // oldGraph is built once; it is stored in activeGraph and the holder and is
                    // the graph started below.
                    final CameraGraph oldGraph = session.session.buildGraph();
                    final GraphSession config = session.session;
                    config.activeGraph.value = oldGraph;
                    final CameraGraphHolder holder = config.holder;
                    final CameraGraph newGraph = oldGraph;
                    synchronized (holder.lock) {
                        if (AppUtil.isLoggable("CXCP", 3)) {
                            Log.d("CXCP", "Camera graph updated from " + holder.graph + " to " + newGraph);
                        }
                        final GraphState state = holder.state;
                        final GraphState closed_state = GraphState.CLOSED;
                        // A graph that is not already CLOSED is moved through CLOSING to CLOSED.
                        // The state then stays CLOSED when the new graph is stored.
                        if (state != closed_state) {
                            holder.setState(GraphState.CLOSING, null);
                            holder.setState(closed_state, null);
                        }
                        holder.graph = newGraph;
                        holder.state = closed_state;
                    }
                    // A graph whose close flag is set is never started. checkState is called and
                    // the task returns null instead of Unit.
                    if (oldGraph.closeFlag.isSet()) {
                        CheckHelper.checkState(oldGraph, " after calling close()", "Cannot start ");
                        return null;
                    }
                    // Listeners hear STARTING before the connection starts; the trace section
                    // covers both.
                    Trace.beginSection(oldGraph + "#start");
                    Log.i("CXCP", "Starting " + oldGraph);
                    final GraphListeners listeners = oldGraph.listeners;
                    listeners.getClass();
                    Log.d("CXCP", listeners + " onGraphStarting");
                    listeners.dispatcher.dispatch(GraphEvent.STARTING);
                    for (final Listener listener : (List<Listener>) listeners.items) {
                        listener.target.notifyState(listener.getKey(), GraphEvent.STARTING);
                    }
                    final Connection connection = oldGraph.connection;
                    synchronized (connection.lock) {
                        connection.start();
                    }
                    Trace.endSection();
                    // The surface map is read after start and passed to the setup task below.
                    final Map surfaceMapValue = (Map) session.session.surfaceMap.getValue();
                    final UseCaseState useCaseStateValue = (UseCaseState) session.useCaseState.getValue();
                    AnalysisResult analysisResult = null;
                    if (((ReadyState) useCaseStateValue.ready.getValue()).isReady()) {
                        analysisResult = (AnalysisResult) useCaseStateValue.analysis.getValue();
                    }
                    if (analysisResult != null) {
                        // Only the first analysis target missing from the camera config is
                        // attached, and it is attached alone. If every target is already listed,
                        // nothing is attached.
                        final List<Target> cameraSurfaces = Collections.unmodifiableList(analysisResult.config.items);
                        // first target of the analysis result that the camera config does not list yet
                        final Iterator iterator = analysisResult.getTargets().iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (cameraSurfaces.contains((Target) candidate));
                        final Target firstMissingAnalysisSurface = (Target) candidate;
                        if (firstMissingAnalysisSurface != null) {
                            final List<? extends Target> singletonList = StatementInserter.singletonList(firstMissingAnalysisSurface);
                            final SurfaceOutput output = (SurfaceOutput) CollectionUtils.first(session.session.attachSurfaces(singletonList));
                        }
                    }
                    if (AppUtil.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }
                    if (((ReadyState) ((UseCaseState) session.useCaseState.getValue()).ready.getValue()).isReady()) {
                        final SurfaceManager surfaceManager = (SurfaceManager) session.surfaceManager.getValue();
                        final UseCaseState useCaseState = (UseCaseState) session.useCaseState.getValue();
                        surfaceManager.getClass();
                        surfaceMapValue.getClass();
                        Job setupSurfacesAsync;
                        // The checks and the assignment of surfaceSetup share one lock. Setup
                        // therefore happens at most once, never after stop, and never while a
                        // check is pending.
                        synchronized (surfaceManager.lock) {
                            if (surfaceManager.surfaceSetup != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (surfaceManager.stopped != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (surfaceManager.pendingCheck != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            final List localSurfaceList = (List) useCaseState.surfaceList.getValue();
                            localSurfaceList.getClass();
                            try {
                                // The surfaces are incremented before the async setup starts, and
                                // its completion handler is attached right after launch.
                                DatabaseHelper.incrementAll(localSurfaceList);
                                final DeferredJob setupSurfaces = CoroutineLauncher.async(surfaceManager.scopeHolder.scope, null, new SuspendTaskLambda(useCaseState, surfaceManager, localSurfaceList, surfaceMapValue, oldGraph, null), 3);
                                setupSurfaces.invokeOnCompletion(new ReleaseAction(localSurfaceList, (byte) 1));
                                surfaceManager.surfaceSetup = setupSurfaces;
                                setupSurfacesAsync = setupSurfaces;
                            } catch (final SurfaceClosedException exception) {
                                if (AppUtil.isLoggable("CXCP", 5)) {
                                    Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                }
                                // If a surface is already closed, the exception is handed to a
                                // task on the manager's scope and the result becomes an
                                // already-completed false.
                                CoroutineLauncher.launch(surfaceManager.scopeHolder.scope, null, null, new SwitchedSuspendLambda(useCaseState, exception, null, (byte) 24), 3);
                                setupSurfacesAsync = LocaleResolver.completed(Boolean.FALSE);
                            }
                        }
                        setupSurfacesAsync.invokeOnCompletion(Completions.NO_OP);
                    }
                    else {
                        // Reached when the use-case state is not ready.
                        if (AppUtil.isLoggable("CXCP", 6)) {
                            Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                        }
                    }
                }
                return Unit2.INSTANCE;
            }
        }
        throw new IllegalStateException();
    }

}
