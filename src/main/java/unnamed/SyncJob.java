package unnamed;

/** The continuation of a caller suspended on one of the sync engine's transactions. */
public interface SyncJob extends kotlin.coroutines.Continuation {
}
