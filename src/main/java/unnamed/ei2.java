package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;

/** ZXing's global histogram binarizer under the name the scan code uses. */
public class ei2 extends GlobalHistogramBinarizer {
    public ei2(LuminanceSource source) {
        super(source);
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new ei2(source);
    }
}
