/*
 * Holds four shared dispatchers, built once in the static initializer: three CredentialHelper
 * objects differing only in a byte tag, plus one UnconfinedDispatcher.
 */
package unnamed;

public final class CoroutineDispatchers {

    public static final CredentialHelper defaultDispatcher;
    public static final CredentialHelper ioDispatcher;
    public static final CredentialHelper mainDispatcher;
    public static final UnconfinedDispatcher unconfinedDispatcher;

    static {
        defaultDispatcher = new CredentialHelper((byte) 21);
        ioDispatcher = new CredentialHelper((byte) 22);
        mainDispatcher = new CredentialHelper((byte) 23);
        unconfinedDispatcher = new UnconfinedDispatcher();
    }
}
