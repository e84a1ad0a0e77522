package unnamed;

import ai.welneren.MainActivity;
import ai.welneren.data.db.AppDatabase;
import ai.welneren.data.db.SyncDeviceEntity;

import android.database.Cursor;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One coroutine class for eighteen tasks. caseIndex (0 to 17) selects the task and arg holds the
 * object it works on. invoke, create and invokeSuspend must agree on the cast for each index.
 */
public final class BackgroundTaskCoroutine extends SuspendLambda2 implements SuspendFunction2 {

    public final byte caseIndex;
    public final Object arg;

    /**
     * Same as the other constructor with the first two parameters swapped; both store identical
     * state.
     */
    public BackgroundTaskCoroutine(Continuation2 completion, Object arg, byte caseIndex) {
        // Arity 2: invoke takes the receiver and the continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    public BackgroundTaskCoroutine(Object arg, Continuation2 completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh coroutine through create, so this instance only serves as a
        // template. p1 is handed to create but create ignores it and captures this.arg instead.
        // Cases 4, 5, 8, 10, 12, 13 and 14 return what invokeSuspend returns; the rest return
        // Unit.
        byte caseIndex = this.caseIndex;
        Unit2 unit = Unit2.INSTANCE;
        switch (caseIndex) {
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
            }
            case 5: {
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
            case 7: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
            }
            case 9: {
                final Unit2 unit2 = (Unit2) p1;
                final Continuation2 coroutine = create((Continuation2) p2, unit2);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
            }
            case 11: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
            }
            case 13: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
            }
            case 14: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
            }
            case 15: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            default: {
                final CoroutineScope scope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, scope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object arg) {
        // Any index above 16 falls to the default and becomes 17, so such a copy runs the
        // WrapperHolder task.
        byte caseIndex = this.caseIndex;
        Object originalArg = this.arg;
        switch (caseIndex) {
            case 0:
                return new BackgroundTaskCoroutine((CoroutineScope2) originalArg, completion, (byte) 0);
            case 1:
                return new BackgroundTaskCoroutine((DeviceSyncWorker) originalArg, completion, (byte) 1);
            case 2:
                return new BackgroundTaskCoroutine((MutableState2) originalArg, completion, (byte) 2);
            case 3:
                return new BackgroundTaskCoroutine(completion, (SessionHolder) originalArg, (byte) 3);
            case 4:
                return new BackgroundTaskCoroutine((DiskJournal) originalArg, completion, (byte) 4);
            case 5:
                return new BackgroundTaskCoroutine((FamilySync) originalArg, completion, (byte) 5);
            case 6:
                return new BackgroundTaskCoroutine((InvalidationTracker) originalArg, completion, (byte) 6);
            case 7:
                return new BackgroundTaskCoroutine((MainActivity) originalArg, completion, (byte) 7);
            case 8:
                return new BackgroundTaskCoroutine((TextClassifierHolder) originalArg, completion, (byte) 8);
            case 9:
                return new BackgroundTaskCoroutine((CachedValueHolder) originalArg, completion, (byte) 9);
            case 10:
                return new BackgroundTaskCoroutine((AppDatabase) originalArg, completion, (byte) 10);
            case 11:
                return new BackgroundTaskCoroutine((AnalysisResult) originalArg, completion, (byte) 11);
            case 12:
                return new BackgroundTaskCoroutine((File) originalArg, completion, (byte) 12);
            case 13:
                return new BackgroundTaskCoroutine((BackupPayload) originalArg, completion, (byte) 13);
            case 14:
                return new BackgroundTaskCoroutine((SyncManager) originalArg, completion, (byte) 14);
            case 15:
                return new BackgroundTaskCoroutine((Action) originalArg, completion, (byte) 15);
            case 16:
                return new BackgroundTaskCoroutine(completion, (CameraSession) originalArg, (byte) 16);
            default:
                return new BackgroundTaskCoroutine((WrapperHolder) originalArg, completion, (byte) 17);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        Object arg = this.arg;
        switch (caseIndex) {
            case 0: {
                // Each case first rethrows a failed resume value, before any work is done.
                ResultKt.throwOnFailure(result);
                final CoroutineScope2 coroutineScope = (CoroutineScope2) arg;
                coroutineScope.start();
                return Unit2.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                final DeviceSyncWorker worker = (DeviceSyncWorker) arg;
                worker.setActive(true);
                return Unit2.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                final MutableState2 provider = (MutableState2) arg;
                final List list = ChatComposables.labelResIds;
                final Boolean state = Boolean.TRUE;
                provider.setValue(state);
                return Unit2.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                final SessionHandle closeable = ((SessionHolder) arg).session;
                // A holder without a session is left untouched.
                if (closeable != null) {
                    closeable.close();
                }
                return Unit2.INSTANCE;
            }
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
            case 5: {
                ResultKt.throwOnFailure(result);
                final FamilySync familySync = (FamilySync) arg;
                final AppDatabase database = familySync.database;
                final Database2 db = database.getOpenHelper().getWritableDatabase();
                TableNames.Companion.getClass();
                // COUNT(*) always yields exactly one row, so column 0 exists even when nothing
                // matches; in that case it holds 0.
                final Cursor query = db.query("SELECT COUNT(*) FROM documents WHERE personId IS NULL AND uid NOT IN (SELECT uid FROM " + TableNames.fields.quote("field") + " WHERE entity = 'documents')");
                final Integer value;
                try {
                    query.moveToFirst();
                    final int i = query.getInt(0);
                    value = new Integer(i);
                } catch (Throwable e) {
                    // On failure the cursor is closed with the error attached and the error is
                    // rethrown. On success the cursor is closed below, after the count is read.
                    CloseableKt.closeFinally(query, e);
                    throw e;
                }
                query.close();
                return value;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                final InvalidationTracker tracker = (InvalidationTracker) arg;
                tracker.syncCounter.incrementAndGet();
                return Unit2.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                final MainActivity activity = (MainActivity) arg;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity, 2131691236, 1).show();
                return Unit2.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                final TextClassifierHolder holder = (TextClassifierHolder) arg;
                // Stores the new classifier on the holder and also returns it.
                return holder.classifier = AndroidApi.createTextClassifier(holder.context, holder.config);
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                ((CachedValueHolder) arg).cached = null;
                return Unit2.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                final AppDatabase db = (AppDatabase) arg;
                final Database2 writable = db.getOpenHelper().getWritableDatabase();
                return PersonEntityFactory.loadPendingUids(writable);
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                final AnalysisResult callback = (AnalysisResult) arg;
                final ResultListener analyzer;
                // A null callback, or a callback with no listener, does nothing.
                if (callback != null && (analyzer = callback.listener) != null) {
                    analyzer.onResult(callback);
                }
                return Unit2.INSTANCE;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                // Reads the whole file into memory.
                return FileIo.readBytes((File) arg);
            }
            case 13: {
                ResultKt.throwOnFailure(result);
                final BackupPayload state = (BackupPayload) arg;
                final Iterator iterator = state.files.iterator();
                // Total size in bytes. File.length() gives 0 for a missing file, e.g. 100 + 250 +
                // a missing file = 350.
                long sum = 0L;
                while (iterator.hasNext()) {
                    sum += ((File) iterator.next()).length();
                }
                final Long value = new Long(sum);
                return value;
            }
            case 14: {
                ResultKt.throwOnFailure(result);
                final SyncManager devices = (SyncManager) arg;
                // Collects the ids of devices that are not removed and have an empty label.
                final ArrayList all = devices.store.getAll();
                final ArrayList filter = new ArrayList();
                for (final Object obj : all) {
                    final SyncDeviceEntity entity = (SyncDeviceEntity) obj;
                    if (!entity.removed && entity.label.length() == 0) {
                        filter.add(obj);
                    }
                }
                final Set predicate = new HashSet();
                for (final Object obj : filter) {
                    final SyncDeviceEntity entity = (SyncDeviceEntity) obj;
                    predicate.add(entity.id);
                }
                final Set empty = DeviceFilters.empty;
                // A filtered record is kept if it is not removed, or if it is removed but its id
                // is in that set.
                final Iterable devices_filtered = DeviceFilters.filter(((SyncManager) arg).store.getAll(), ((SyncManager) arg).store.getIds(), ((SyncManager) arg).deviceId);
                final ArrayList result2 = new ArrayList();
                for (final Object obj : devices_filtered) {
                    final DeviceRecord r = (DeviceRecord) obj;
                    if (!r.removed || predicate.contains(r.id)) {
                        result2.add(obj);
                    }
                }
                return result2;
            }
            case 15: {
                ResultKt.throwOnFailure(result);
                ((Action) arg).invoke();
                return Unit2.INSTANCE;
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
                    // oldGraph is built first and is the graph started below. activeGraph and the
                    // holder each get their own later buildGraph() result.
                    final CameraGraph oldGraph = session.session.buildGraph();
                    final GraphSession config = session.session;
                    config.activeGraph.value = config.buildGraph();
                    final CameraGraphHolder holder = config.holder;
                    final CameraGraph newGraph = config.buildGraph();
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
            default: {
                ResultKt.throwOnFailure(result);
                // Runs the holder's wrapper.
                final WrapperHolder holder = (WrapperHolder) arg;
                final ResultWrapper wrapper = (ResultWrapper) holder.wrapper;
                wrapper.run();
                return Unit2.INSTANCE;
            }
        }
    }

}
