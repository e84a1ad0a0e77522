package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Sync uids: a row's uid is either random (rows with their own numeric id) or derived from the
 * table's sync name and the row's key column, so that every device derives the same uid for the
 * same keyed row. Both are 32 lowercase hex digits.
 */
public final class KeyDeriver {
    public static final SecureRandom random = new SecureRandom();
    public static final SecureRandom RANDOM = random;

    private KeyDeriver() {
    }

    public static String newUid() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    public static String nextUid() {
        return newUid();
    }

    public static String generateId() {
        return newUid();
    }

    public static String randomId() {
        return newUid();
    }

    public static String newId() {
        return newUid();
    }

    public static String newKey() {
        return newUid();
    }

    /** The uid of the row whose key column holds {@code key} in the table synced as {@code name}. */
    public static String deriveUid(String name, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((name + "\u0000" + key).getBytes(StandardCharsets.UTF_8));
            byte[] head = new byte[16];
            System.arraycopy(digest, 0, head, 0, 16);
            return hex(head);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String deriveId(String name, String key) {
        return deriveUid(name, key);
    }

    public static String uidFor(String name, String key) {
        return deriveUid(name, key);
    }

    public static String rowKey(String name, String key) {
        return deriveUid(name, key);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
