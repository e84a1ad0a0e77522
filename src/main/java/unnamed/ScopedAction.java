/*
 * One Action type stands in for several callbacks by storing six untyped slots plus a state byte.
 * A constructor fixes both the state and which object goes into which slot. perform() then
 * switches on state and casts each slot back, so a constructor's argument placement and its case's
 * casts must always agree.
 */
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

// Shared callback for several UI actions; state selects which captured values are used and how.
public final class ScopedAction implements Action {
    /**
     * The meaning of each slot depends on state. For example, first is the field entity in state
     * 1, the status holder in state 2, the amount in state 5 and the busy flag in state 9.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object scope;
    public final Object third;
    /**
     * perform() handles only 1, 2, 5 and 9; any other value reaches the default branch and throws.
     */
    public final byte state;
    public final Object fifth;

    /**
     * Runs the behaviour chosen by state: 2 seals the vault's keys behind the device's biometrics (QuickAccessContent's switch);
     * 1 opens a sealed field's value under the vault's key for its handler (AssetFieldActions' Show and Copy); 5 hands the
     * expense form's entry to its handler (ExpensePieces.kt's form); 9 is the sign-in screen's Sign in with Google (ComposeSupport.SignInScreen).
     * States 0, 3, 4, 6 to 8, 10 and the default (the transformer call), which nothing creates, are in ScopedActionUnreached.
     */
    @Override
    public final Object perform() {
        switch (state) {
            case 1: {
                // Stays null only on the unreachable branch; every handled outcome returns
                // Done.INSTANCE.
                Done done = null;
                AppServices services = (AppServices) second;
                AssetFieldEntity entity = (AssetFieldEntity) first;
                ResultHandler handler = (ResultHandler) fourth;
                Context context = (Context) third;
                String otherKeyMessage = (String) fifth;
                String failureMessage = (String) scope;
                KeyVault vault = services.vault;
                String fieldKey = entity.uid;
                String sealedValue = entity.value;
                UnsealResult result;
                // The unlock check, the touch and the key lookup all run under the vault's
                // monitor, so the vault cannot change state between them.
                synchronized (vault) {
                    if (!vault.isUnlocked()) {
                        result = new UnsealFailure(FailureReason.LOCKED);
                    } else {
                        vault.touch();
                        Map keys = (Map) vault.keys;
                        SecureRandom random = SealCipher.RANDOM;
                        // Sealed values look like "pp1:<keyId>:<payload>"
                        List parts = TextOps.split(sealedValue, new String[]{":"});
                        // Example: "pp1:k7:abc" splits into three parts with key id "k7". A
                        // payload containing another colon yields more than three parts and is
                        // rejected, so it is looked up with a null id.
                        if (parts.size() != 3 || !LocaleOps.equal(parts.get(0), "pp1")) {
                            parts = null;
                        }
                        byte[] key = (byte[]) keys.get(parts != null ? (String) parts.get(1) : null);
                        if (key == null) {
                            result = new UnsealFailure(FailureReason.OTHER_KEY);
                        } else {
                            // Decryption uses the entity's uid together with the whole sealed
                            // string; a null result means the value would not open, which is
                            // reported as CORRUPT.
                            String opened = SealCipher.open(fieldKey, sealedValue, key);
                            if (opened != null) {
                                result = new UnsealSuccess(opened);
                            } else {
                                result = new UnsealFailure(FailureReason.CORRUPT);
                            }
                        }
                    }
                }
                // The handler and the toast run after the lock is released.
                if (result instanceof UnsealSuccess) {
                    handler.handle(((UnsealSuccess) result).value);
                } else {
                    if (!(result instanceof UnsealFailure)) {
                        Errors.unreachable();
                        return done;
                    }
                    // Only OTHER_KEY gets its own message; LOCKED and CORRUPT share
                    // failureMessage. A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, ((UnsealFailure) result).reason != FailureReason.OTHER_KEY ? failureMessage : otherKeyMessage, 1).show();
                }
                done = Done.INSTANCE;
                return done;
            }
            case 2: {
                Context context = (Context) fourth;
                LaunchScope launchScope = (LaunchScope) scope;
                SealedAssetStore store = (SealedAssetStore) third;
                String name = (String) fifth;
                AppServices services = (AppServices) second;
                MutableState2 status = (MutableState2) first;
                Done result = Done.INSTANCE;
                ComponentActivity2 activity;
                // Only the app's activity (MainActivity's base) can show the seal prompt; any other context
                // makes this a no-op.
                if (context instanceof ComponentActivity2) {
                    activity = (ComponentActivity2) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    CoroutineLauncher.launch(launchScope, null, null, new BackupRestoreCoroutine(store, activity, name, services, status, null), 3);
                }
                // Returns Done even when no coroutine was launched.
                return result;
            }
            case 5: {
                ResultHandler handler = (ResultHandler) second;
                ReadableState amount = (WritableState) first;
                ReadableState income = (WritableState) fourth;
                ReadableState category = (WritableState) third;
                ReadableState note = (WritableState) fifth;
                ReadableState date = (WritableState) scope;
                Done result = Done.INSTANCE;
                // Empty or non-numeric amount text parses to null, and then nothing reaches the
                // handler.
                Double parsed = CasingOps.toDoubleOrNull((String) amount.getValue());
                if (parsed != null) {
                    // Example: amount "12.5" with income set stores -12.5 under the fixed income
                    // category. With income unset it stores 12.5 under the chosen category; an
                    // unset date becomes today.
                    double value = parsed;
                    LocalDate picked;
                    handler.handle(new ExpenseEntity(((Boolean) income.getValue()).booleanValue() ? -value : value,
                            ((Boolean) income.getValue()).booleanValue() ? "收入" : (String) category.getValue(),
                            TextOps.trim((String) note.getValue()).toString(),
                            (picked = (LocalDate) date.getValue()) == null ? LocalDate.now() : picked));
                }
                return result;
            }
            case 9: {
                Activity activity = (Activity) third;
                AppServices services = (AppServices) second;
                LaunchScope launchScope = (LaunchScope) scope;
                WritableState busy = (WritableState) first;
                WritableState result = (WritableState) fourth;
                ResultHandler handler = (ResultHandler) fifth;
                ActivityTask task = new ActivityTask(activity, services, null, (byte) 6);
                // The busy flag is raised and any previous result is cleared before launching, and
                // both states are handed to the job, so perform() returns at once while the flow
                // runs.
                StateWrites.setFlag(busy, true);
                result.setValue(null);
                CoroutineLauncher.launch(launchScope, null, null, new ActivityFlowJob(task, services, result, busy, handler, null), 3);
                return Done.INSTANCE;
            }
            default:
                // The message includes the state value.
                throw new IllegalArgumentException("ScopedAction state " + state);
        }
    }

    /**
     * Builds state 9. It fills slots 3, 2, scope, 1, 4 and 5 with the activity, services, launch
     * scope, busy flag, result holder and handler.
     */
    public ScopedAction(Activity activity, AppServices services, LaunchScope scope, WritableState busy, WritableState result, ResultHandler handler) {
        state = 9;
        third = activity;
        second = services;
        this.scope = scope;
        first = busy;
        fourth = result;
        fifth = handler;
    }

    /**
     * Builds state 2. It fills slots 4, scope, 3, 5, 2 and 1 with the context, launch scope,
     * store, name, services and status.
     */
    public ScopedAction(Context context, LaunchScope scope, SealedAssetStore store, String name, AppServices services, WritableState status) {
        state = 2;
        fourth = context;
        this.scope = scope;
        third = store;
        fifth = name;
        second = services;
        first = status;
    }

    /**
     * Slot order here differs from the other generic constructor. When the fourth argument is
     * statically Serializable, such as a String, Java picks this overload as the more specific
     * one.
     */
    public ScopedAction(Object first, Object fourth, Object third, Serializable fifth, Object second, Object scope, byte state) {
        this.state = state;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.scope = scope;
    }

    /**
     * The caller supplies the state, so the slots must already be in the positions that state's
     * case casts.
     */
    public ScopedAction(Object second, Object first, Object fourth, Object third, Object fifth, Object scope, byte state) {
        this.state = state;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.scope = scope;
    }
}
