/*
 * Locates the four corners of a black region in a bit grid. The constructor places a small square
 * around a start point, by default a 10-pixel square at the grid centre, and rejects it if any
 * edge falls outside the grid. detectCorners grows that square one side at a time with isBlackLine
 * until every border line is white. It then sweeps diagonals inward from each box corner with
 * findBlackPointOnSegment to reach the outermost black pixels, and shifts each one by a pixel.
 * Growing past the grid edge, or finding no black pixel at a corner, throws DetectionException.
 */
package unnamed;

// A copy of ZXing's white rectangle detector: no job reaches it and the real library stands in, so
// it waits here.

public final class FinderBoundsDetector {
    /**
     * The four edge fields hold the starting box set by the constructor; detectCorners copies them
     * into locals, so repeated calls start again from the same box.
     */
    public final int bottom;
    public final int height;
    public final int left;
    public final BitGrid matrix;
    public final int right;
    public final int top;
    public final int width;

    public FinderBoundsDetector(BitGrid grid) throws DetectionException {
        // For a 100x80 grid the default gives halfSize 5 around (50, 40): left 45, right 55, top
        // 35, bottom 45.
        this(grid, 10, grid.width / 2, grid.height / 2);
    }

    /**
     * Checks from through to inclusive along line fixed; horizontal passes the moving index as
     * get's first argument, vertical as its second. Returns true at the first set bit, or false
     * when the range is empty (from > to).
     */
    public final boolean isBlackLine(int from, int to, int fixed, boolean horizontal) {
        BitGrid grid = this.matrix;
        if (horizontal) {
            while (from <= to) {
                if (grid.get(from, fixed)) {
                    return true;
                }
                from++;
            }
        } else {
            while (from <= to) {
                if (grid.get(fixed, from)) {
                    return true;
                }
                from++;
            }
        }
        return false;
    }

    public final GridPoint[] detectCorners() throws DetectionException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean blackOnBorder = true;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        // Grow the rectangle outwards until all four borders are white
        while (blackOnBorder) {
            blackOnBorder = false;
            boolean rightNotWhite = true;
            // A side keeps stepping outward while its border has black or no black has yet been
            // seen there. It first travels until it meets black, then past it to a white line; the
            // found flags carry over to later outer passes.
            while ((rightNotWhite || !foundOnRight) && right < this.width) {
                rightNotWhite = isBlackLine(top, bottom, right, false);
                if (rightNotWhite) {
                    right++;
                    foundOnRight = true;
                    blackOnBorder = true;
                } else if (!foundOnRight) {
                    right++;
                }
            }
            // Reaching the grid edge means the region cannot be enclosed, so the outer loop stops
            // and the exception below is thrown.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }
            boolean bottomNotWhite = true;
            while ((bottomNotWhite || !foundOnBottom) && bottom < this.height) {
                bottomNotWhite = isBlackLine(left, right, bottom, true);
                if (bottomNotWhite) {
                    bottom++;
                    foundOnBottom = true;
                    blackOnBorder = true;
                } else if (!foundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }
            boolean leftNotWhite = true;
            while ((leftNotWhite || !foundOnLeft) && left >= 0) {
                leftNotWhite = isBlackLine(top, bottom, left, false);
                if (leftNotWhite) {
                    left--;
                    foundOnLeft = true;
                    blackOnBorder = true;
                } else if (!foundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            boolean topNotWhite = true;
            while ((topNotWhite || !foundOnTop) && top >= 0) {
                topNotWhite = isBlackLine(left, right, top, true);
                if (topNotWhite) {
                    top--;
                    blackOnBorder = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw DetectionException.create();
        }
        // The box width bounds every corner search to diagonals of length 1 to size-1.
        int size = right - left;
        GridPoint rightBottom = null;
        GridPoint leftBottom = null;
        // The segment from (left, bottom-i) to (left+i, bottom) cuts off the bottom-left corner;
        // growing i sweeps it inward until it hits black.
        for (int i = 1; leftBottom == null && i < size; i++) {
            leftBottom = findBlackPointOnSegment(left, bottom - i, left + i, bottom);
        }
        if (leftBottom == null) {
            throw DetectionException.create();
        }
        GridPoint leftTop = null;
        for (int i = 1; leftTop == null && i < size; i++) {
            leftTop = findBlackPointOnSegment(left, top + i, left + i, top);
        }
        if (leftTop == null) {
            throw DetectionException.create();
        }
        GridPoint rightTop = null;
        for (int i = 1; rightTop == null && i < size; i++) {
            rightTop = findBlackPointOnSegment(right, top + i, right - i, top);
        }
        if (rightTop == null) {
            throw DetectionException.create();
        }
        for (int i = 1; rightBottom == null && i < size; i++) {
            rightBottom = findBlackPointOnSegment(right, bottom - i, right - i, bottom);
        }
        if (rightBottom == null) {
            throw DetectionException.create();
        }
        float f = rightBottom.x;
        float f2 = rightBottom.y;
        float f3 = leftBottom.x;
        float f4 = leftBottom.y;
        float f5 = rightTop.x;
        float f6 = rightTop.y;
        float f7 = leftTop.x;
        float f8 = leftTop.y;
        // The returned array is built from leftTop, leftBottom, rightTop and rightBottom, in that
        // order. Each coordinate moves by one pixel, and the sign pattern depends on whether
        // rightBottom's x lies in the left half of the grid.
        return f < ((float) this.width) / 2.0f ? new GridPoint[]{new GridPoint(f7 - 1.0f, f8 + 1.0f), new GridPoint(f3 + 1.0f, f4 + 1.0f), new GridPoint(f5 - 1.0f, f6 - 1.0f), new GridPoint(f + 1.0f, f2 - 1.0f)} : new GridPoint[]{new GridPoint(f7 + 1.0f, f8 + 1.0f), new GridPoint(f3 + 1.0f, f4 - 1.0f), new GridPoint(f5 - 1.0f, f6 + 1.0f), new GridPoint(f - 1.0f, f2 - 1.0f)};
    }

    public final GridPoint findBlackPointOnSegment(float aX, float aY, float bX, float bY) {
        // Takes steps samples from a inclusive toward b exclusive, rounding each one. For a
        // (10,20) and b (13,16): distance 5, step (0.6,-0.8), samples (10,20), (11,19), (11,18),
        // (12,18), (12,17). Coinciding points give steps 0, so null is returned.
        int steps = MathUtils.round(MathUtils.distance(aX, aY, bX, bY));
        float f = steps;
        float f2 = (bX - aX) / f;
        float f3 = (bY - aY) / f;
        for (int i = 0; i < steps; i++) {
            int x = MathUtils.round((i * f2) + aX);
            int y = MathUtils.round((i * f3) + aY);
            if (this.matrix.get(x, y)) {
                return new GridPoint(x, y);
            }
        }
        return null;
    }

    public FinderBoundsDetector(BitGrid grid, int initSize, int x, int y) throws DetectionException {
        this.matrix = grid;
        this.height = grid.height;
        this.width = grid.width;
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        // The whole starting box must lie inside the grid; bottom and right must be below height
        // and width.
        if (this.top < 0 || this.left < 0 || this.bottom >= grid.height || this.right >= grid.width) {
            throw DetectionException.create();
        }
    }
}
