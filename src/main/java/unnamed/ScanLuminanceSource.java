package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * The scan code's luminance source: ZXing's RGB source for ARGB pixels, or its planar YUV source
 * for a camera frame's luminance plane (rows of rowStride bytes, the image in the first width
 * bytes of each row).
 */
public final class ScanLuminanceSource extends LuminanceSource {
    public final LuminanceSource source;

    public ScanLuminanceSource(int width, int height, int[] pixels) {
        this(new RGBLuminanceSource(width, height, pixels));
    }

    /** The scan code passes the plane's bytes per row twice, as dataWidth and as rowStride. */
    public ScanLuminanceSource(byte[] luminance, int width, int dataWidth, int height, int rowStride) {
        this(new PlanarYUVLuminanceSource(luminance, dataWidth, height, 0, 0, width, height, false));
    }

    private ScanLuminanceSource(LuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
