package unnamed;

import com.google.zxing.BarcodeFormat;

/** ZXing's barcode formats under the name the scan code uses. */
public final class r20 {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;

    private r20() {
    }
}
