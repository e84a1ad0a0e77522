package unnamed;

/** InboxRepository's companion object (no members are called on it). */
public final class InboxRepositoryCompanion {
}
