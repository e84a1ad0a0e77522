package unnamed;

import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the providers' API keys for the settings store: AES-256-GCM under this device's key,
 * stored as Base64 of the 12-byte nonce followed by the ciphertext and tag.
 */
public final class ApiKeyCipher {
    private static final byte[] AAD = "welneren/api-key".getBytes(StandardCharsets.UTF_8);
    private static final SecureRandom RANDOM = new SecureRandom();

    public final KeyVault keyVault;
    private byte[] deviceKey;

    public ApiKeyCipher(KeyVault keyVault) {
        this.keyVault = keyVault;
    }

    public final String encrypt(String plaintext) throws GeneralSecurityException {
        byte[] nonce = new byte[12];
        RANDOM.nextBytes(nonce);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, nonce).doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(nonce, 12 + sealed.length);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    /** Throws when the text was not encrypted under this device's key. */
    public final String decrypt(String encoded) throws GeneralSecurityException {
        byte[] in = Base64.getDecoder().decode(encoded);
        byte[] plain = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, 12)).doFinal(in, 12, in.length - 12);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode, byte[] nonce) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(deviceKey(), "AES"), new GCMParameterSpec(128, nonce));
        cipher.updateAAD(AAD);
        return cipher;
    }

    /** The device's key, drawn once and kept in the app's private preferences. */
    private synchronized byte[] deviceKey() {
        if (deviceKey == null) {
            SharedPreferences prefs = keyVault.context.getSharedPreferences("welneren.keys", 0);
            String stored = prefs.getString("api_key_cipher", null);
            if (stored == null) {
                byte[] key = new byte[32];
                RANDOM.nextBytes(key);
                stored = Base64.getEncoder().encodeToString(key);
                prefs.edit().putString("api_key_cipher", stored).commit();
            }
            deviceKey = Base64.getDecoder().decode(stored);
        }
        return deviceKey;
    }
}
