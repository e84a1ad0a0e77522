package unnamed;

/** SyncOps' companion under the type name SyncOps declares it by. */
public final class ValueChecks extends SyncOpsCompanion {
}
