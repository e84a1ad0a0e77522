package unnamed;

/**
 * The pairing's text codec (Crypto's unpadded URL-safe Base64) and the salt the pairing request's
 * key is derived with; a Kotlin object, its instance as INSTANCE.
 */
public final class Base64Codec {
    public static final Base64Codec INSTANCE = new Base64Codec();

    /** The HKDF salt of keys derived from a connection code: none, as the circle keys take. */
    public static final byte[] SALT = new byte[0];

    private Base64Codec() {
    }

    /** The object itself (Kotlin's access to it). */
    public static Base64Codec init() {
        return INSTANCE;
    }

    public static String encode(byte[] bytes) {
        return Crypto.encode(bytes);
    }
}
