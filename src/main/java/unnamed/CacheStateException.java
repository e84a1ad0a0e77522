/*
 * Unchecked IllegalStateException type with message-only and message-plus-cause constructors.
 */
package unnamed;

public final class CacheStateException extends IllegalStateException {
    public CacheStateException(String str) {
        super(str);
    }

    public CacheStateException(String str, Throwable th) {
        super(str, th);
    }
}
