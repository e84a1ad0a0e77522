/*
 * Exposes kotlinx.serialization's primitive serial kinds for boolean, byte, short, int, long,
 * float and double as plain SerialKind constants, so Java code can compare a descriptor's kind
 * against them directly.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's PrimitiveKind values. */
public final class PrimitiveKinds {
    public static final SerialKind BOOLEAN = PrimitiveKind.BOOLEAN.INSTANCE;
    public static final SerialKind BYTE = PrimitiveKind.BYTE.INSTANCE;
    public static final SerialKind SHORT = PrimitiveKind.SHORT.INSTANCE;
    public static final SerialKind INT = PrimitiveKind.INT.INSTANCE;
    public static final SerialKind LONG = PrimitiveKind.LONG.INSTANCE;
    public static final SerialKind FLOAT = PrimitiveKind.FLOAT.INSTANCE;
    public static final SerialKind DOUBLE = PrimitiveKind.DOUBLE.INSTANCE;

    /**
     * The private constructor keeps this constants holder from being instantiated elsewhere.
     */
    private PrimitiveKinds() {
    }
}
