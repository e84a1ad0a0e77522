package unnamed;

/** Which accounts sync a table: PERSONAL only, FAMILY only, or BOTH. */
public enum ScopeKind {
    PERSONAL,
    FAMILY,
    BOTH
}
