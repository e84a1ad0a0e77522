/*
 * Runs one of three single-argument callbacks according to kind. Kind 0 forwards a Boolean and
 * regenerates a password. Kind 2 reacts to a Boolean according to health-data availability. Kind 3
 * scans a set of strings for known health record type names and either enables the source and
 * starts an import or redirects the user. The two typed constructors fix kinds 2 and 3, while the
 * general constructor takes the kind and the fields by position, and invoke reads every field back
 * with the cast its kind expects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Several single-argument callbacks share this class; {@code kind} selects which body runs
 * and how the captured objects are read.
 */
public final class ActionContinuation implements Function1 {
    public final byte kind;
    public final Object state;
    public final Object callback;
    public final Object holder;
    public final Object flag;
    public final Object owner;
    public final Object context;

    /**
     * Arguments are stored by position into callback, state, flag, holder, owner and context; this
     * is the only constructor that can build kind 0.
     */
    public ActionContinuation(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.callback = obj;
        this.state = obj2;
        this.flag = obj3;
        this.holder = obj4;
        this.owner = obj5;
        this.context = obj6;
    }

    /**
     * The field each argument lands in must match the casts in the kind 3 branch, since invoke
     * reads them back by field.
     */
    public ActionContinuation(AppServices appServices, Function1 function1, Counter counter, CoroutineScope coroutineScope, MutableState2 mutableState2, Context context) {
        this.kind = (byte) 3;
        this.state = appServices;
        this.callback = function1;
        this.holder = counter;
        this.owner = coroutineScope;
        this.flag = mutableState2;
        this.context = context;
    }

    public ActionContinuation(AvailabilityStatus availabilityStatus, AppServices appServices, Function1 function1, MutableState2 mutableState2, Context context, MutableState2 mutableState22) {
        this.kind = (byte) 2;
        this.state = availabilityStatus;
        this.owner = appServices;
        this.callback = function1;
        this.flag = mutableState2;
        this.context = context;
        this.holder = mutableState22;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = 0;
        Unit2 unit2 = Unit2.INSTANCE;
        Object obj2 = this.context;
        Object obj3 = this.owner;
        Object obj4 = this.holder;
        Object obj5 = this.callback;
        Object obj6 = this.flag;
        Object obj7 = this.state;
        // Kind 1 is in ActionContinuationCopies, kinds 4 and 5 in ActionContinuationUnreached.
        switch (this.kind) {
            // Forwards the Boolean to the callback first, then regenerates the password from the
            // holder and the four states.
            case 0:
                Function1 function1 = (Function1) obj5;
                FloatHolder regen = (FloatHolder) obj7;
                MutableState2 mutableState2 = (MutableState2) obj6;
                MutableState2 mutableState22 = (MutableState2) obj4;
                MutableState2 mutableState23 = (MutableState2) obj3;
                MutableState2 mutableState24 = (MutableState2) obj2;
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                function1.invoke(bool);
                VaultItemForms.regeneratePassword(regen, mutableState2, mutableState22, mutableState23, mutableState24);
                return unit2;
            case 2:
                AvailabilityStatus availabilityStatus = (AvailabilityStatus) obj7;
                AppServices appServices = (AppServices) obj3;
                Function1 function12 = (Function1) obj5;
                MutableState2 mutableState25 = (MutableState2) obj6;
                Context context = (Context) obj2;
                MutableState2 mutableState26 = (MutableState2) obj4;
                // True with NEEDS_UPDATE opens the health client's install intent, with
                // UNAVAILABLE reports a localized message through the callback, and with any other
                // status sets the holder state; false sets the flag state instead.
                if (((Boolean) obj).booleanValue()) {
                    if (availabilityStatus == AvailabilityStatus.NEEDS_UPDATE) {
                        IntentLauncher.launchIntent(context, appServices.sourceRegistry.healthClient.buildInstallIntent());
                    } else if (availabilityStatus == AvailabilityStatus.UNAVAILABLE) {
                        LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                        function12.invoke(LocalizedContextHolder.getString2(R.string.health_not_available));
                    } else {
                        mutableState26.setValue(true);
                    }
                } else {
                    mutableState25.setValue(true);
                }
                return unit2;
            case 3:
                AppServices appServices2 = (AppServices) obj7;
                HealthImportRepository healthImportRepository = appServices2.sourceRegistry;
                Function1 function13 = (Function1) obj5;
                Counter counter = (Counter) obj4;
                CoroutineScope coroutineScope = (CoroutineScope) obj3;
                MutableState2 mutableState27 = (MutableState2) obj6;
                Context context2 = (Context) obj2;
                Set set = (Set) obj;
                set.getClass();
                // The counter rises on every call, before the set is examined, even when no name
                // matches.
                counter.set(counter.get() + 1);
                Iterable iterable = (Iterable) set;
                // An empty collection skips the scan and falls through to the fallback below.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        String str2 = (String) iterator.next();
                        HealthConnectDataSource.Companion.getClass();
                        if (HealthConnectDataSource.recordTypeNames.values().contains(str2)) {
                            // At least one known record type was granted: enable the source and import.
                            if (!((SettingsState) healthImportRepository.state.flow.getValue()).healthOn) {
                                healthImportRepository.setHealthEnabled(true);
                            }
                            // Returns after the first matching name, so at most one import task is
                            // launched per call.
                            CoroutineLauncher.launch(coroutineScope, null, null, new SuspendTask(appServices2, mutableState27, counter, null, (byte) 6), 3);
                            return unit2;
                        }
                    }
                }
                // No known record type in the set: with the source already on, the user is sent to
                // the Health Connect settings screen; otherwise a hint is reported through the
                // callback.
                if (((SettingsState) healthImportRepository.state.flow.getValue()).healthOn) {
                    healthImportRepository.healthClient.getClass();
                    androidx.health.connect.client.HealthConnectClient.Companion.getClass();
                    String str = androidx.health.connect.client.HealthConnectClient.Companion.getHealthConnectSettingsAction();
                    IntentLauncher.launchIntent(context2, new Intent(str));
                } else {
                    LocalizedContextHolder localizedContextHolder2 = LocalizedContextHolder.INSTANCE;
                    function13.invoke(LocalizedContextHolder.getString2(R.string.permission_denied_enable_hint));
                }
                return unit2;
            default:
                throw new IllegalStateException("kind " + this.kind + " is one of ActionContinuationCopies or ActionContinuationUnreached");
        }
    }
}
