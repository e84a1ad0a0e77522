package unnamed;

// SpecHolders' two composition locals (library statics, like its FirstBaseline): nothing reads them and their default factories are nowhere; they wait here (DECIDED: Copies).
public abstract class SpecHoldersCopies {

    /**
     * Two composition locals, each with its own default factory.
     */
    public static final ComposeLocal PRIMARY = new ComposeLocal(PrimaryDefaultFactory.INSTANCE);
    public static final ComposeLocal SECONDARY = new ComposeLocal(SecondaryDefaultFactory.INSTANCE);
}
