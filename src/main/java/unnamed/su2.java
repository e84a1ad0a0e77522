package unnamed;

/**
 * Holds a real ImageVector under the files' names for vector images, with its properties as the
 * fields the files read: a name, b and c the default size in dp, d and e the viewport size, f the
 * root group, g the tint colour (raw), h the tint blend mode, i auto-mirroring, j the generation id.
 */
public final class su2 implements ImageVector, VectorIcon, IconAsset, Icon3, IconImage {
    public final androidx.compose.ui.graphics.vector.ImageVector vector;
    public final String a;
    public final float b, c, d, e;
    public final androidx.compose.ui.graphics.vector.VectorGroup f;
    public final long g;
    public final int h;
    public final boolean i;
    public final int j;

    public su2(androidx.compose.ui.graphics.vector.ImageVector vector) {
        this.vector = vector;
        a = vector.getName();
        b = VectorJoins.defaultWidth(vector);
        c = VectorJoins.defaultHeight(vector);
        d = vector.getViewportWidth();
        e = vector.getViewportHeight();
        f = vector.getRoot();
        g = VectorJoins.tintColor(vector);
        h = VectorJoins.tintBlendMode(vector);
        i = vector.getAutoMirror();
        j = VectorJoins.genId(vector);
    }

    /** The holder of a real vector or of another name's vector. */
    public static su2 of(Object vector) {
        if (vector instanceof su2) {
            return (su2) vector;
        }
        return new su2(vector instanceof Arrangement2 ? ((Arrangement2) vector).getImageVector()
                : (androidx.compose.ui.graphics.vector.ImageVector) vector);
    }

    @Override
    public androidx.compose.ui.graphics.vector.ImageVector getImageVector() {
        return vector;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof su2 && ((su2) other).vector.equals(vector);
    }

    @Override
    public int hashCode() {
        return vector.hashCode();
    }
}
