package unnamed;

/**
 * The single fq1 instance is built once, during class initialisation.
 */
public abstract class StaticHolder {
    public static final fq1 instance;

    static {
        // The provider is created with kind 10 and wrapped with kind 1.
        LocalDefaultProvider provider = new LocalDefaultProvider((byte) 10);
        instance = new fq1(provider, (byte) 1);
    }
}
