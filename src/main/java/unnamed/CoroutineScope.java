package unnamed;

/**
 * kotlinx.coroutines.CoroutineScope under the name the files use.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {

    @Override
    CoroutineContext2 getCoroutineContext();
}
