/*
 * A single coroutine class serves several unrelated tasks and picks one by its byte kind in each
 * of invoke, create and invokeSuspend. invoke casts its first argument and builds a fresh instance
 * through create, then runs invokeSuspend once with Unit. create copies the stored arg into that
 * instance with the same kind. invokeSuspend does its whole job in one synchronous step: it sets a
 * flag or state, closes a session, counts database rows, clears a cache, notifies a listener,
 * filters device records or runs a wrapper.
 */
package unnamed;

import ai.welneren.data.db.AppDatabase;
import ai.welneren.data.db.SyncDeviceEntity;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Kinds 1, 2, 3, 5, 9, 11, 14 and 17 (the default) of BackgroundTaskCoroutine: nothing in the project creates them; they wait here until their creators exist. */
public final class BackgroundTaskCoroutineUnreached extends SuspendLambda2 implements SuspendFunction2 {

    /**
     * Chooses the branch in all three methods; a value not listed in the switches takes the
     * default branch, which create turns into kind 17.
     */
    public final byte caseIndex;
    /**
     * The captured object for this kind, stored uncast and cast to the kind's type only when used,
     * so a wrong type fails with ClassCastException at that cast.
     */
    public final Object arg;

    /**
     * Both constructors store the same two fields and pass arity 2 to the superclass; only the
     * order of completion and arg differs.
     */
    public BackgroundTaskCoroutineUnreached(Continuation2 completion, Object arg, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    public BackgroundTaskCoroutineUnreached(Object arg, Continuation2 completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    /**
     * Each branch runs a new instance from create, not this one, so this instance's state is never
     * changed by invoke; only kinds 5 and 14 return the body's value (an Integer count or a list),
     * the rest return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte caseIndex = this.caseIndex;
        Unit2 unit = Unit2.INSTANCE;
        switch (caseIndex) {
            case 1: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutineUnreached) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutineUnreached) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutineUnreached) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutineUnreached) coroutine).invokeSuspend(unit);
            }
            case 9: {
                // Kind 9 expects Unit as its first argument rather than a scope, so any other
                // value fails this cast.
                final Unit2 unit2 = (Unit2) p1;
                final Continuation2 coroutine = create((Continuation2) p2, unit2);
                ((BackgroundTaskCoroutineUnreached) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutineUnreached) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutineUnreached) coroutine).invokeSuspend(unit);
            }
            // Handles kind 17 and any other unlisted byte.
            default: {
                final CoroutineScope scope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, scope);
                ((BackgroundTaskCoroutineUnreached) coroutine).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object arg) {
        byte caseIndex = this.caseIndex;
        Object originalArg = this.arg;
        switch (caseIndex) {
            case 1:
                return new BackgroundTaskCoroutineUnreached((DeviceSyncWorker) originalArg, completion, (byte) 1);
            case 2:
                return new BackgroundTaskCoroutineUnreached((MutableState2) originalArg, completion, (byte) 2);
            case 3:
                // Kind 3 uses the constructor that takes completion first; the stored fields end
                // up the same.
                return new BackgroundTaskCoroutineUnreached(completion, (SessionHolder) originalArg, (byte) 3);
            case 5:
                return new BackgroundTaskCoroutineUnreached((FamilySync) originalArg, completion, (byte) 5);
            case 9:
                return new BackgroundTaskCoroutineUnreached((CachedValueHolder) originalArg, completion, (byte) 9);
            case 11:
                return new BackgroundTaskCoroutineUnreached((AnalysisResult) originalArg, completion, (byte) 11);
            case 14:
                return new BackgroundTaskCoroutineUnreached((SyncManager) originalArg, completion, (byte) 14);
            default:
                // Any unlisted kind is rewritten to 17 here, so the new instance also takes the
                // default branch of invokeSuspend.
                return new BackgroundTaskCoroutineUnreached((WrapperHolder) originalArg, completion, (byte) 17);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        Object arg = this.arg;
        switch (caseIndex) {
            case 1: {
                // Each case first rethrows a failed resume value, before any work is done.
                ResultKt.throwOnFailure(result);
                final DeviceSyncWorker worker = (DeviceSyncWorker) arg;
                // Marks the worker active; nothing else is done.
                worker.setActive(true);
                return Unit2.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                final MutableState2 provider = (MutableState2) arg;
                final List list = ChatComposables.labelResIds;
                final Boolean state = Boolean.TRUE;
                // Sets the state to TRUE on every run, so running the task twice leaves the same
                // value.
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
                // The count runs on the writable database from the open helper.
                final SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
                TableNames.Companion.getClass();
                // COUNT(*) always yields exactly one row, so column 0 exists even when nothing
                // matches; in that case it holds 0.
                final Cursor query = db.query("SELECT COUNT(*) FROM documents WHERE personId IS NULL AND uid NOT IN (SELECT uid FROM " + TableNames.fields.quote("field") + " WHERE entity = 'documents')");
                final Integer value;
                try {
                    query.moveToFirst();
                    final int i = query.getInt(0);
                    // Boxed so the count can be returned as the task's Object result.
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
            case 9: {
                ResultKt.throwOnFailure(result);
                ((CachedValueHolder) arg).cached = null;
                return Unit2.INSTANCE;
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
                // Only the ids of those records are kept; a HashSet collapses duplicate ids.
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
                    // Worked example: if record A (not removed, label empty) was collected, a
                    // removed record with A's id is kept, a removed record with any other id is
                    // dropped, and every record that is not removed is kept.
                    if (!r.removed || predicate.contains(r.id)) {
                        result2.add(obj);
                    }
                }
                // A new list is returned each time; the store is not modified.
                return result2;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Runs the holder's wrapper.
                final WrapperHolder holder = (WrapperHolder) arg;
                // The wrapper is cast to ResultWrapper, so a holder storing another type throws
                // before run is called.
                final ResultWrapper wrapper = (ResultWrapper) holder.wrapper;
                wrapper.run();
                return Unit2.INSTANCE;
            }
        }
    }
}
