package unnamed;

import ai.welneren.sync.PairCode;

import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;

public class PairingSession {
    public final String deviceId;
    public final byte[] key;
    public final byte[] keyHash;
    public final String encodedKeyHash;
    public final String platform = "android";

    public PairingSession(String deviceId) {
        System.currentTimeMillis();
        byte[] keys = (byte[]) X25519Cipher.generateKeyPair().U;
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        Base64Codec base64Codec = Base64Codec.INSTANCE;
        Base64Codec.init();
        this.deviceId = deviceId;
        this.key = keys;
        // Only the secret key is kept (it opens the answer sealed to this session). keyHash is its
        // public key, stored raw and Base64-encoded, while buildRequest sends it hex-encoded.
        this.keyHash = X25519Cipher.scalarBaseMult(this.key);
        this.encodedKeyHash = Base64Codec.encode(this.keyHash);
    }

    /**
     * Encodes the request as UTF-8 JSON holding the hex key hash, device id, platform and
     * "family". It is encrypted under a 32-byte key derived from the connection code, so only a
     * holder of the same code can read it.
     */
    public final byte[] buildRequest(String connectionCode) {
        Base64Codec base64Codec = Base64Codec.INSTANCE;
        JsonCodec json = BackupJsonProvider.instance;
        KSerializer serializer = (KSerializer) PairCode.Request.Companion.serializer();
        PairCode.Request request = new PairCode.Request(CryptoUtils.hexDigest(this.keyHash), this.deviceId, this.platform, "family");
        byte[] data = json.encodeToString(serializer, request).getBytes(Charsets.UTF_8);
        byte[] codeBytes = connectionCode.getBytes(Charsets.b);
        // Derive a 32-byte request key from the connection code, then encrypt the request with it
        return CryptoUtils.encrypt(CryptoUtils.deriveKey(codeBytes, "req", 32, Base64Codec.SALT), data);
    }
}
