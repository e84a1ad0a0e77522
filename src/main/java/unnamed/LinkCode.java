package unnamed;

/**
 * The code a device link shows on both devices (ComposeSupport.ShareCodeSection, AccountSync.requestLink), six
 * digits of the SHA-256 of the asking device's public key (the approving device reads the key from
 * the request, the asking device from its own key pair, so the same key gives the same code).
 */
public final class LinkCode {
    public static final LinkCode INSTANCE = new LinkCode();

    private LinkCode() {
    }

    public static String of(byte[] publicKey) {
        byte[] digest = Crypto.sha256(publicKey);
        int value = ((digest[0] & 0xff) << 24 | (digest[1] & 0xff) << 16 | (digest[2] & 0xff) << 8 | (digest[3] & 0xff)) >>> 1;
        return String.format(java.util.Locale.ROOT, "%06d", value % 1000000);
    }
}
