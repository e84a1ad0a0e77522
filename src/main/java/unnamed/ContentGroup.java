/*
 * Holds child render callbacks and runs each in list order inside one restart group. When neither
 * input has changed, it skips the children, then registers a block so the group can be rerun.
 */
package unnamed;

public final class ContentGroup {
    public final MutableItemList children = new MutableItemList();

    public final void renderChildren(ContentScope $this$renderContentChildren, GroupComposer composer, int $changed) {
        composer.startRestartGroup(-798501095);
        int $dirty;
        if (composer.changed($this$renderContentChildren)) {
            $dirty = 4;
        } else {
            $dirty = 2;
        }

        // Bits 1–3 carry the scope's change state (4 changed, 2 unchanged), and bits 4–6 carry
        // this group's (32 or 16), merged with the caller's flags.
        $dirty |= $changed;
        if (composer.changed(this)) {
            $dirty |= 32;
        } else {
            $dirty |= 16;
        }

        // Example: both inputs unchanged and $changed 0 give 2 | 16 = 18, and 18 & 19 = 18, so the
        // children may be skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            MutableItemList $this$fastForEach$iv = this.children;
            int index$iv = 0;

            // Each child receives only the scope's bits, $dirty & 14.
            for(int var8 = $this$fastForEach$iv.size(); index$iv < var8; ++index$iv) {
                ((TriFunction)$this$fastForEach$iv.get(index$iv)).apply($this$renderContentChildren, composer, $dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }

        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block(new ComposeLambdaBlock((byte) 10, $changed, this, $this$renderContentChildren));
        }

    }
}
