/*
 * Adapts a platform Image to the ImageFrame interface. The constructor wraps each of the image's
 * planes once, or uses an empty array when getPlanes returns null. It also builds the frame info
 * from the image's timestamp and a new Matrix. Both are fixed for the wrapper's life. Size, format
 * and close go straight to the wrapped image, so close closes that image itself.
 */
package unnamed;

// A copy of CameraX's image proxy over a platform Image: no job reaches it and the real library
// stands in, so it waits here.

import android.graphics.Matrix;
import android.media.Image;

public final class ImageProxyWrapper implements ImageFrame {
    public final Image image;
    public final ImageFrameInfo imageInfo;
    public final ImagePlaneWrapper[] planes;

    public ImageProxyWrapper(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            this.planes = new ImagePlaneWrapper[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new ImagePlaneWrapper(planes[i], (byte) 3);
            }
        } else {
            this.planes = new ImagePlaneWrapper[0];
        }
        // The timestamp is read once here, not on each getImageInfo call.
        this.imageInfo = new ImageFrameInfo(TimestampSource.UNKNOWN, image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final ImagePlane[] getPlanes() {
        return this.planes;
    }

    @Override
    public final SampleSource getImageInfo() {
        return this.imageInfo;
    }
}
