package unnamed;

import java.util.List;

/** Kinds 11, 12, 18 of SuspendLambda4: nothing in the project creates them; they wait here until their creators exist. */
public final class SuspendLambda4Unreached extends BoundFunctionReference implements Function1<Object, Object> {
    public final byte switchId;

    public SuspendLambda4Unreached(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte switchId) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object o) {
        byte switchId = this.switchId;
        Unit2 unit = Unit2.INSTANCE;
        Object target = receiver;
        switch (switchId) {
            case 11:
                {
                    CircleKeys keys = (CircleKeys) o;
                    ((FamilySync) target).saveKeys(keys);
                    return unit;
                }
            case 12:
                {
                    List list = (List) o;
                    list.getClass();
                    EventReceiver eventReceiver = (EventReceiver) target;
                    eventReceiver.getClass();
                    // Events are handled in list order. An AbstractHandler event clears current
                    // before later events run, and other event types are ignored.
                    for (ListEvent event : (List<ListEvent>) list) {
                        if (event instanceof AbstractHandler) {
                            eventReceiver.setCurrent(null);
                            continue;
                        }
                        if (event instanceof ActionEvent) {
                            CoroutineScope scope = eventReceiver.scope;
                            EventTask task = new EventTask((ActionEvent) event, null, (byte) 1);
                            // Started with CoroutineStart.UNDISPATCHED, so the task runs in the
                            // caller until its first suspension.
                            CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    Throwable e = (Throwable) o;
                    ((FailureHandler) target).onError(e);
                    return unit;
                }
            default:
                throw new IllegalStateException("kind " + switchId + " is one of SuspendLambda4");
        }
    }
}
