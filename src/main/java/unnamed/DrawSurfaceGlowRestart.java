/*
 * Stores a modifier and changed flags so a composer can re-run LoadingAnimations.drawSurfaceGlow
 * later; invoke takes that composer as its first argument, ignores the second and returns Unit.
 */
package unnamed;

/** Restart lambdas (kind 1: LoadingAnimations.drawSurfaceGlow with the caller's modifier and flags). */
public final class DrawSurfaceGlowRestart implements kotlin.jvm.functions.Function2 {
    public final ComposeModifier modifier;
    public final int changed;
    public final byte kind;

    public DrawSurfaceGlowRestart(ComposeModifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoadingAnimations.drawSurfaceGlow(modifier, ComposerAdapter.of((androidx.compose.runtime.Composer) composer),
                ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
