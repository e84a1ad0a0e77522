package unnamed;

/**
 * The constructor of EntityQueries that takes an ItemSource: nothing in the project calls it (TaggedDelegate2.kt's
 * EntityQueries(capability, s) has another shape); it waits here until its caller exists. EntityQueries((byte) 2) is the same kind.
 */
public final class EntityQueriesUnreached {
    public final byte kind;

    /**
     * itemSource is ignored. Kind 2 answers TRUE for any non-null Marker.
     */
    public EntityQueriesUnreached(ItemSource itemSource) {
        this.kind = 2;
    }
}
