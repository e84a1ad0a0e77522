package unnamed;

/**
 * The sections of the provider list: the ones set up (current and custom), mainland China,
 * international, and the rest.
 */
public enum ProviderGroup {
    SET_UP,
    CN,
    INTL,
    OTHER
}
