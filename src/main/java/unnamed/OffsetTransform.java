/*
 * Maps any input to a TransformValue derived only from the stored fields. invoke splits
 * packedOrigin into two floats, scales and offsets each, rounds them to ints and packs them back
 * into one long. The high half is multiplied by scaleX and reduced by offsetX, and the low half
 * uses scaleY and offsetY.
 */
package unnamed;

public class OffsetTransform implements Function1 {

    public final long packedOrigin;
    public final float scaleX;
    public final float offsetX;
    public final float scaleY;
    public final float offsetY;

    public OffsetTransform(float scaleX, float offsetX, float scaleY, float offsetY, long packedOrigin) {
        this.packedOrigin = packedOrigin;
        this.scaleX = scaleX;
        this.offsetX = offsetX;
        this.scaleY = scaleY;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object object) {
        float y = Float.intBitsToFloat((int) (this.packedOrigin >> 32));
        float x = Float.intBitsToFloat((int) (this.packedOrigin & 4294967295L));

        // For example, with a high float of 10, a low float of 4, scaleX 2, offsetX 1, scaleY 3
        // and offsetY 1, the high result is 19 and the low result is 11.
        float scaledX = (x * this.scaleY) - this.offsetY;
        float scaledY = (y * this.scaleX) - this.offsetX;

        int packedX = AssetLookup.roundToInt(scaledY);
        // The low value is masked to 32 bits so a negative int cannot fill the high half with sign
        // bits.
        long packed = ((long) AssetLookup.roundToInt(scaledX) & 0xffffffffL) | ((long) packedX << 32);

        return new TransformValue(packed);
    }
}
