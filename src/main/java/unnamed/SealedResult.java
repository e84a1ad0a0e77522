package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * A vector path command (the real PathNode is sealed, so the files' command classes extend this
 * one): the constructor takes the Kotlin default mask of isCurve (bit 0) and isQuad (bit 1), a set
 * bit leaving that flag false. real gives the real PathNode of a command, and passes real ones on.
 */
public abstract class SealedResult {
    public final boolean isCurve;
    public final boolean isQuad;

    protected SealedResult(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }

    public static PathNode real(Object node) {
        if (node instanceof PathNode) {
            return (PathNode) node;
        } else if (node instanceof FloatPoint) {
            return new PathNode.MoveTo(((FloatPoint) node).x, ((FloatPoint) node).y);
        } else if (node instanceof ReflectiveQuadTo) {
            return new PathNode.ReflectiveQuadTo(((ReflectiveQuadTo) node).x, ((ReflectiveQuadTo) node).y);
        } else if (node instanceof RelativeMove) {
            return new PathNode.RelativeMoveTo(((RelativeMove) node).dx, ((RelativeMove) node).dy);
        } else if (node instanceof RelativeHorizontalLine) {
            return new PathNode.RelativeHorizontalTo(((RelativeHorizontalLine) node).dx);
        } else if (node instanceof RelativeVerticalLine) {
            return new PathNode.RelativeVerticalTo(((RelativeVerticalLine) node).dy);
        } else if (node instanceof VerticalSegment) {
            return new PathNode.RelativeVerticalTo(((VerticalSegment) node).dy);
        } else if (node instanceof HorizontalSegment) {
            return new PathNode.VerticalTo(((HorizontalSegment) node).y);
        } else if (node instanceof RelativeArc) {
            RelativeArc arc = (RelativeArc) node;
            return new PathNode.RelativeArcTo(arc.horizontalEllipseRadius, arc.verticalEllipseRadius, arc.theta, arc.isMoreThanHalf,
                    arc.isPositiveArc, arc.arcStartDx, arc.arcStartDy);
        } else if (node instanceof ArcSegment) {
            ArcSegment c = (ArcSegment) node;
            return new PathNode.CurveTo(c.x1, c.y1, c.x2, c.y2, c.x3, c.y3);
        } else if (node instanceof CurveSegment) {
            CurveSegment c = (CurveSegment) node;
            return new PathNode.RelativeCurveTo(c.dx1, c.dy1, c.dx2, c.dy2, c.dx3, c.dy3);
        } else if (node instanceof CloseNode || node instanceof PathSegments) {
            return PathNode.Close.INSTANCE;
        }
        throw new IllegalArgumentException("not a path command: " + node);
    }
}
