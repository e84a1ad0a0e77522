package unnamed;

/** ContentSlot.renderContent: nothing in the project calls it but its own restart block (ComposeLambdaBlock kind 11, which only it creates); it waits here until its callers exist. */
public final class ContentSlotUnreached {
    public final void renderContent(InputDispatcher inputDispatcher, Composer composer, int changed) {
        composer.startRestartGroup(1565826668);
        // Bit 4 marks inputDispatcher as changed since the last composition and bit 2 as
        // unchanged. The caller's own flags are OR'ed in on top.
        int $dirty = (composer.changed(inputDispatcher) ? 4 : 2) | changed;
        // The body is skipped only when the composer reports nothing new to run. The previous
        // output is then kept as is.
        if (!composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            Continuable continuable = (Continuable) inputDispatcher.continuable;
            Theme theme = (Theme) inputDispatcher.theme;
            BlockingUtils.render(continuable, theme,
                    ComposableLambdas.composableLambda(1163527043, new ContentBlock(inputDispatcher, (byte) 1), composer),
                    composer, 384);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the block rebuilds this call with the same dispatcher and caller
            // flags.
            endRestartGroup.block(new ComposeLambdaBlock((byte) 11, changed, this, inputDispatcher));
        }
    }
}
