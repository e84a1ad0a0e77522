package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

/**
 * ZXing's hybrid binarizer under the name the scan code uses. Like the real one it is a global
 * histogram binarizer for rows; its black matrix is the hybrid one.
 */
public final class yr2 extends GlobalHistogramBinarizer {
    public final HybridBinarizer hybrid;

    public yr2(LuminanceSource source) {
        super(source);
        this.hybrid = new HybridBinarizer(source);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return hybrid.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new yr2(source);
    }
}
