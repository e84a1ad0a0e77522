/*
 * Runs one of seven coroutine bodies chosen by the variant byte, each over three captured objects
 * held in firstArg, secondArg and thirdArg. invoke calls create to make a fresh instance with the
 * same variant and captures plus the new continuation, then runs invokeSuspend on that copy. The
 * bodies update Compose states, forward chat input, fetch a sync blob, prune selected items,
 * navigate, parse an import or seed a time picker once. Any throwable escaping a body is rethrown
 * unchanged and unwrapped.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Kinds 0, 1, 2, 3, 13, 14 and 15 (the default) of TaskContinuation2: nothing in the project creates them; they wait here until their creators exist. */
public final class TaskContinuation2Unreached extends SuspendLambda2 implements SuspendFunction2 {
    public final byte variant;
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Variant 0 takes its arguments in a different order from the fields: pendingText goes to
     * firstArg, pendingTtl to secondArg and viewModel to thirdArg. create's case 0 passes thirdArg
     * as the view model and secondArg as pendingTtl, so the fields keep the same slots in the
     * copy.
     */
    public TaskContinuation2Unreached(MutableState2 pendingText, ChatViewModel viewModel,
            MutableState2 pendingTtl, Continuation2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.firstArg = pendingText;
        this.thirdArg = viewModel;
        this.secondArg = pendingTtl;
    }

    /**
     * Serves every variant except 0, storing the captures positionally and the variant as given.
     */
    public TaskContinuation2Unreached(Object first, Object second, Object third,
            Continuation2 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        Unit2 unit = Unit2.INSTANCE;
        // Only variants 2 and 14 hand back what invokeSuspend produced, the blob pair and the
        // import result. Every other variant runs its body and returns Unit instead. The value
        // argument must cast to d61 before create is reached.
        switch (variant) {
            case 0:
                ((TaskContinuation2Unreached) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
                return unit;
            case 1:
                ((TaskContinuation2Unreached) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
                return unit;
            case 2:
                return ((TaskContinuation2Unreached) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
            case 3:
                ((TaskContinuation2Unreached) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
                return unit;
            case 13:
                ((TaskContinuation2Unreached) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
                return unit;
            case 14:
                return ((TaskContinuation2Unreached) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
            default:
                ((TaskContinuation2Unreached) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        // Each case rebuilds an instance from the current fields, so the captured objects are
        // shared between copies while the continuation is new. Any variant not listed falls to the
        // default and comes out as 15. For example, an instance with variant 7 would produce a
        // copy whose variant is 15.
        switch (variant) {
            case 0:
                return new TaskContinuation2Unreached((MutableState2) firstArg,
                        (ChatViewModel) thirdArg, (MutableState2) secondArg,
                        continuation);
            case 1:
                return new TaskContinuation2Unreached((MutableState2) firstArg,
                        (ef2) secondArg, (Request) thirdArg,
                        continuation, (byte) 1);
            case 2:
                return new TaskContinuation2Unreached((String) firstArg,
                        (SyncEngine3) secondArg, (CircleKeys) thirdArg,
                        continuation, (byte) 2);
            case 3:
                return new TaskContinuation2Unreached((MutableState2) firstArg,
                        (ItemStore) secondArg, (MutableItemList) thirdArg,
                        continuation, (byte) 3);
            case 13:
                return new TaskContinuation2Unreached((String) firstArg,
                        (ChatNavigator) secondArg, (Action) thirdArg,
                        continuation, (byte) 13);
            case 14:
                return new TaskContinuation2Unreached((TimestampedPayload) firstArg,
                        (String) secondArg, (List) thirdArg, continuation,
                        (byte) 14);
            default:
                return new TaskContinuation2Unreached((FirstRunFlag) firstArg,
                        (androidx.compose.material3.TimePickerState) secondArg, (ClockConfig) thirdArg,
                        continuation, (byte) 15);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (variant) {
                case 0: {
                    uy1.P(result);
                    MutableState2 inputState = (MutableState2) firstArg;
                    List labelResIds = ChatComposables.labelResIds;
                    String value = (String) inputState.getValue();
                    // A null pending text leaves both the target state and the selection
                    // untouched.
                    if (value != null) {
                        ((MutableState2) secondArg).setValue(value);
                        ((ChatViewModel) thirdArg).selection
                                .reset(null);
                    }
                    return Unit2.INSTANCE;
                }
                case 1: {
                    uy1.P(result);
                    MutableState2 inputState = (MutableState2) firstArg;
                    List labelResIds = ChatComposables.labelResIds;
                    String text = ((InputState) inputState.getValue()).text;
                    // Forwards the text, then replaces the editor state with a copy built from its
                    // current value.
                    if (text != null) {
                        ((ef2) secondArg).l(text);
                        Request editor = (Request) thirdArg;
                        mj5 state = editor.state;
                        // The replacement is computed from the editor state's value as it stands
                        // after the text has been forwarded.
                        state.k(null,
                                InputState.copy(
                                        (InputState) state.getValue(),
                                        null, 0.0f, 7));
                    }
                    return Unit2.INSTANCE;
                }
                case 2: {
                    uy1.P(result);
                    String circleId = (String) firstArg;
                    // The relay is queried with the circle keys and the id from firstArg. The same
                    // id is returned paired with the bytes it yielded.
                    byte[] blob = ((SyncEngine3) secondArg).relay.getBlob(
                            (CircleKeys) thirdArg, circleId);
                    return new g74(circleId, blob);
                }
                case 3: {
                    uy1.P(result);
                    // The state must hold a Set of refs, or this cast fails with
                    // ClassCastException.
                    Iterable<ItemRef> selected = (Iterable<ItemRef>) (Set) ((MutableState2) firstArg)
                            .getValue();
                    ItemStore session = (ItemStore) secondArg;
                    MutableItemList kept = (MutableItemList) thirdArg;
                    // A selected ref is removed only when it is absent from both the cached items
                    // and the kept list.
                    for (ItemRef ref : selected) {
                        // The cached item list is read again for each ref instead of once before
                        // the loop.
                        if (!((List) session.session().cache.items.getValue()).contains(ref)
                                && !kept.contains(ref)) {
                            session.session().remove(ref);
                        }
                    }
                    return Unit2.INSTANCE;
                }
                case 13: {
                    uy1.P(result);
                    String categoryId = (String) firstArg;
                    ChatNavigator controller = (ChatNavigator) secondArg;
                    // A non-null category navigates to it. A null category goes back and then runs
                    // the optional action.
                    if (categoryId != null) {
                        controller.getClass();
                        controller.navigator.navigate(
                                new NavigateAction(controller, (byte) 4),
                                categoryId);
                    } else {
                        controller.goBack();
                        Action action = (Action) thirdArg;
                        if (action != null) {
                            action.run();
                        }
                    }
                    return Unit2.INSTANCE;
                }
                case 14: {
                    uy1.P(result);
                    TimestampedPayload payload = (TimestampedPayload) firstArg;
                    // Both the payload's data and its name are passed, followed by the two other
                    // captures in slot order.
                    return AppHelpers.parseImport(payload.data, payload.name,
                            (String) secondArg, (List) thirdArg);
                }
                default: {
                    uy1.P(result);
                    FirstRunFlag pending = (FirstRunFlag) firstArg;
                    Boolean shown = pending.shown;
                    Boolean trueVal = Boolean.TRUE;
                    // The time is copied into the dial only when shown was already true. On the
                    // first run shown is still unset, so the dial keeps its own time until shown
                    // is set below.
                    if (Objects2.areEqual(shown, trueVal)) {
                        androidx.compose.material3.TimePickerState dialState = (androidx.compose.material3.TimePickerState) secondArg;
                        ClockConfig config = (ClockConfig) thirdArg;
                        dialState.setHour(config.hour());
                        dialState.setMinute(config.minute());
                    }
                    // Set on every run, whatever its previous value. The first run therefore skips
                    // the copy above, and every later run applies the config's hour and minute.
                    pending.shown = trueVal;
                    return Unit2.INSTANCE;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked throwable passes without
     * being declared or wrapped. The RuntimeException return type only lets callers write "throw
     * rethrow(e)". The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
