/*
 * String hashing helpers. sha256Hex returns the hex SHA-256 digest of a string, and hashOrTomb
 * either hashes a non-blank secret or returns a marker string for a purge with no secret.
 */
package unnamed;

import java.security.MessageDigest;

public final class HashUtils2 {
    public static String sha256Hex(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(s.getBytes(Encodings.DEFAULT));
            // Each digest byte becomes a hex string, and they are joined with an empty separator.
            return CollectionUtils.joinToString(ByteArrays.toHexStrings(digest), "", null, null, new EntityQueries((byte) 18), 30);
        } catch (Throwable t) {
            // A checked exception from getInstance is rethrown as-is without being declared.
            throw sneakyThrow(t);
        }
    }

    public static boolean matchesOrNull(String logical, String hashed) {
        // A null logical value counts as a match for anything.
        return logical == null || logical.equals(hashed);
    }

    public static String hashOrTomb(String secret, boolean isPurge) {
        if (secret != null && !StringUtils.isBlank(secret)) {
            return sha256Hex(secret);
        }
        // A blank but non-null secret returns null even when purging; only a null secret with
        // isPurge gives "tomb".
        if (secret == null && isPurge) {
            return "tomb";
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
