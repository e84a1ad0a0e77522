/*
 * Converts packed colors between two color spaces by way of XYZ values. The first constructor
 * normalizes both spaces and, for intent 3, derives per-axis scale factors, then hands everything
 * to the four-argument constructor. convert unpacks a color, turns it into XYZ with destination,
 * optionally scales each axis by matrix, and packs the result with intermediate, passing alpha and
 * source along. Mind the order: source holds the 'to' space as given, destination the normalized
 * 'from' space, intermediate the normalized 'to' space.
 */
package unnamed;

public class ColorSpaceConverter {
    public final ColorSpaceBase destination;
    public final float[] matrix;
    public final ColorSpaceBase source;
    public final ColorSpaceBase intermediate;
    
    public ColorSpaceConverter(final ColorSpaceBase from, final ColorSpaceBase to, final int intent) {
        this(to, normalize(from), normalize(to), computeScale(from, to, intent));
    }
    
    // Spaces of the packed model 12884901888L are adapted first; all others are used as they are.
    private static ColorSpaceBase normalize(ColorSpaceBase space) {
        if (ColorModels.isSame(space.model, 12884901888L)) {
            space = CoreFunctions.adapt(space);
        }
        return space;
    }
    
    // Only for intent 3 and only when exactly one of the two spaces has that model.
    private static float[] computeScale(final ColorSpaceBase from, final ColorSpaceBase to, final int intent) {
        float[] d = Illuminants.referenceXyz;
        if (intent == 3) {
            final boolean t = ColorModels.isSame(from.model, 12884901888L);
            final boolean t2 = ColorModels.isSame(to.model, 12884901888L);
            if (t != t2 || t != t2) {
                // The space with the packed model must be an RgbColorSpace, else this cast throws
                // ClassCastException. Its white point replaces the reference on that space's side,
                // so the factors are whitePoint/reference per axis when from has the model and
                // reference/whitePoint when to has it.
                final WhitePoint whitePoint = ((RgbColorSpace)((!t) ? to : from)).whitePoint;
                float[] a = d;
                if (t) {
                    a = whitePoint.toXyz();
                }
                if (t2) {
                    d = whitePoint.toXyz();
                }
                return new float[] {
                    a[0] / d[0], a[1] / d[1], a[2] / d[2]
                };
            }
        }
        // A null result makes convert skip the scaling step.
        return null;
    }
    
    public long convert(final long n) {
        final float red = Color3.getRed(n);
        final float green = Color3.getGreen(n);
        final float blue = Color3.getBlue(n);
        final float alpha = Color3.getAlpha(n);
        // toXy returns two floats packed into one long, x in the high 32 bits and y in the low 32,
        // and the next two lines rebuild them from their raw bit patterns.
        final long d = this.destination.toXy(red, green, blue);
        float intBitsToFloat = Float.intBitsToFloat((int)(d >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int)(d & 0xFFFFFFFFL));
        float intBitsToFloat3 = this.destination.toZ(red, green, blue);
        final float[] matrix = this.matrix;
        if (matrix != null) {
            intBitsToFloat = intBitsToFloat * matrix[0];
            intBitsToFloat2 *= matrix[1];
            intBitsToFloat3 *= matrix[2];
        }
        return this.intermediate.fromXyz(intBitsToFloat, intBitsToFloat2, intBitsToFloat3, alpha, this.source);
    }
    
    /**
     * Stores the four parts as given; matrix may be null, which convert treats as no scaling.
     */
    public ColorSpaceConverter(final ColorSpaceBase source, final ColorSpaceBase destination, final ColorSpaceBase intermediate, final float[] matrix) {
        this.source = source;
        this.destination = destination;
        this.intermediate = intermediate;
        this.matrix = matrix;
    }
}
