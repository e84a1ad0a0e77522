package unnamed;

/** The half-float conversion's constant: a denormal's mantissa added to these bits (0.5f) and the constant taken off gives its value. */
public final class Float16Support {
    public static final float denormalMagic = Float.intBitsToFloat(1056964608);

    private Float16Support() {
    }
}
