package unnamed;

/**
 * kotlinx.coroutines.sync.Mutex under the name the files use.
 */
public interface LockHandle extends kotlinx.coroutines.sync.Mutex {
}
