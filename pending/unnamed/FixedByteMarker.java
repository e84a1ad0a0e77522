/*
 * Four distinct shared instances of one marker type, each built with the same byte passed to
 * SharedHelpers.
 */
package unnamed;

public final class FixedByteMarker extends SharedHelpers {
    /**
     * The instances are separate objects, so identity comparison tells them apart even though
     * their byte is the same.
     */
    public static final FixedByteMarker instanceOne = new FixedByteMarker((byte) 21);
    public static final FixedByteMarker instanceTwo = new FixedByteMarker((byte) 21);
    public static final FixedByteMarker instanceThree = new FixedByteMarker((byte) 21);
    public static final FixedByteMarker instanceFour = new FixedByteMarker((byte) 21);

    public FixedByteMarker(byte b) {
        super(b);
    }
}
