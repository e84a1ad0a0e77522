/*
 * Packs a color into one long whose low 6 bits select a color space. Id 0 stores 8-bit channels in
 * the top bytes; any other id stores red, green and blue as half-precision floats and alpha as a
 * 10-bit value. Each getter decodes one channel from that layout, and toString and copy are built
 * on the getters. convert maps a color into another space through a connector that is cached by
 * the pair of ids. The static block builds the named colors that the public constants and their
 * aliases expose.
 */
package unnamed;

public final class Color3 {
    public static final int ZeroBits = 0;
    public static final long Black;
    /** Black under the short name the icon builders read. */
    public static final long b;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;
    /**
     * The packed color itself; equals and hashCode use only this value.
     */
    public final long packedValue;

    public Color3(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }

    public static String toStringImpl(long color) {
        float red = getRed(color);
        float green = getGreen(color);
        float blue = getBlue(color);
        float alpha = getAlpha(color);
        String str = getColorSpace(color).name;
        return HashUtils.finish(Concatenator.start("Color(", red, ", ", green, ", ").append(blue).append(", ").append(alpha).append(", "), str, ")");
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Color3) && this.packedValue == ((Color3) obj).packedValue;
    }

    public static final float getAlpha(long color) {
        float value;
        float max;
        // Id 0 reads alpha from bits 56-63 out of 255, and other ids read it from bits 6-15 out of
        // 1023, so both paths give a value from 0 to 1.
        if ((color & 63) == 0) {
            value = (float) RuntimeSupport.channelValue((color >>> 56) & 255);
            max = 255.0f;
        } else {
            value = (float) RuntimeSupport.channelValue((color >>> 6) & 1023);
            max = 1023.0f;
        }
        return value / max;
    }

    public static final float getRed(long color) {
        // Id 0 reads red from bits 48-55; other spaces keep it as a half float in bits 48-63.
        if ((color & 63) == 0) {
            return ((float) RuntimeSupport.channelValue((color >>> 48) & 255)) / 255.0f;
        }
        // Channel is stored as a half-precision float
        short half = (short) (int) ((color >>> 48) & 65535);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // An exponent of 0 with a nonzero mantissa is a subnormal half, which the subtraction
        // below turns into a float; with a zero mantissa the result is a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - Float16Support.denormalMagic;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            // The 10-bit half mantissa moves to the top of the 23-bit float mantissa.
            bits = mantissa << 13;
            // An exponent of 31 means infinity or NaN; a NaN gets the quiet bit set.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // 112 is the float bias 127 minus the half bias 15; half 1.0 (exponent 15,
                // mantissa 0) becomes float exponent 127 with zero mantissa bits, which is 1.0.
                exponent += 112;
            }
        }
        // The half sign at bit 15 shifts to bit 31.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float getGreen(long color) {
        // Id 0 reads green from bits 40-47; other spaces keep it as a half float in bits 32-47,
        // decoded as in getRed.
        if ((color & 63) == 0) {
            return ((float) RuntimeSupport.channelValue((color >>> 40) & 255)) / 255.0f;
        }
        // Channel is stored as a half-precision float
        short half = (short) (int) ((color >>> 32) & 65535);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - Float16Support.denormalMagic;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float getBlue(long color) {
        // Id 0 reads blue from bits 32-39; other spaces keep it as a half float in bits 16-31,
        // decoded as in getRed.
        if ((color & 63) == 0) {
            return ((float) RuntimeSupport.channelValue((color >>> 32) & 255)) / 255.0f;
        }
        // Channel is stored as a half-precision float
        short half = (short) (int) ((color >>> 16) & 65535);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - Float16Support.denormalMagic;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final ColorSpaceModel getColorSpace(long color) {
        float[] primaries = ColorSpaces.primaries;
        // The low 6 bits index the table directly, so ids here run from 0 to 63.
        return ColorSpaces.byId[(int) (color & 63)];
    }

    static {
        Black = AssetLookup.colorFromLong(4278190080L);
        b = Black;
        // Other named colors are built here but not kept
        AssetLookup.colorFromLong(4282664004L);
        AssetLookup.colorFromLong(4287137928L);
        AssetLookup.colorFromLong(4291611852L);
        White = AssetLookup.colorFromLong(4294967295L);
        Red = AssetLookup.colorFromLong(4294901760L);
        AssetLookup.colorFromLong(4278255360L);
        Blue = AssetLookup.colorFromLong(4278190335L);
        AssetLookup.colorFromLong(4294967040L);
        AssetLookup.colorFromLong(4278255615L);
        AssetLookup.colorFromLong(4294902015L);
        Transparent = AssetLookup.colorFromInt(0);
        float[] primaries = ColorSpaces.primaries;
        Unspecified = AssetLookup.colorFromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified);
    }

    /** Black and Transparent under the other names the files read. */
    public static final long black = Black, BLACK = Black, transparent = Transparent;

    public static final long convert(long color, ColorSpaceModel target) {
        ColorSpaceModel source = getColorSpace(color);
        int sourceId = source.id;
        int targetId = target.id;
        ColorConnector connector;
        // A negative id on either side skips the cache and builds a new connector on every call.
        if ((sourceId | targetId) < 0) {
            connector = CoroutineLauncher.connect(source, target);
        } else {
            // Connectors are cached by the pair of color space ids
            IntKeyMap cache = Connectors.cache;
            // The source id sits in the low 6 bits and the target id above them: source 0 to
            // target 1 gives key 64.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            // The first conversion for a pair builds and stores its connector, and later
            // conversions reuse it.
            if (cached == null) {
                cached = CoroutineLauncher.connect(source, target);
                cache.set(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(color);
    }

    public static long copy(float alpha, long color) {
        // The channels are decoded and rebuilt in the same color space, with only alpha replaced.
        return AssetLookup.colorFromComponents(getRed(color), getGreen(color), getBlue(color), alpha, getColorSpace(color));
    }

    /** The same colours and helpers under the names the other files read (black, BLACK, transparent above). */
    public static final long UNSPECIFIED = Unspecified;
    /**
     * This is declared after the static block, so textual order makes it read Unspecified only
     * after Unspecified is assigned.
     */
    public static final long Default = Unspecified;

    public static long withAlpha(float alpha, long color) {
        return copy(alpha, color);
    }

    public static float alpha(long color) {
        return getAlpha(color);
    }
}
