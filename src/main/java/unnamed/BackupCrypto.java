package unnamed;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

/**
 * The backup key: Argon2id (version 0x13, one lane) over the NFC-normalized password, 32 bytes.
 * The memory cost is given in bytes, as the backup header records it.
 */
public final class BackupCrypto {

    private BackupCrypto() {
    }

    public static byte[] deriveKey(String password, byte[] salt, int iterations, int memoryBytes) {
        Argon2Parameters params = new Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
                .withVersion(Argon2Parameters.ARGON2_VERSION_13)
                .withIterations(iterations)
                .withMemoryAsKB(memoryBytes / 1024)
                .withParallelism(1)
                .withSalt(salt)
                .build();
        Argon2BytesGenerator generator = new Argon2BytesGenerator();
        generator.init(params);
        byte[] key = new byte[32];
        generator.generateBytes(Normalizer.normalize(password, Normalizer.Form.NFC).getBytes(StandardCharsets.UTF_8), key);
        return key;
    }
}
