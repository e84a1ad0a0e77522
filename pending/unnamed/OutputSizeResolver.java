/*
 * Returns a request's resolution option, swapping width and height when the target rotation,
 * converted to degrees and related to the source by CompositingStrategyNames, is 90 or 270. The
 * constructor only records the source size and the aspect ratio, and getOutputSize returns null
 * when no resolution is set.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class OutputSizeResolver {
    public final Rational aspectRatio;
    public final boolean isPortrait;
    public final int width;

    public final int height;

    public OutputSizeResolver(ImageSource imageSource, Rational rational) {
        this.width = imageSource.getWidth();
        this.height = imageSource.getHeight();
        this.aspectRatio = rational;
        // True for a null ratio or one of at least 1, such as 4/3; 3/4 gives false.
        this.isPortrait = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    public final Size getOutputSize(RequestOptions requestOptions) {
        int targetRotation = requestOptions.getTargetRotation(0);
        Size size = (Size) requestOptions.retrieveOption(RequestOptions.OPTION_RESOLUTION, null);
        if (size == null) {
            return null;
        }
        int mTargetRotation = CompositingStrategyNames.rotationToDegrees(targetRotation);
        boolean unitHeight = this.height == 1;
        int relativeRotation = CompositingStrategyNames.relativeRotation(mTargetRotation, this.width, unitHeight);
        if (relativeRotation == 90 || relativeRotation == 270) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }
}
