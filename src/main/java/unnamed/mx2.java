package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

/** ZXing's binary bitmap (a final class) held under the name the scan code uses. */
public final class mx2 {
    public final BinaryBitmap bitmap;

    public mx2(Binarizer binarizer) {
        this.bitmap = new BinaryBitmap(binarizer);
    }
}
