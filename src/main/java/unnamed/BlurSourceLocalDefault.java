package unnamed;

/**
 * The default values of LoadingAnimations' locals (kind 2: the blur source the card surfaces draw
 * through, kind 3: its size): outside a provider there is none, and cardSurface draws a plain fill.
 */
public final class BlurSourceLocalDefault implements kotlin.jvm.functions.Function0 {
    public final byte kind;

    public BlurSourceLocalDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
