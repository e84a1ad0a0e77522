package unnamed;

/**
 * Starts at scroll offset zero on page zero, with header and footer null.
 */
public final class PageLayoutState {
    public PageHeader header;
    public PageFooter footer;
    public long scrollOffset;
    public int pageIndex;
    public final ComposeRoot pending;

    public PageLayoutState() {
        this.scrollOffset = 0L;
        this.pageIndex = 0;
        this.pending = new ComposeRoot();
    }
}
