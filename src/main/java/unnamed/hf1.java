package unnamed;

import com.google.zxing.DecodeHintType;

/** ZXing's decode hints under the name the scan code uses. */
public final class hf1 {
    public static final DecodeHintType POSSIBLE_FORMATS = DecodeHintType.POSSIBLE_FORMATS;
    public static final DecodeHintType TRY_HARDER = DecodeHintType.TRY_HARDER;

    private hf1() {
    }
}
