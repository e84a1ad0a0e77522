package unnamed;

import java.security.SecureRandom;
import java.util.Base64;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;

/**
 * The sync keys' primitives: HKDF-SHA256 sub-keys of a circle key, keys as unpadded URL-safe
 * Base64 text and ids as lowercase hex.
 */
public final class Crypto {
    public static final SecureRandom random = new SecureRandom();
    public static final SecureRandom RANDOM = random;

    private Crypto() {
    }

    /** HKDF-SHA256 of key with the label as info: length bytes. */
    public static byte[] derive(byte[] key, String label, int length, byte[] salt) {
        HKDFBytesGenerator hkdf = new HKDFBytesGenerator(new SHA256Digest());
        hkdf.init(new HKDFParameters(key, salt, label.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        byte[] out = new byte[length];
        hkdf.generateBytes(out, 0, length);
        return out;
    }

    public static byte[] deriveKey(byte[] key, String label, int length, byte[] salt) {
        return derive(key, label, length, salt);
    }

    public static byte[] hkdf(byte[] key, String label, int length, byte[] salt) {
        return derive(key, label, length, salt);
    }

    public static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public static String encodeBytes(byte[] bytes) {
        return encode(bytes);
    }

    public static String toBase64(byte[] bytes) {
        return encode(bytes);
    }

    public static byte[] decode(String text) {
        return Base64.getUrlDecoder().decode(text);
    }

    public static byte[] fromBase64(String text) {
        return decode(text);
    }

    /** Lowercase hex, two digits a byte. */
    public static String encodeString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    public static String toId(byte[] bytes) {
        return encodeString(bytes);
    }
}
