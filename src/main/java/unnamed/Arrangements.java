package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The real arrangements under the names the files read, and another name for an arrangement (the
 * start edge is one itself).
 */
public interface Arrangements extends Arrangement.Horizontal {
    LayoutEdge START = LayoutEdge.START;
    LayoutEdge Start = LayoutEdge.START;
    LayoutEdge start = LayoutEdge.START;
    LayoutEdge defaultHorizontal = LayoutEdge.START;
    LayoutEdge horizontal = LayoutEdge.START;
    LayoutEdge TOP = LayoutEdge.START;
    LayoutEdge Top = LayoutEdge.START;
    LayoutEdge top = LayoutEdge.START;
    LayoutEdge vertical = LayoutEdge.START;
    ArrangementAdapter spaceBetween = new ArrangementAdapter(Arrangement.INSTANCE.getSpaceBetween());
}
