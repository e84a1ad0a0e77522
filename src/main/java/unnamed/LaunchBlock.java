package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Kind 3: the one-time code's ticker (ComposeAvatars.drawTotpCode's effect), which moves the TickingClock on to the
 * current time every second while the code is shown. Kind 22: the vault settings' Change vault password (PerformTask 3),
 * which seals the vault's keys under the new password of the form its state holds once the current one opens them.
 */
public final class LaunchBlock extends SuspendLambda2 implements SuspendFunction2 {
    public final Object subject;
    public final byte kind;
    private int label;

    public LaunchBlock(Object subject, Continuation2 completion, byte kind) {
        super(2, completion);
        this.subject = subject;
        this.kind = kind;
    }

    public LaunchBlock(Object subject, byte kind) {
        this(subject, null, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LaunchBlock) create(Continuations.frame((kotlin.coroutines.Continuation) continuation), scope)).invokeSuspend(Unit2.INSTANCE);
    }

    @Override
    public Continuation2 create(Continuation2 completion, Object value) {
        return new LaunchBlock(subject, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 22) {
            if (label == 0) {
                label = 1;
                Object done = VaultKeys.INSTANCE.change((androidx.compose.runtime.MutableState) subject, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        TickingClock clock = (TickingClock) subject;
        while (true) {
            if (label == 1) {
                clock.millis.setValue(System.currentTimeMillis());
            }
            label = 1;
            if (DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
