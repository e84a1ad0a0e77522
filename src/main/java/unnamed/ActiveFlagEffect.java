package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** A disposable effect that clears the screen's active flag when the screen leaves the composition. */
public final class ActiveFlagEffect implements Callback {
    public final MutableValueState activeFlag;
    public final byte kind;

    public ActiveFlagEffect(MutableValueState activeFlag, byte kind) {
        this.activeFlag = activeFlag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> activeFlag.setValue(Boolean.FALSE);
    }
}
