/*
 * A LongMapping whose map returns its input unchanged, built from a source, a destination and
 * flags.
 */
package unnamed;

public final class IdentityLongMapping extends LongMapping {
    @Override
    public final long map(long paramLong) {
        return paramLong;
    }

    public IdentityLongMapping(MappingEndpoint source, MappingEndpoint destination, int flags) {
        super(source, destination, flags);
    }
}
