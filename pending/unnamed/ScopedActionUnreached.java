package unnamed;

import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.FamilyMemberEntity;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.io.Serializable;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Kinds 0, 3, 4, 6 to 8, 10 and the default (the transformer call) of ScopedAction: nothing in the project creates them; they wait here until their creators exist (kind 2, the biometric seal, is back in ScopedAction: QuickAccessContent creates it; kind 1, opening a sealed field: AssetFieldActions; kind 5, the expense form's save, too: ExpensePieces.kt's form creates it; kind 9, Sign in with Google: ComposeSupport.SignInScreen). */
public final class ScopedActionUnreached implements Action {
    /**
     * The meaning of each slot depends on state: every case casts the same six fields to different
     * types, so a constructor and its case must agree on which slot holds what.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object scope;
    public final Object third;
    public final byte state;
    public final Object fifth;

    /**
     * State 10 builds the guarded suspend launch. The running flag stops repeat launches.
     */
    public ScopedActionUnreached(LaunchScope scope, WritableState running, AppServices services, ResultHandler handler, Action next, WritableState target) {
        state = 10;
        this.scope = scope;
        first = running;
        second = services;
        third = handler;
        fifth = next;
        fourth = target;
    }

    public ScopedActionUnreached(LaunchScope scope, AppServices services, ChatNavigator navigator, Draft draft, WritableState busy, WritableState result) {
        state = 6;
        this.scope = scope;
        second = services;
        third = navigator;
        fifth = draft;
        first = busy;
        fourth = result;
    }

    public ScopedActionUnreached(AppServices services, WritableState saving, FamilyMemberEntity member, ResultHandler handler, String text, WritableState error) {
        state = 4;
        second = services;
        first = saving;
        third = member;
        fifth = handler;
        this.scope = text;
        fourth = error;
    }

    public ScopedActionUnreached(LaunchScope scope, WritableState running, AppServices services, WritableState primary, WritableState secondary, Counter counter) {
        state = 8;
        this.scope = scope;
        first = running;
        second = services;
        fourth = primary;
        third = secondary;
        fifth = counter;
    }

    public ScopedActionUnreached(WritableState gate, WritableState dialogShown, AppServices services, LaunchScope scope, WritableState primary, WritableState secondary) {
        state = 0;
        first = gate;
        fourth = dialogShown;
        second = services;
        this.scope = scope;
        third = primary;
        fifth = secondary;
    }



    public ScopedActionUnreached(ArrayList items, LaunchScope scope, WritableState busy, AppServices services, ChatNavigator navigator, ResultHandler handler) {
        state = 3;
        fourth = items;
        this.scope = scope;
        first = busy;
        second = services;
        third = navigator;
        fifth = handler;
    }
    /**
     * Generic form for the remaining states. Parameter order differs from the field order, so the
     * caller must pass values in the slots its case reads.
     */
    public ScopedActionUnreached(Object first, Object fourth, Object third, Serializable fifth, Object second, Object scope, byte state) {
        this.state = state;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.scope = scope;
    }

    /**
     * Second generic form with yet another parameter order; the same slot agreement applies.
     */
    public ScopedActionUnreached(Object second, Object first, Object fourth, Object third, Object fifth, Object scope, byte state) {
        this.state = state;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.scope = scope;
    }

    @Override
    public final Object perform() {
        switch (state) {
            case 3:
                CoroutineScopeUtils.maybeShowMergeDialog((ArrayList) fourth, (LaunchScope) scope, (WritableState) first, (AppServices) second, (ChatNavigator) third, (ResultHandler) fifth, null);
                return Done.INSTANCE;
            case 0: {
                ReadableState gate = (WritableState) first;
                WritableState dialogShown = (WritableState) fourth;
                AppServices services = (AppServices) second;
                LaunchScope launchScope = (LaunchScope) scope;
                WritableState primary = (WritableState) third;
                WritableState secondary = (WritableState) fifth;
                // While the gate is blocked, the dialog is shown and no job is launched.
                if (((GateState) gate.getValue()).blocked) {
                    dialogShown.setValue(Boolean.TRUE);
                } else {
                    StateLaunchers.launchWithStates(launchScope, primary, secondary, new ServiceJob(services, null, (byte) 2));
                }
                return Done.INSTANCE;
            }
            case 4: {
                AppServices services = (AppServices) second;
                WritableState saving = (WritableState) first;
                FamilyMemberEntity member = (FamilyMemberEntity) third;
                ResultHandler handler = (ResultHandler) fifth;
                String text = (String) scope;
                WritableState error = (WritableState) fourth;
                // Saving is set before the launch, so the UI shows progress at once. This task
                // runs on services.scope, not on a captured LaunchScope.
                saving.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(services.scope, null, null, new MemberSaveTask(services, member, handler, text, saving, error, null), 3);
                return Done.INSTANCE;
            }
            case 6: {
                LaunchScope launchScope = (LaunchScope) scope;
                AppServices services = (AppServices) second;
                ChatNavigator navigator = (ChatNavigator) third;
                Draft draft = (Draft) fifth;
                WritableState busy = (WritableState) first;
                WritableState result = (WritableState) fourth;
                CoroutineLauncher.launch(launchScope, null, null, new LoadTask(services, navigator, draft, busy, result, null, (byte) 9), 3);
                return Done.INSTANCE;
            }
            case 7: {
                SessionBinding binding = (SessionBinding) first;
                BindingKind kind = (BindingKind) fourth;
                BindingSource source = (BindingSource) third;
                String key = (String) fifth;
                Object payload = second;
                Object[] args = (Object[]) scope;
                // Only a change of source or key counts; kind, payload and args are overwritten
                // every time without forcing a rebind.
                boolean changed = false;
                if (binding.source != source) {
                    binding.source = source;
                    changed = true;
                }

                if (!LocaleOps.equal(binding.key, key)) {
                    binding.key = key;
                    changed = true;
                }

                binding.kind = kind;
                binding.payload = payload;
                binding.args = args;
                RouteHandle handle = binding.handle;
                // An existing route handle is closed, dropped and reported only when source or key
                // actually changed.
                if (handle != null && changed) {
                    ((RouteEntry) handle).close();
                    binding.handle = null;
                    binding.notifyChanged();
                }

                return Done.INSTANCE;
            }
            case 8: {
                LaunchScope launchScope = (LaunchScope) scope;
                WritableState running = (WritableState) first;
                AppServices services = (AppServices) second;
                WritableState primary = (WritableState) fourth;
                WritableState secondary = (WritableState) third;
                Counter counter = (Counter) fifth;
                // The flag is set before launching, so a second call made while it is true
                // launches nothing.
                if (!(Boolean) running.getValue()) {
                    running.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(launchScope, null, null, new CacheRefreshJobUnreached(services, primary, secondary, running, counter, null), 3);
                }

                return Done.INSTANCE;
            }
            case 10: {
                LaunchScope launchScope = (LaunchScope) scope;
                WritableState running = (WritableState) first;
                AppServices services = (AppServices) second;
                ResultHandler handler = (ResultHandler) third;
                Action next = (Action) fifth;
                WritableState target = (WritableState) fourth;
                Done result = Done.INSTANCE;
                // Same guard as state 8: no launch while running is true, and the flag is set
                // before launching.
                if (!(Boolean) running.getValue()) {
                    running.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(launchScope, null, null, new SuspendTask(services, handler, next, target, null, (byte) 20), 3);
                }

                return result;
            }
            default:
                Transformer transformer = (Transformer) first;
                return transformer.transform((TransformInput) fourth, (ArrayList) third, (LinkedHashMap) fifth, (List) second, (ArrayList) scope);
        }
    }
}
