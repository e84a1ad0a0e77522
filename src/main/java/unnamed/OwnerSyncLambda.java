package unnamed;

import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.PersonEntity;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.lazy.LazyListScope;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callback shared by several screens; {@code kind} selects the behaviour and the
 * remaining fields hold the values it captured.
 */
public final class OwnerSyncLambda implements ef2 {
    /**
     * Selects the branch in l(). Kinds 0 and 3 to 7 come from the typed constructors, while 1 and
     * 2 can only come from the generic one. Any value outside 0 to 6 takes the restore branch.
     */
    public final byte kind;
    public final Object first;
    public final rt3 state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * For kind 7, state holds the pending restore request and first holds the message state,
     * matching the argument order in l().
     */
    public OwnerSyncLambda(d61 coroutineScope, rt3 mutableState, rt3 mutableState2, AppServices appServices, File file, Context context, ef2 function1) {
        this.kind = (byte) 7;
        this.fifth = coroutineScope;
        this.state = mutableState;
        this.first = mutableState2;
        this.third = appServices;
        this.second = file;
        this.fourth = context;
        this.sixth = function1;
    }

    /**
     * Every kind returns o66.a (kind 5, in OwnerSyncLambdaCopies, returned requestProvider's handle).
     */
    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            default:
                onRestoreFilePicked(this.state, (rt3) this.first, (AppServices) this.third, (File) this.second, (d61) this.fifth, (Context) this.fourth, (ef2) this.sixth, (Uri) obj);
                return o66.a;
        }
    }

    private static void onRestoreFilePicked(rt3 pendingRestore, rt3 backupMessage, AppServices services, File filesDir, d61 scope, Context context, ef2 onSettingsChanged, Uri uri) {
        // Without a pending request, a picked file is ignored.
        g74 pending = (g74) pendingRestore.getValue();
        if (pending != null) {
            // A null restore flag throws on unboxing.
            boolean restoreReplace = (Boolean) pending.U;
            String messagePrefix = (String) pending.V;
            // The request is cleared before the uri is checked, so a cancelled pick (null uri)
            // still uses it up.
            pendingRestore.setValue(null);
            if (uri != null) {
                CoroutineLauncher.launch$default(scope, null, null, (launched, continuation) -> new RestoreBackupWork(services, onSettingsChanged, (androidx.compose.runtime.MutableState) backupMessage, context, uri, filesDir, messagePrefix, restoreReplace).run((kotlin.coroutines.Continuation) continuation), 3);
            }
        }
    }
}
