package unnamed;

/**
 * The single CompositionLocalKey instance is built once, during class initialisation.
 */
public abstract class StaticHolder {
    public static final CompositionLocalKey instance;

    static {
        // The provider is created with kind 10 and wrapped with kind 1.
        LocalDefaultProvider provider = new LocalDefaultProvider((byte) 10);
        instance = new CompositionLocalKey(provider, (byte) 1);
    }
}
