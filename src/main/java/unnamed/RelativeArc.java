/*
 * Holds one relative elliptical-arc path step as seven public final fields, each set once in the
 * constructor. It passes the SealedResult base the same tag, 3, that the horizontal, vertical and
 * move commands pass.
 */
package unnamed;

/** The path command that draws an elliptical arc by (arcStartDx, arcStartDy) (the real PathNode.RelativeArcTo). */
public final class RelativeArc extends SealedResult {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    /**
     * Together with isPositiveArc, this picks which of the arcs joining the two points on an
     * ellipse with these radii and rotation is drawn: the larger or the smaller sweep.
     */
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArc(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
                       boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }
}
