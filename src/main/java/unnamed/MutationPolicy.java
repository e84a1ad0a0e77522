package unnamed;

/** When a new state value counts as a change (the real SnapshotMutationPolicy); isEqual is its equivalent. */
public interface MutationPolicy extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {

    boolean isEqual(Object first, Object second);

    @Override
    default boolean equivalent(Object first, Object second) {
        return isEqual(first, second);
    }
}
