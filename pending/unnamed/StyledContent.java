package unnamed;

/**
 * Renders the stored key, style and content again. The incoming changed value is only checked for
 * null.
 */
public final class StyledContent implements BinaryCallback {
    public final long key;
    public final Style2 shape;
    public final BinaryCallback content;
    public final short flags;

    public StyledContent(long key, Style2 style, BinaryCallback content, int flags) {
        this.key = key;
        this.shape = style;
        this.content = content;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before they are passed on.
        AppHelpers2.styledContent(this.key, this.shape, this.content, composer, ComposeHelpers.updateChangedFlags(this.flags | 1));
        return Unit2.INSTANCE;
    }
}
