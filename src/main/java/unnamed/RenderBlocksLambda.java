package unnamed;

import java.util.List;

/**
 * The markdown blocks drawn by RenderBlocks: as the content of MarkdownText's box (blocks and
 * colour), and as RenderBlocks' restart (with its changed flags).
 */
public final class RenderBlocksLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final List blocks;
    public final long textColor;
    public final int changed;

    public RenderBlocksLambda(List blocks, long textColor) {
        this(blocks, textColor, 0);
    }

    public RenderBlocksLambda(List blocks, long textColor, int changed) {
        this.blocks = blocks;
        this.textColor = textColor;
        this.changed = changed;
    }

    /** The restart: RenderBlocks again with the same arguments. */
    @Override
    public Object invoke(Object composer, Object ignored) {
        MarkdownRendererKt.RenderBlocks(blocks, textColor, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit2.INSTANCE;
    }

    /** The box's content: skipped while nothing it reads changed. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 0x11) == 0x10 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            MarkdownRendererKt.RenderBlocks(blocks, textColor, c, 0);
        }
        return Unit2.INSTANCE;
    }
}
