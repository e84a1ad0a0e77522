/*
 * deriveKeys stretches a passphrase with Argon2id and splits the output into an encoded auth key
 * and a raw wrap key. encryptPayload and decryptPayload seal bytes with AES-GCM in a JSON envelope
 * with fields v, n and c, tied to fixed associated data. The other helpers read a fingerprint
 * envelope, mint a random pin with its SHA-256 digest, normalize text and decode a key field from
 * JSON bytes. Checked failures escape unchecked through sneakyThrow.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Account bundle helpers: key derivation and AES-GCM encryption.
public final class AccountCrypto {
    /**
     * Associated data is fed to every encrypt and decrypt call. A ciphertext opens only with the
     * same bytes, so changing this string makes all existing envelopes fail authentication.
     */
    public static final byte[] aad = "lumora/account/bundle".getBytes(TextEncoding.DEFAULT);
    public static final SecureRandom random = new SecureRandom();

    public static AccountKeys deriveKeys(int iterations, int memoryCost, String passphrase, String salt) {
        passphrase.getClass();
        salt.getClass();
        // One Argon2id output feeds two derivations with different labels, giving independent
        // 32-byte auth and wrap keys. Only the auth key is encoded to a string.
        byte[] k = CryptoUtils.argon2id(passphrase, Crypto.decode(salt), iterations, memoryCost);
        return new AccountKeys(
                Crypto.encode(Crypto.derive(k, "lumora/account/auth", 32, new byte[0])),
                Crypto.derive(k, "lumora/account/wrap", 32, new byte[0]));
    }

    public static AccountKeys deriveDefaultKeys(String passphrase, String salt) {
        // Uses 3 iterations and a memory cost of 64 * 1024 * 1024 = 67,108,864, as passed to
        // argon2id.
        return deriveKeys(3, 64 * 1024 * 1024, passphrase, salt);
    }

    public static String parseFingerprint(String payload) {
        payload.getClass();
        Object value;
        try {
            JsonObject obj = JsonFactory.asMap(JsonCodec.DEFAULT.parse(payload));
            JsonElement version = (JsonElement) obj.get("v");
            // Only version "0" envelopes are accepted; a missing or different v returns null.
            if (!LocaleOps.equalsSafe(version != null ? JsonFactory.asScalar(version).getContent() : null, "0")) {
                return null;
            }
            String fp = JsonFactory.asScalar((JsonElement) MapsJVM.getField("fp", obj)).getContent();
            value = fp;
            // The fingerprint must be exactly 16 lowercase hex characters, for example
            // 0123456789abcdef. Anything else, or any parse error caught below, yields null.
            Pattern regex = Pattern.compile("^[0-9a-f]{16}$");
            if (!regex.matcher(fp).matches()) {
                value = null;
            }
        } catch (Throwable th) {
            value = new ResultFailure(th);
        }
        return (String) (!(value instanceof ResultFailure) ? value : null);
    }

    public static ValuePair generateSaltedKey() {
        try {
            byte[] seed = new byte[32];
            random.nextBytes(seed);
            String pin = Crypto.encode(seed);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = pin.getBytes(TextEncoding.DEFAULT);
            bytes.getClass();
            byte[] digest = md.digest(bytes);
            digest.getClass();
            ValuePair pair = new ValuePair(pin, ByteArrays.joinToString(digest, "", new LogMessageFormatter((byte) 14), 30));
            return pair;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String normalizeText(String value) {
        value.getClass();
        return StringOps.trim(value).toString().toLowerCase(Locale.ROOT);
    }

    public static byte[] decryptPayload(String payload, byte[] key) {
        try {
            key.getClass();
            payload.getClass();
            JsonObject obj = JsonFactory.asMap(JsonCodec.DEFAULT.parse(payload));
            JsonElement it = (JsonElement) obj.get("v");
            JsonPrimitive prim = it != null ? JsonFactory.asScalar(it) : null;
            if (LocaleOps.equalsSafe(prim != null ? prim.getContent() : null, "1")) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE, with a 128-bit tag and the nonce taken from n.
                // doFinal checks the tag carried in c and throws on a wrong key, altered data or
                // different associated data.
                cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128,
                        Crypto.decode(JsonFactory.asScalar((JsonElement) MapsJVM.getField("n", obj)).getContent())));
                cipher.updateAAD(aad);
                byte[] out = cipher.doFinal(
                        Crypto.decode(JsonFactory.asScalar((JsonElement) MapsJVM.getField("c", obj)).getContent()));
                out.getClass();
                return out;
            }
            // Any version other than "1" is refused through CheckHelper.fail.
            CheckHelper.fail("Failed requirement.");
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String encryptPayload(byte[] key, byte[] plaintext) {
        try {
            byte[] nonce = new byte[12];
            random.nextBytes(nonce);
            key.getClass();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. A fresh random 12-byte nonce is drawn per call, since
            // GCM must not reuse a nonce under the same key.
            cipher.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(aad);
            Map<String, JsonElement> obj = new LinkedHashMap<>();
            obj.put("v", JsonFactory.fromNumber(1));
            obj.put("n", JsonFactory.fromString(Crypto.encode(nonce)));
            byte[] ct = cipher.doFinal(plaintext);
            ct.getClass();
            obj.put("c", JsonFactory.fromString(Crypto.encode(ct)));
            return new JsonObject(obj).toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static byte[] extractKey(byte[] wire) {
        JsonObject obj = JsonFactory.asMap(JsonCodec.DEFAULT.parse(new String(wire, TextEncoding.DEFAULT)));
        return Crypto.decode(JsonFactory.asScalar((JsonElement) MapsJVM.getField("k", obj)).getContent());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged; callers write
        // throw sneakyThrow(e) only to satisfy the compiler.
        throw (T) thrown;
    }
}
