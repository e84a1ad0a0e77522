package unnamed;

import java.security.SecureRandom;

public class CircleKeys {
    public static final CircleKeysCompanion Companion = new CircleKeysCompanion();

    /** 同步组 id（由 key 派生 16 字节）。 */
    public final String circleId;

    /** 内容加密密钥（由 key 派生 32 字节）。 */
    public final byte[] encKey;
    /**
     * The input key as passed in; the reference is stored, not a copy.
     */
    public final byte[] secret;

    /** 加入凭据（由 key 派生 32 字节）。 */
    public final String authKey;

    /** What devices compare to see they hold the same key (the sync page shows its start): hex of a value derived from it. */
    public final String fingerprint;

    /** circleId and secret under the names the re-key reads. */
    public final String id;
    public final byte[] key;

    public CircleKeys(byte[] key) {
        this.secret = key;
        // Only a 32-byte key is accepted, and the check runs before any derivation.
        if (key.length != 32) {
            CheckHelper.require("同步密钥必须是 32 字节");
            throw null;
        }
        SecureRandom secureRandom = Crypto.random;

        // Each output uses a distinct label with an empty salt, so the three values come from the
        // same key yet differ from one another.
        this.circleId = Crypto.encodeString(Crypto.derive(key, "welneren/circle-id", 16, new byte[0]));
        this.encKey = Crypto.derive(key, "welneren/enc", 32, new byte[0]);
        this.authKey = Crypto.encodeBytes(Crypto.derive(key, "welneren/auth", 32, new byte[0]));
        this.fingerprint = java.util.HexFormat.of().withUpperCase().formatHex(Crypto.derive(key, "welneren/fingerprint", 16, new byte[0]));
        this.id = this.circleId;
        this.key = key;
    }

    /** A new circle: a random 32-byte key. */
    public static CircleKeys generate() {
        byte[] key = new byte[32];
        Crypto.random.nextBytes(key);
        return new CircleKeys(key);
    }

    /** The key a family stored from a session takes (LeaveFamilyCoroutine kind 0, whose doc calls it the new circle key): a new circle's. */
    public static CircleKeys current() {
        return generate();
    }
}
