package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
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

    public static String toHex(byte[] bytes) {
        return encodeString(bytes);
    }

    /** A blob's name: the hex of a SHA-256 digest. */
    public static String hash(byte[] digest) {
        return encodeString(digest);
    }

    public static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] digest(byte[] bytes) {
        return sha256(bytes);
    }

    /** A circle's sealed form of batches and blobs: a random 12-byte nonce, then AES-256-GCM output. */
    public static byte[] encrypt(byte[] key, byte[] plain) {
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = new byte[12 + sealed.length];
            System.arraycopy(nonce, 0, out, 0, 12);
            System.arraycopy(sealed, 0, out, 12, sealed.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens encrypt's output; a wrong key or changed bytes throw. */
    public static byte[] decrypt(byte[] key, byte[] sealed) throws GeneralSecurityException {
        if (sealed.length < 12 + 16) {
            throw new GeneralSecurityException("sealed data too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
        return cipher.doFinal(sealed, 12, sealed.length - 12);
    }

    /** Raw inflate (no zlib header), the reverse of the batches' raw deflate. */
    public static byte[] inflate(byte[] compressed) throws DataFormatException {
        Inflater inflater = new Inflater(true);
        try {
            inflater.setInput(compressed);
            ByteArrayOutputStream out = new ByteArrayOutputStream(compressed.length * 4);
            byte[] buffer = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("truncated deflate data");
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            inflater.end();
        }
    }

    /** A circle key sealed for params' device: X25519Cipher's sealed form, from the sender's secret key and nonce. */
    public static byte[] seal(byte[] key, CipherParams params, byte[] secretKey, byte[] nonce, String info) throws GeneralSecurityException {
        return X25519Cipher.encrypt(key, params, secretKey, nonce, info);
    }

    /** Opens seal's output with the recipient's secret key. */
    public static byte[] decryptField(byte[] sealed, byte[] secretKey, byte[] salt, String info) {
        return X25519Cipher.decrypt(sealed, secretKey, salt, info);
    }

    /** A fresh X25519 key pair: first the secret key, second the public key. */
    @SuppressWarnings("unchecked")
    public static g74<byte[], byte[]> generateKeyPair() {
        return X25519Cipher.generateKeyPair();
    }
}
