package unnamed;

// TaskContinuation2's kind 10 (create and body), verbatim: a copy of Compose foundation's pointer-input gesture setup (two UNDISPATCHED
// launches of BackgroundRefreshTask in a coroutineScope); only AppUiUtilsCopies.runSuspending, itself a copy, creates it. It waits here so that
// the holder's app kinds compile.
public final class TaskContinuation2Copies extends SuspendLambda2 implements SuspendFunction2 {
    public final byte variant;
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public TaskContinuation2Copies(Object second, Object third,
            Continuation2 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        Unit2 unit = Unit2.INSTANCE;
        ((TaskContinuation2Copies) create((Continuation2) obj, (d61) value))
                .invokeSuspend(unit);
        return unit;
    }

    public final Continuation2 create(Continuation2 continuation, Object value) {
        switch (variant) {
            case 10:
                TaskContinuation2Copies transferTask = new TaskContinuation2Copies(
                        (TransferSource) secondArg,
                        (ProgressListener) thirdArg, continuation, (byte) 10);
                transferTask.firstArg = value;
                return transferTask;
        }
        throw new IllegalStateException("Unknown variant: " + variant);
    }

    public final Object invokeSuspend(Object result) {
        switch (variant) {
                case 10: {
                    uy1.P(result);
                    d61 launch = (d61) firstArg;
                    TransferSource source = (TransferSource) secondArg;
                    ProgressListener listener = (ProgressListener) thirdArg;
                    // Both tasks start UNDISPATCHED in the same scope with the same source and
                    // listener. Only the second task's job is returned.
                    BackgroundRefreshTask task = new BackgroundRefreshTask(
                            source, listener, null, (byte) 1);
                    StartMode mode = StartMode.UNDISPATCHED;
                    CoroutineLauncher.launch(launch, null, mode, task, 1);
                    BackgroundRefreshTask tail = new BackgroundRefreshTask(
                            source, listener, null, (byte) 2);
                    return CoroutineLauncher.launch(launch, null, mode,
                            tail, 1);
                }
        }
        throw new IllegalStateException("Unknown variant: " + variant);
    }
}
