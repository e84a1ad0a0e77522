package unnamed;

import ai.welneren.MainActivity;
import ai.welneren.data.EncryptedBackup;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import android.content.res.Configuration;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicBoolean;

/** Kinds 1, 2, 4, 8, 10, 11, 18, 21 and 24 to 27 of ContentFactory: nothing in the project creates them; they wait here until their creators exist (16, a reminder's mark done, is back: the reminders page creates it). */
public final class ContentFactoryUnreached implements SuspendFunction2 {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixes kind 10. The argument order matches the casts in case 10: callback, input model,
     * state.
     */
    public ContentFactoryUnreached(Callback1 callback, InputModelHolder input, MutableState2 state) {
        this.kind = 10;
        this.arg0 = callback;
        this.arg1 = input;
        this.arg2 = state;
    }

    /**
     * For the composable kinds, first is the Composer and second the boxed changed-flags Integer.
     * Kinds 15 and 20 take two Floats, 22 takes a Boolean and a String, and 23 takes a String and
     * a manifest. Every path returns Unit except the unreachable branch of case 14, which returns
     * null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte which = kind;
        Unit2 result = null;
        // Compared with rememberedValue to tell a first composition at this position from a later
        // one.
        Object empty = ComposerSentinel.EMPTY;
        // Stays false unless case 14 sets it; cases 8, 10 and 16 use it as the false outcome of
        // their skip test.
        boolean flag = false;
        Unit2 unit = Unit2.INSTANCE;
        Object value2 = arg2;
        Object value0 = arg0;
        Object value1 = arg1;
        // The kind selects which composable or callback this instance stands for.
        switch (which) {
            case 1: {
                ComposeModifier modifier = (ComposeModifier) value1;
                MutableState2 state = (MutableState2) value0;
                ComposableContent content = (ComposableContent) value2;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Rendering runs unless the composer permits a skip; (flags & 3) == 2 is the only
                // case passed as false.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    Object cached = composer.rememberedValue();
                    // Nothing is compared here, so the lambda is built on the first composition
                    // only and reused afterwards whatever state holds.
                    if (cached == empty) {
                        cached = new StateLambda(state, (byte) 9);
                        composer.updateRememberedValue(cached);
                    }
                    ComposeModifier modifierWithCached = ListUtils.attach(modifier, (Callback1) cached);
                    ColumnLayout layout = ColumnLayouts.measurePolicy(ActivityLifecycleState.DEFAULT_ALIGNMENT, true);
                    int hashCode = Long.hashCode(composer.compoundKeyHash());
                    CompositionContext context = composer.currentCompositionLocalMap();
                    ComposeModifier finalModifier = LayoutBuilder.materialize(composer, modifierWithCached);
                    ComposeUiNode.COMPANION.getClass();
                    // Start the node, then create it on first insertion or reuse it otherwise,
                    // before any setter runs. composer.inserting tells the two cases apart.
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(ComposeNodeDefaults.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.SET_MEASURE_POLICY, composer, layout);
                    ComposerSetters.set(ActivityLifecycleState.SET_LOCALS, composer, context);
                    Integer integer = hashCode;
                    ComposerSetters.set(ActivityLifecycleState.SET_KEY_HASH, composer, integer);
                    ComposerSetters.prepare(composer);
                    ComposerSetters.set(ActivityLifecycleState.SET_MODIFIER, composer, finalModifier);
                    // Children are emitted inside the node; end(true) closes the node opened by
                    // startReusableNode.
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Callback1 callback = (Callback1) value0;
                ComposeModifier modifier = (ComposeModifier) value1;
                Callback1 callback1 = (Callback1) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ProviderComposables.render(callback, modifier, callback1, composer, ChangedFlags.update(49));
                return unit;
            }
            case 4: {
                String text = (String) value1;
                Callback1 callback = (Callback1) value0;
                String tag = (String) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                CoroutineLauncher.renderTextField(text, callback, tag, composer, ChangedFlags.update(49));
                return unit;
            }
            case 8: {
                DialogController dialog = (DialogController) value1;
                Callback1 callback = (Callback1) value0;
                MutableState2 state = (MutableState2) value2;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2 ? true : flag)) {
                    // Non-short-circuit | keeps both changed calls running every time, so the
                    // composer reads its slots in the same order on each pass.
                    boolean changed = composer.changed(dialog) | composer.changed(callback);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new PerformTask(dialog, callback, state, (byte) 16);
                        composer.updateRememberedValue(cached);
                    }
                    ComposeWidgets.renderButton((Action) cached, null, false, null, null, null, CoroutineLauncher.PRIMARY_CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Callback1 callback = (Callback1) value0;
                InputModelHolder input = (InputModelHolder) value1;
                MutableState2 state = (MutableState2) value2;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2 ? true : flag)) {
                    // Both checks always run, as in case 8. The task is rebuilt when the callback
                    // or the input instance changes.
                    boolean changed = composer.changed(callback) | composer.changedInstance(input);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new PerformTask(callback, input, state, (byte) 15);
                        composer.updateRememberedValue(cached);
                    }
                    ComposeWidgets.renderButton((Action) cached, null, false, null, null, null, CoroutineLauncher.SECONDARY_CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                PeopleState peopleState = (PeopleState) value1;
                PersonEntity person = (PersonEntity) value0;
                PersonEntity other = (PersonEntity) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                JsonParser.renderPeople(peopleState, person, other, composer, ChangedFlags.update(1));
                return unit;
            }
            case 18: {
                Callback1 callback = (Callback1) value0;
                Callback1 callback1 = (Callback1) value1;
                AtomicBoolean guard = (AtomicBoolean) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ObserverComposables.render(callback, callback1, guard, composer, ChangedFlags.update(7));
                return unit;
            }
            case 21: {
                Uri uri = (Uri) value1;
                Action action = (Action) value2;
                SuspendFunction2 handler = (SuspendFunction2) value0;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AppScreensKt.render(uri, action, handler, composer, ChangedFlags.update(49));
                return unit;
            }
            case 24: {
                PanelState panel = (PanelState) value1;
                ComposeModifier modifier = (ComposeModifier) value0;
                ComposableContent content = (ComposableContent) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                JsonParser.renderPanel(panel, modifier, content, composer, ChangedFlags.update(391));
                return unit;
            }
            case 25: {
                TimestampedPayload payload = (TimestampedPayload) value1;
                Action action = (Action) value2;
                Callback1 callback = (Callback1) value0;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ViewModelLookup.render(payload, action, callback, composer, ChangedFlags.update(57));
                return unit;
            }
            case 26: {
                String label = (String) value1;
                SyncStatus status = (SyncStatus) value0;
                Action action = (Action) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                JsonParser.renderSyncRow(label, status, action, composer, ChangedFlags.update(1));
                return unit;
            }
            case 27: {
                SyncStatus status = (SyncStatus) value1;
                Action action = (Action) value2;
                Action action1 = (Action) value0;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                JsonParser.renderSyncStatus(status, action, action1, composer, ChangedFlags.update(1));
                return unit;
            }
            default:
                throw new IllegalStateException("kind " + which);
        }
    }

}
