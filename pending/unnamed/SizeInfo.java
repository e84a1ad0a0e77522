/*
 * Immutable width and height pair with value equality; ZERO uses AutoDimension for both sides.
 */
package unnamed;

public final class SizeInfo {
    public static final SizeInfo ZERO;
    public final ResultBase width;
    public final ResultBase height;

    static {
        AutoDimension autoDimension = AutoDimension.INSTANCE;
        // Both dimensions share the single AutoDimension instance.
        ZERO = new SizeInfo(autoDimension, autoDimension);
    }

    public SizeInfo(ResultBase width, ResultBase height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeInfo)) {
            return false;
        }
        SizeInfo sizeInfo = (SizeInfo) other;
        // Equality relies on each ResultBase's own equals, so both dimensions must match.
        return this.width.equals(sizeInfo.width) && this.height.equals(sizeInfo.height);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with a multiplier of 31: width hash 2 and height hash 5 give 2*31+5
        // = 67.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
