package unnamed;

/** How a shape is painted (the real DrawStyle: a fill or a stroke); toDrawStyle gives the real one. */
public interface PaintStyle {
    androidx.compose.ui.graphics.drawscope.DrawStyle toDrawStyle();
}
