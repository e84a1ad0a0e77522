package unnamed;

/** A device's request to join the circle, read from the relay's "req" entry under its pair code (the code stays with it, so the answer derives the same slot and key). */
public final class PairRequest {
    public final String code;
    public final String deviceName;
    public final String deviceId;
    public final byte[] publicKey;
    public final String kind;

    public PairRequest(String code, String deviceName, String deviceId, byte[] publicKey, String kind) {
        this.code = code;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.publicKey = publicKey;
        this.kind = kind;
    }
}
