package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body chosen by kind: 13 marks a reminder done (its mark-done button, PerformTask 28: the
 * reminders list shows open reminders only); 21 deletes every row of the given tables of the database; 23
 * (the activity coming to the front) has the capability prober look at the models each settings
 * state selects, for as long as its scope lives; 26 stores the appearance picker's theme (ActionDispatcher2 3: the
 * ThemeChoice's key in the settings).
 */
public final class ContinuationWorker implements Function2<Object, Continuation<? super Object>, Object> {
    public final Object owner;
    public final Object argument;
    public final Continuation<?> completion;
    public final byte kind;

    public ContinuationWorker(Object owner, Object argument, Continuation<?> completion, byte kind) {
        this.owner = owner;
        this.argument = argument;
        this.completion = completion;
        this.kind = kind;
    }

    public ContinuationWorker(Object owner, Continuation<?> completion, byte kind) {
        this(owner, null, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        if (kind == 23) {
            CapabilityProbeScheduler scheduler = (CapabilityProbeScheduler) owner;
            return scheduler.settings.settings.collect((value, next) -> {
                CapabilityProbeScheduler.probeCapabilities(scheduler, (Settings2) value);
                return Unit.INSTANCE;
            }, continuation);
        }
        if (kind == 13) {
            return ((AppServices) owner).database.reminderDao().markDone(((ai.welneren.data.db.ReminderEntity) argument).id, continuation);
        }
        if (kind == 26) {
            String key = ((ThemeChoice) argument).key;
            return ((AppServices) owner).settingsStore.editPreferences(prefs -> {
                prefs.set(SettingsKeys.APPEARANCE, key);
                return Unit.INSTANCE;
            }, continuation);
        }
        if (kind != 21) {
            throw new IllegalStateException("No coroutine body of kind " + kind);
        }
        ((RoomDatabase) owner).clearTables((String[]) argument);
        return Unit.INSTANCE;
    }
}
