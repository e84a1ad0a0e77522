/*
 * The public encrypt and decrypt methods, and their encode and decode names, run seal or open,
 * which fetch the key through key() on every call. Checked crypto failures come back as
 * IllegalStateException.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts values kept in shared preferences: AES-256-GCM under the key the Android key store
 * holds for this alias (made on first use), stored as Base64 of the 12-byte IV followed by the
 * ciphertext and tag.
 */
public final class PrefsCipher {
    public final String alias;

    public PrefsCipher(String alias) {
        this.alias = alias;
    }

    public final String encrypt(String plain) {
        try {
            // Wraps the checked GeneralSecurityException so callers need not declare it.
            return seal(plain);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws when the text was not encrypted under this alias's key. */
    public final String decrypt(String encoded) {
        try {
            return open(encoded);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** OldCircleStore's name for encrypt. */
    public final String encode(String plain) {
        return encrypt(plain);
    }

    /** OldCircleStore's name for decrypt. */
    public final String decode(String encoded) {
        return decrypt(encoded);
    }

    private String seal(String plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the cipher makes a fresh one for each call, and getIV reads it back
        // for storage.
        cipher.init(Cipher.ENCRYPT_MODE, key());
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // The output is the IV followed by the ciphertext and tag; a 5-byte text gives 12 + 5 + 16
        // = 33 bytes before Base64.
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Crypto.toBase64(out);
    }

    private String open(String encoded) throws GeneralSecurityException {
        byte[] in = Crypto.fromBase64(encoded);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // This assumes seal's layout: the first 12 bytes are the IV, and the tag is 128 bits.
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, 12));
        // doFinal checks the tag. A wrong key or altered bytes throw AEADBadTagException, which
        // decrypt turns into IllegalStateException.
        return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
    }

    /**
     * This is synchronized so two threads can't both generate a key for the alias on first use.
     */
    private synchronized SecretKey key() throws GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        try {
            // The Android key store must be loaded with null before it is queried.
            store.load(null);
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException(e);
        }
        if (store.containsAlias(alias)) {
            return (SecretKey) store.getKey(alias, null);
        }
        // The key store keeps the generated key under the alias, so later calls find it through
        // containsAlias.
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }
}
