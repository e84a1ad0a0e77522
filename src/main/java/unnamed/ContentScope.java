package unnamed;

/** Another name for a content lambda's receiver (LayoutScope; LayoutScopeAdapter is one). */
public interface ContentScope extends LayoutScope {
}
