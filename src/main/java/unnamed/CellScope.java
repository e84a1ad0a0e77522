package unnamed;

/** A content lambda's receiver (a layout scope) under the name the files cast it to; LayoutScopeAdapter implements it. */
public interface CellScope extends LayoutScope {
}
