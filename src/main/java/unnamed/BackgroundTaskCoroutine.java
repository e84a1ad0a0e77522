/*
 * Runs one of several short background jobs, chosen by a byte kind fixed at construction, with arg
 * as the job's only input. invoke asks create for a fresh instance carrying the same kind and arg
 * and runs its invokeSuspend with Unit. create and invokeSuspend switch on the same kinds, so a
 * kind added to one must be added to the other. Results are Unit, pending uids read from the
 * database, a file's contents, or a total of file sizes.
 */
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

public final class BackgroundTaskCoroutine extends SuspendLambda2 implements SuspendFunction2 {

    /**
     * Values handled here are 0, 7, 10, 12, 13 and 15; any other kind makes create or
     * invokeSuspend throw IllegalStateException.
     */
    public final byte caseIndex;
    /**
     * The job's input, cast per kind: SyncManager, MainActivity, AppDatabase, File, BackupPayload
     * or Action.
     */
    public final Object arg;

    public BackgroundTaskCoroutine(Continuation2 completion, Object arg, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    /**
     * Same as the other constructor with the first two parameters swapped; create builds its
     * instances through this one.
     */
    public BackgroundTaskCoroutine(Object arg, Continuation2 completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte caseIndex = this.caseIndex;
        Unit2 unit = Unit2.INSTANCE;
        // Kinds 0, 7 and 15 discard invokeSuspend's return and give Unit, while 10, 12 and 13
        // return it, so only those three hand a value back to the caller.
        switch (caseIndex) {
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                // p1 goes to create as its arg, but create ignores that parameter and reuses
                // this.arg, so the scope never reaches the job.
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                return ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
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
            case 15: {
                final CoroutineScope coroutineScope = (CoroutineScope) p1;
                final Continuation2 coroutine = create((Continuation2) p2, coroutineScope);
                ((BackgroundTaskCoroutine) coroutine).invokeSuspend(unit);
                return unit;
            }
            // Any other kind reaches create, which throws before any job runs.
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
        // Kinds 4, 6, 8 and 16 are in BackgroundTaskCoroutineCopies, 1-3, 5, 9, 11, 14 and 17 in BackgroundTaskCoroutineUnreached.
        byte caseIndex = this.caseIndex;
        // The new instance copies this object's arg; create's own arg parameter is never read.
        Object originalArg = this.arg;
        switch (caseIndex) {
            case 0:
                return new BackgroundTaskCoroutine((SyncManager) originalArg, completion, (byte) 0);
            case 7:
                return new BackgroundTaskCoroutine((MainActivity) originalArg, completion, (byte) 7);
            case 10:
                return new BackgroundTaskCoroutine((AppDatabase) originalArg, completion, (byte) 10);
            case 12:
                return new BackgroundTaskCoroutine((File) originalArg, completion, (byte) 12);
            case 13:
                return new BackgroundTaskCoroutine((BackupPayload) originalArg, completion, (byte) 13);
            case 15:
                return new BackgroundTaskCoroutine((Action) originalArg, completion, (byte) 15);
            default:
                throw new IllegalStateException("kind " + caseIndex + " of BackgroundTaskCoroutine is in BackgroundTaskCoroutineCopies or BackgroundTaskCoroutineUnreached");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        Object arg = this.arg;
        switch (caseIndex) {
            case 0: {
                // throwOnFailure rethrows when the resumed result holds a failure, so a failed
                // resume never starts the job; every case begins this way.
                ResultKt.throwOnFailure(result);
                final SyncManager coroutineScope = (SyncManager) arg;
                coroutineScope.start();
                return Unit2.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                final MainActivity activity = (MainActivity) arg;
                // Shows a toast with a string resource id and Toast.LENGTH_LONG, then returns
                // Unit.
                Toast.makeText(activity, 2131691236, 1).show();
                return Unit2.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                final AppDatabase db = (AppDatabase) arg;
                // The pending uids are read through the writable connection obtained from the
                // database's open helper.
                final SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
                return PersonEntityFactory.loadPendingUids(writable);
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                return FileIo.readBytes((File) arg);
            }
            case 13: {
                ResultKt.throwOnFailure(result);
                final BackupPayload state = (BackupPayload) arg;
                final Iterator iterator = state.files.iterator();
                // Sums File.length() over the files: files of 100 and 250 bytes give 350, an empty
                // list gives 0, and a file that does not exist adds 0 because length() returns 0
                // for it.
                long sum = 0L;
                while (iterator.hasNext()) {
                    sum += ((File) iterator.next()).length();
                }
                // Boxed so the Object-returning method can hand back the total.
                final Long value = new Long(sum);
                return value;
            }
            case 15: {
                ResultKt.throwOnFailure(result);
                ((Action) arg).invoke();
                return Unit2.INSTANCE;
            }
            default:
                // Reached by every kind without a case here, mirroring the default in create.
                throw new IllegalStateException("kind " + caseIndex + " of BackgroundTaskCoroutine is in BackgroundTaskCoroutineCopies or BackgroundTaskCoroutineUnreached");
        }
    }

}
