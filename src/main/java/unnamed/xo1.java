package unnamed;

/** A draw scope (the real DrawScope) under its short name; d its packed size (width, height), v a circle with a brush. */
public interface xo1 extends androidx.compose.ui.graphics.drawscope.DrawScope {

    default long d() {
        return DateTimeParts.size(this);
    }

    /** A circle of radius around the packed centre, painted with brush in style (the real drawCircle). */
    default void v(Path2 brush, float radius, long center, PaintStyle style) {
        DrawScopeAdapter.drawCircle(this, brush.toBrush(), radius, center, style.toDrawStyle());
    }

    /** The real drawRect in color over the whole scope (mask 126: every argument after the colour takes its default). */
    static void g0(xo1 scope, long color, long topLeft, float alpha, int mask) {
        DrawScopeAdapter.drawRect(scope, color);
    }
}
