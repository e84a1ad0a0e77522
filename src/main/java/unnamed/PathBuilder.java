/*
 * Wraps Compose's vector PathBuilder. Each command passes its numbers to the wrapped builder,
 * which appends one node, and then returns this so calls chain. The one-letter methods and the By
 * and smooth names only call the long-named methods, so a change to one of those reaches all its
 * aliases. Nodes keep call order, and relative commands measure from where the previous command
 * ended, so reordering calls changes the shape.
 */
package unnamed;

import java.util.List;

/**
 * The real vector PathBuilder under the files' names: the commands and their short names (c close,
 * d curveTo, e curveToRelative, f horizontalLineTo, g horizontalLineToRelative, h lineTo,
 * i lineToRelative, j moveTo, k moveToRelative, l reflectiveCurveTo, m reflectiveCurveToRelative,
 * n verticalLineTo, o verticalLineToRelative) add to the real builder; nodes (b) is its live node list.
 */
public class PathBuilder {
    /**
     * Each instance builds its own path; nodes and b are read from it once, at construction, and
     * are the same list reference.
     */
    public final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<androidx.compose.ui.graphics.vector.PathNode> nodes = path.getNodes();
    public final List<androidx.compose.ui.graphics.vector.PathNode> b = nodes;

    public PathBuilder close() {
        path.close();
        return this;
    }

    /**
     * Begins a new subpath at (x, y) without drawing anything; the commands after it start from
     * this point.
     */
    public PathBuilder moveTo(float x, float y) {
        path.moveTo(x, y);
        return this;
    }

    public PathBuilder moveToRelative(float dx, float dy) {
        path.moveToRelative(dx, dy);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        path.lineTo(x, y);
        return this;
    }

    /**
     * Offsets are taken from the current point: after moveTo(2, 3), lineToRelative(4, 0) draws to
     * (6, 3).
     */
    public PathBuilder lineToRelative(float dx, float dy) {
        path.lineToRelative(dx, dy);
        return this;
    }

    /**
     * Moves x only and keeps the current y: from (6, 3), horizontalLineTo(1) draws to (1, 3). The
     * vertical commands do the same for y.
     */
    public PathBuilder horizontalLineTo(float x) {
        path.horizontalLineTo(x);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        path.horizontalLineToRelative(dx);
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        path.verticalLineTo(y);
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        path.verticalLineToRelative(dy);
        return this;
    }

    /**
     * A cubic curve with control points (x1, y1) and (x2, y2) that ends at (x3, y3).
     */
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /**
     * The first control point is not passed: it is the previous curve's second control point,
     * mirrored through the current point.
     */
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        path.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    /**
     * c to o follow the mapping in the class comment; each returns whatever its long-named method
     * returns.
     */
    public PathBuilder c() {
        return close();
    }

    public PathBuilder d(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    public PathBuilder e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder f(float x) {
        return horizontalLineTo(x);
    }

    public PathBuilder g(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder h(float x, float y) {
        return lineTo(x, y);
    }

    public PathBuilder i(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public PathBuilder j(float x, float y) {
        return moveTo(x, y);
    }

    public PathBuilder k(float dx, float dy) {
        return moveToRelative(dx, dy);
    }

    public PathBuilder l(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    public PathBuilder m(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public PathBuilder n(float y) {
        return verticalLineTo(y);
    }

    public PathBuilder o(float dy) {
        return verticalLineToRelative(dy);
    }

    /**
     * curveBy, horizontalLineBy, verticalLineBy and lineBy take offsets, since they call the
     * relative commands; smoothCurveTo and smoothCurveBy below are the reflective curves.
     */
    public PathBuilder curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder horizontalLineBy(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder verticalLineBy(float dy) {
        return verticalLineToRelative(dy);
    }

    public PathBuilder lineBy(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public PathBuilder smoothCurveTo(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    public PathBuilder smoothCurveBy(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
