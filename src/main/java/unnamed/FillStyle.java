/*
 * A single shared paint style whose draw style is Compose's Fill, so shapes are filled rather than
 * outlined.
 */
package unnamed;

/** Painting by filling (the real Fill). */
public final class FillStyle implements PaintStyle, DrawEffect {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }

    @Override
    public androidx.compose.ui.graphics.drawscope.DrawStyle toDrawStyle() {
        return androidx.compose.ui.graphics.drawscope.Fill.INSTANCE;
    }
}
