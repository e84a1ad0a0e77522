/*
 * Runs one of several small UI actions chosen by kind, using two untyped values whose types depend
 * on that kind. Most kinds navigate through a ChatNavigator, pass a value to a callback, or write
 * an entity into a state holder; each of those returns Unit2.INSTANCE. Any kind not handled in
 * this switch throws IllegalStateException.
 */
package unnamed;

import ai.welneren.data.db.ActionLogEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.MessageEntity;
import ai.welneren.data.db.MoodEntity;
import ai.welneren.data.db.NoteEntity;
import ai.welneren.data.db.PersonEntity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchTask2 implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    @Override
    public final Object execute() {
        // flag and index are read only by the kinds in DispatchTask2Copies. result stays null and
        // is the value case 27 stores to clear the selection.
        boolean flag = true;
        int index = 0;
        Object result = null;
        switch (kind) {
            case 0:
                TaskLauncher.launch((TaskScope) first, null, null, new ProfileLoadSuspend((AppServices) second, null, (byte) 4), 3);
                return Unit2.INSTANCE;
            case 1:
                // Defaults 13 sets bits 1, 4 and 8, so text becomes null and the time separator
                // false, while the message's conversationId is kept as the checkpoint.
                ChatNavigator.sendMessage((ChatNavigator) first, null, ((MessageEntity) second).conversationId, false, 13);
                return Unit2.INSTANCE;
            case 8: {
                ChatNavigator chatNavigator = (ChatNavigator) first;
                RemoteConfigEntry entry = (RemoteConfigEntry) second;
                Set routes = RouteUtils.KNOWN_ROUTES;
                String id = entry.id;
                id.getClass();
                chatNavigator.navigateTo("model/".concat(id));
                return Unit2.INSTANCE;
            }
            case 9:
                ((UrlOpener) first).openUrl(((RemoteConfigEntry) second).url);
                return Unit2.INSTANCE;
            case 10:
                ((MutableState2) second).setValue((MoodEntity) first);
                return Unit2.INSTANCE;
            case 14: {
                ChatNavigator chatNavigator = (ChatNavigator) first;
                NoteEntity entity = (NoteEntity) second;
                Set routes = RouteUtils.KNOWN_ROUTES;
                chatNavigator.navigateTo("note/" + entity.id);
                return Unit2.INSTANCE;
            }
            case 15: {
                ChatNavigator chatNavigator2 = (ChatNavigator) first;
                PersonEntity entity = (PersonEntity) second;
                Set routes = RouteUtils.KNOWN_ROUTES;
                chatNavigator2.navigateTo(RouteUtils.personRoute(entity.id));
                return Unit2.INSTANCE;
            }
            case 16:
                ((Callback) first).invoke((DebtSummary) second);
                return Unit2.INSTANCE;
            case 18: {
                ChatNavigator chatNavigator3 = (ChatNavigator) first;
                DebtRecord record = (DebtRecord) second;
                Set routes = RouteUtils.KNOWN_ROUTES;
                chatNavigator3.navigateTo("plan/edit/" + record.id);
                return Unit2.INSTANCE;
            }
            case 19: {
                Long l = (Long) first;
                Callback callback = (Callback) second;
                // A null Long skips the callback, so it only ever receives real values.
                if (l != null) {
                    callback.invoke(l);
                }
                return Unit2.INSTANCE;
            }
            case 21:
                ((Callback) first).invoke(((RemoteConfigEntry) second).id);
                return Unit2.INSTANCE;
            case 22: {
                Context context = (Context) first;
                Action action = (Action) second;
                context.getClass();
                // The intent opens the system app details screen for this package; the new-task
                // flag lets a non-Activity context start it. Any failure to start it is swallowed,
                // and the action below runs whether or not the screen opened.
                try {
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable ignored) {
                }
                action.execute();
                return Unit2.INSTANCE;
            }
            case 27: {
                ActionLogEntity actionLogEntity = (ActionLogEntity) first;
                MutableState2 state = (MutableState2) second;
                Long selected = (Long) state.getValue();
                long id = actionLogEntity.rowId;
                // Toggles the selection: if row 5 is already selected the state becomes null; if
                // nothing or another row (say 3) is selected, it becomes 5.
                state.setValue(selected == null || selected.longValue() != id ? Long.valueOf(id) : result);
                return Unit2.INSTANCE;
            }
            case 28:
                ((MutableState2) second).setValue((MemoryEntity) first);
                return Unit2.INSTANCE;
            default:
                // The default branch (WorkManager's shared network callback release, a library copy) is in DispatchTask2Copies.
                throw new IllegalStateException("No branch of kind " + kind);
        }
    }

    public DispatchTask2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
