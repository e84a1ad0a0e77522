package unnamed;

/**
 * RelayClient's companion object.
 */
public final class RelayClientCompanion {
}
