package unnamed;

import ai.welneren.MainActivity;
import ai.welneren.data.db.AppDatabase;
import ai.welneren.data.db.SyncDeviceEntity;

import android.database.Cursor;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import androidx.sqlite.db.SupportSQLiteDatabase;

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
            case 5: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
            }
            case 7: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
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
            case 5:
                return new BackgroundTaskCoroutine((FamilySync) originalArg, completion, (byte) 5);
            case 7:
                return new BackgroundTaskCoroutine((MainActivity) originalArg, completion, (byte) 7);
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
            case 5: {
                ResultKt.throwOnFailure(result);
                final FamilySync familySync = (FamilySync) arg;
                final AppDatabase database = familySync.database;
                final SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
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
            case 7: {
                ResultKt.throwOnFailure(result);
                final MainActivity activity = (MainActivity) arg;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity, 2131691236, 1).show();
                return Unit2.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                ((CachedValueHolder) arg).cached = null;
                return Unit2.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                final AppDatabase db = (AppDatabase) arg;
                final SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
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
