/*
 * Resolves an item reference with a timestamp source, or describes it, returning objects.
 */
package unnamed;

public interface ItemSource {
    Object resolve(ItemReference itemReference, TimestampSource timestampSource);

    Object describe(ItemReference itemReference);
}
