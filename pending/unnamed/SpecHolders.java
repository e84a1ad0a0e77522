package unnamed;

public abstract class SpecHolders {
    /**
     * Two composition locals, each with its own default factory.
     */
    public static final ComposeLocal PRIMARY = new ComposeLocal(PrimaryDefaultFactory.INSTANCE);
    public static final ComposeLocal SECONDARY = new ComposeLocal(SecondaryDefaultFactory.INSTANCE);
}
