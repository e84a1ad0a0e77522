package unnamed;

/**
 * A device's request to join the circle, read from the relay's "req" entry under its pair code (the code stays with it, so the
 * answer derives the same slot and key): the device's name and platform, its public key, and the request's kind ("family").
 */
public final class PairRequest {
    public final String code;
    public final String name;
    public final String platform;
    public final byte[] publicKey;
    public final String kind;

    public PairRequest(String code, String name, String platform, byte[] publicKey, String kind) {
        this.code = code;
        this.name = name;
        this.platform = platform;
        this.publicKey = publicKey;
        this.kind = kind;
    }
}
