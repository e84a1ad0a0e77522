package unnamed;

// Coil's hardware-bitmap gate (a copy of the image loader's internals) that sat in AccessGate; nothing calls it and Coil isn't joined.
public abstract class AccessGateCopies {

    public static final GateState sharedInstance = new GateState();

    /**
     * Ordinal 0 rejects and 1 accepts; 2 accepts only with no configured disk-key extras and a
     * DefaultSource fetcher. Any other ordinal logs and rejects.
     */
    public static final boolean isAccepting(ImageLoadRequest imageRequest) {
        int source = imageRequest.colorSpace.ordinal();
        switch (source) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                if (imageRequest.diskKeyExtras.configured == null && (imageRequest.fetcherFactory instanceof DefaultSource)) {
                    return true;
                }
                break;
            default:
                Logger2.logUnexpected();
                break;
        }

        return false;
    }
}
