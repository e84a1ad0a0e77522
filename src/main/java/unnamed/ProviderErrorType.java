package unnamed;

/**
 * Why a model provider request failed; ProviderException picks its user text by the ordinal, so
 * the order is fixed.
 */
public enum ProviderErrorType {
    NO_KEY,
    NO_MODEL,
    AUTH,
    RATE_LIMIT,
    BAD_REQUEST,
    SERVER,
    NETWORK,
    UNSUPPORTED_IMAGE;

    /** The entries in declaration order (Kotlin's EnumEntries). */
    public static final EnumEntryList<ProviderErrorType> ALL = new EnumEntryList<>(values());
}
