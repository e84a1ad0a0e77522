package unnamed;

/** SyncEngine's companion object. */
public final class GroupDatabaseCompanion {
}
