/*
 * Gives PathBuilder's relative path commands relative* names. Each method passes its offsets
 * unchanged to the matching *Relative method and returns that method's result, so calls chain just
 * as they do on PathBuilder.
 */
package unnamed;

/** The path builder (PathBuilder) under another name, its relative commands named relative*. */
public class VectorPathBuilder extends PathBuilder {
    public PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder relativeLineTo(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public PathBuilder relativeMoveTo(float dx, float dy) {
        return moveToRelative(dx, dy);
    }

    public PathBuilder relativeHorizontalLineTo(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder relativeVerticalLineTo(float dy) {
        return verticalLineToRelative(dy);
    }

    /**
     * Only the second control point and the end are given; the first control point is the
     * reflection of the previous curve's second one.
     */
    public PathBuilder relativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
