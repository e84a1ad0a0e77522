package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's checkRadix under the name the files call. */
public final class RadixCheck {

    private RadixCheck() {
    }

    /** The radix, where it is between 2 and 36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
