/*
 * Runs one of several small UI callbacks chosen by the type byte. execute dispatches to a handler
 * that casts arg0, arg1 and arg2 to the types it expects and returns Unit.INSTANCE. Handlers
 * launch coroutine jobs on a supplied scope, pass values to callbacks, navigate or open links, and
 * several end by setting a MutableState to false. Each type must be built with its arguments in
 * the slots its handler reads, since a mismatch surfaces only as a ClassCastException when execute
 * runs. Unlisted types throw IllegalStateException.
 */
package unnamed;

import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.InboxEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;

import java.io.File;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PerformTask implements Continuable {
    /**
     * Chooses the handler in execute and so decides how arg0 to arg2 are cast.
     */
    public final byte type;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    // The first two objects are stored in swapped slots compared to the other constructor.
    public PerformTask(byte type, Object arg1, Object arg0, Object arg2, boolean unused) {
        this.type = type;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }

    public PerformTask(Object arg0, Object arg1, Object arg2, byte type) {
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object execute() {
        // Types above 28 and negative ones, the composer's slot-table copy (execute29), are in PerformTaskCopies.
        switch (type) {
            case 0:  return execute0();
            case 1:  return execute1();
            case 2:  return execute2();
            case 3:  return execute3();
            case 5:  return execute5();
            case 9:  return execute9();
            case 10:  return execute10();
            case 11:  return execute11();
            case 12:  return execute12();
            case 15:  return execute15();
            case 16:  return execute16();
            case 17:  return execute17();
            case 20:  return execute20();
            case 21:  return execute21();
            case 18:  return execute18();
            case 28:  return execute28();
            default:  throw new IllegalStateException("PerformTask type " + type + " is in PerformTaskCopies or PerformTaskUnreached");
        }
    }

    /**
     * The background job is launched and the state cleared only when canRun returns true.
     * Otherwise nothing changes.
     */
    private Object execute5() {
        Object result = Unit.INSTANCE;
        SyncManager syncScope = (SyncManager) arg0;
        CoroutineScope scope = (CoroutineScope) arg1;
        MutableState state = (MutableState) arg2;
        if (syncScope.canRun()) {
            CoroutineLauncher.launch(scope, null, null, new BackgroundTaskCoroutine(syncScope, null, (byte) 0), 3);
            state.setValue(Boolean.FALSE);
        }
        return result;
    }
    /**
     * The scope comes from arg1 and the services from arg0, the same slot order used by execute21
     * and execute28.
     */
    private Object execute2() {
        Object result = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) arg1;
        AppServices appServices = (AppServices) arg0;
        AssetRelation assetRelation = (AssetRelation) arg2;
        CoroutineLauncher.launch(scope, null, null, new BackupRestoreCoroutine(appServices, assetRelation, null, (byte) 5), 3);
        return result;
    }
    private Object execute3() {
        Object result = Unit.INSTANCE;
        Ref2 ref = (Ref2) arg1;
        AppServices appServices = (AppServices) arg0;
        MutableState state = (MutableState) arg2;
        // Passes ref, the registry's items and a LaunchBlock bound to state to
        // CoroutineLauncher.collect.
        CoroutineLauncher.collect(ref, appServices.toolRegistry.items(), new LaunchBlock(state, (byte) 22));
        return result;
    }
    private Object execute0() {
        Object result = Unit.INSTANCE;
        AppServices appServices = (AppServices) arg0;
        Context context = (Context) arg1;
        UpdateInfo link = (UpdateInfo) arg2;
        // Runs before the link is tried, so it happens even when no app can open it.
        appServices.pulseTracker.sources.showSourceEnd(null);
        try {
            // Any Throwable from parsing or starting the VIEW intent is swallowed, so the handler
            // still returns normally.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.url)));
        } catch (Throwable th) {
            // no activity could open the link
        }
        return result;
    }
    private Object execute1() {
        Object result = Unit.INSTANCE;
        Object feedback = arg0;
        ChatNavigator navigator = (ChatNavigator) arg1;
        String str = (String) arg2;
        // Haptic feedback fires before navigation, and str goes along with the ActionDispatcher.
        ScreenJoins.performHaptic(feedback, 26);
        navigator.controller.navigate(new ActionDispatcher((byte) 21), str);
        return result;
    }
    private Object execute9() {
        Object result = Unit.INSTANCE;
        ChatViewModel viewModel = (ChatViewModel) arg0;
        ConversationEntity conversationEntity = (ConversationEntity) arg1;
        MutableState innerState = (MutableState) arg2;
        long id = conversationEntity.getId();
        // An active speaking session is finished before the conversation id is switched to the
        // chosen entity's id. innerState is cleared last.
        if ((Boolean) viewModel.isSpeaking.getValue()) {
            viewModel.finishSession();
        }
        MutableStateFlow container = viewModel.getConversationId();
        Long boxLong = id;
        container.setValue(boxLong);
        innerState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute10() {
        Object result = Unit.INSTANCE;
        ((Function1) arg0).invoke(((List) arg1).indexOf((String) arg2));
        return result;
    }
    private Object execute11() {
        Object result = Unit.INSTANCE;
        Function1 fn = (Function1) arg1;
        // Haptic feedback on arg0 comes first, then arg2 goes to the callback as is.
        ScreenJoins.performHaptic(arg0, 26);
        fn.invoke(arg2);
        return result;
    }
    private Object execute12() {
        Object result = Unit.INSTANCE;
        Action action = (Action) arg0;
        MutableState selectedState = (MutableState) arg1;
        MutableState visibleState = (MutableState) arg2;
        // The chosen action is stored before the visible flag is cleared.
        selectedState.setValue(action);
        visibleState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute15() {
        Object result = Unit.INSTANCE;
        Function1 fn = (Function1) arg0;
        TimePickerState timeInput = (TimePickerState) arg1;
        MutableState visibleState = (MutableState) arg2;
        // Converts the picked time to minutes since midnight, e.g. 14:30 gives 14 * 60 + 30 = 870.
        int hourMinutes = (timeInput.getHour() * 60);
        int minute = timeInput.getMinute();
        fn.invoke(Integer.valueOf(minute + hourMinutes));
        visibleState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute16() {
        Object result = Unit.INSTANCE;
        DatePickerState dateInput = (DatePickerState) arg0;
        Function1 fn = (Function1) arg1;
        MutableState visibleState = (MutableState) arg2;
        Number number = dateInput.getSelectedDateMillis();
        if (number != null) {
            // The selected millis are read as a UTC calendar day, so the device time zone does not
            // shift it. With no selection the callback is skipped, but the picker is still hidden.
            fn.invoke(Instant.ofEpochMilli(number.longValue()).atZone(ZoneOffset.UTC).toLocalDate());
        }
        visibleState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute17() {
        Object result = Unit.INSTANCE;
        Function1 fn = (Function1) arg0;
        MutableState visibleState = (MutableState) arg2;
        fn.invoke(arg1);
        visibleState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute20() {
        Object result = Unit.INSTANCE;
        AppServices appServices = (AppServices) arg0;
        ActivityResultLauncher launcher = (ActivityResultLauncher) arg1;
        MutableState fileState = (MutableState) arg2;
        Pair create = appServices.cameraLauncher.createTarget();
        File tempFile = (File) create.first;
        Uri uri = (Uri) create.second;
        // The temp file is recorded in fileState before the launcher starts with its Uri.
        fileState.setValue(tempFile);
        launcher.launch(uri);
        return result;
    }
    private Object execute21() {
        Object result = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) arg1;
        AppServices appServices = (AppServices) arg0;
        InboxEntity inboxEntity = (InboxEntity) arg2;
        CoroutineLauncher.launch(scope, null, null, new InboxJob(appServices, inboxEntity, null, (byte) 1), 3);
        return result;
    }
    private Object execute28() {
        Object result = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) arg1;
        AppServices appServices = (AppServices) arg0;
        ReminderEntity reminderEntity = (ReminderEntity) arg2;
        // Starts a ContinuationWorker for the given reminder on the supplied scope.
        CoroutineLauncher.launch(scope, null, null, new ContinuationWorker(appServices, reminderEntity, null, (byte) 13), 3);
        return result;
    }
    private Object execute18() {
        Object result = Unit.INSTANCE;
        PersonEntity personEntity = (PersonEntity) arg0;
        ChatNavigator navigator = (ChatNavigator) arg1;
        FamilyTarget familyTarget = (FamilyTarget) arg2;
        // A person entity takes priority. Otherwise self opens the profile route and a member id
        // opens its family route. familyTarget is read only when personEntity is null, and a null
        // memberId navigates nowhere.
        if (personEntity != null) {
            navigator.navigate(RouteUtils.personRoute(personEntity.id));
        } else if (familyTarget.self) {
            navigator.navigate("profile");
        } else {
            String memberId = familyTarget.memberId;
            if (memberId != null) {
                navigator.navigate("family/member/".concat(memberId));
            }
        }
        return result;
    }
}
