package unnamed;

/** Whose data an engine syncs: the user's own devices (PERSONAL) or the family circle (FAMILY). */
public enum SyncScope {
    PERSONAL,
    FAMILY
}
