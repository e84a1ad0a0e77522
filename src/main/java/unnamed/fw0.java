package unnamed;

/**
 * A content lambda's receiver (a layout scope) under the name the files cast it to; LayoutScopeAdapter
 * implements it. a is the scope a column hands its content (the real ColumnScopeInstance).
 */
public interface fw0 extends LayoutScope {
    fw0 a = (fw0) LayoutScopeAdapter.of(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);
}
