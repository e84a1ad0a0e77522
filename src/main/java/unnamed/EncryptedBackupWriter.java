package unnamed;

import ai.welneren.data.EncryptedBackup;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.KSerializer;

/**
 * Writes the layout EncryptedBackupReader reads: magic, version 2, the header length and JSON
 * header, then AES-GCM chunks of at most 65536 plain bytes, each a marker byte (1 on the last), a
 * 4-byte length and the ciphertext. The IV is the 8-byte nonce prefix plus the chunk index, the
 * AAD the header's SHA-256 plus the marker. Records are queued in {@link #pending} as a kind byte,
 * a 2-byte name length, the name and an 8-byte size, followed by their bytes.
 */
public final class EncryptedBackupWriter {
    public final DataOutputStream out;
    public final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final byte[] headerDigest;
    private final byte[] nonce;
    private final SecretKeySpec key;
    private int chunkIndex;

    public EncryptedBackupWriter(OutputStream stream, String password) throws IOException, GeneralSecurityException {
        this.out = new DataOutputStream(new BufferedOutputStream(stream, 8192));
        byte[] salt = new byte[16];
        BackupCodec.INSTANCE.getRandom().nextBytes(salt);
        this.nonce = new byte[8];
        BackupCodec.INSTANCE.getRandom().nextBytes(nonce);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        EncryptedBackup.Header header = new EncryptedBackup.Header(encoder.encodeToString(salt), encoder.encodeToString(nonce));
        byte[] headerBytes = BackupCodec.json.encodeToString((KSerializer) EncryptedBackup.Header.Companion.serializer(), header)
                .getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream prefix = new ByteArrayOutputStream();
        prefix.write(BackupCodec.magic);
        prefix.write(2);
        prefix.write(BackupCodec.intToBytes(headerBytes.length));
        prefix.write(headerBytes);
        byte[] start = prefix.toByteArray();
        this.headerDigest = MessageDigest.getInstance("SHA-256").digest(start);
        out.write(start);
        this.key = new SecretKeySpec(BackupCrypto.deriveKey(password, salt, header.opsLimit, header.memLimit), "AES");
    }

    public void beginRecord(int kind, long length, String name) {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        pending.write(kind);
        pending.write(nameBytes.length >>> 8);
        pending.write(nameBytes.length);
        pending.write(nameBytes, 0, nameBytes.length);
        for (int shift = 56; shift >= 0; shift -= 8) {
            pending.write((int) (length >>> shift));
        }
    }

    /** Encrypts the next 65536 pending bytes, or on the last chunk all that is left. */
    public void flushChunk(boolean last) throws IOException, GeneralSecurityException {
        byte[] queued = pending.toByteArray();
        int length = last ? queued.length : Math.min(queued.length, 65536);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        int index = chunkIndex;
        byte[] iv = Arrays.copyOf(nonce, 12);
        System.arraycopy(BackupCodec.intToBytes(index), 0, iv, 8, 4);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] aad = Arrays.copyOf(headerDigest, headerDigest.length + 1);
        aad[headerDigest.length] = (byte) (last ? 1 : 0);
        cipher.updateAAD(aad);
        byte[] sealed = cipher.doFinal(queued, 0, length);
        out.write(last ? 1 : 0);
        out.writeInt(sealed.length);
        out.write(sealed);
        chunkIndex++;
        pending.reset();
        pending.write(queued, length, queued.length - length);
    }
}
