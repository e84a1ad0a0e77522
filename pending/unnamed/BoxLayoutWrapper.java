/*
 * Final wrapper that passes its WrappedLayout to LayoutWrapperBase and adds nothing.
 */
package unnamed;

public final class BoxLayoutWrapper extends LayoutWrapperBase {
    public BoxLayoutWrapper(WrappedLayout wrapped) {
        super(wrapped);
    }
}
