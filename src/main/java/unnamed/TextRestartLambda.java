/*
 * Captures MarkdownText's arguments so Compose can call it again when its group recomposes; invoke
 * replays the captured markdown, modifier, colour and flags.
 */
package unnamed;

/** Reruns MarkdownText with the same arguments when its group recomposes (kind 1). */
public final class TextRestartLambda implements kotlin.jvm.functions.Function2 {
    public final String markdown;
    public final ComposeModifier modifier;
    public final long textColor;
    public final int changed;
    public final byte kind;

    public TextRestartLambda(String markdown, ComposeModifier modifier, long textColor, int changed, byte kind) {
        this.markdown = markdown;
        this.modifier = modifier;
        this.textColor = textColor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured changed word gets bit 0 set before ChangedFlags.update, which Compose's
        // restart convention reads as a forced call, so MarkdownText re-reads its arguments
        // instead of skipping.
        MarkdownRendererKt.MarkdownText(markdown, modifier, textColor, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit2.INSTANCE;
    }
}
