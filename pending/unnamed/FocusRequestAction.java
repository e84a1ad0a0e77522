/*
 * Runs on a focus request and, when kind is 0, tries to pass focus to the Android view behind a
 * focus node. It acts only if that view is neither focused nor holding focus. It then converts the
 * request direction to a view direction and moves the active focus item's bounds into the view's
 * coordinates. Finally it asks the view to take focus, and a refusal marks the request scope
 * cancelled. Any other kind only looks up the view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusRequestAction implements UnaryFunction {
    public final byte kind;
    public final ViewFocusNode target;

    public FocusRequestAction(ViewFocusNode focusNode, byte b) {
        this.kind = b;
        this.target = focusNode;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit2 unit = Unit2.INSTANCE;
        ViewFocusNode focusNode = this.target;
        FocusRequestScope requestScope = (FocusRequestScope) obj;
        switch (b) {
            case 0:
                View view = LongPacker.viewOf(focusNode);
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusHandle focusOwner = ((ComposeOwnerView) LocaleResolver.requireOwner(focusNode)).getFocusOwner();
                    View hostView = NodeViews.hostView(focusNode);
                    Integer direction = FocusDirections.toViewDirection(requestScope.direction);
                    // Both screen positions are needed to shift the bounds. For example,
                    // bounds.left 10 with the host at x=0 and the view at x=40 becomes 10+0-40 =
                    // -30.
                    int[] hostLocation = new int[2];
                    hostView.getLocationOnScreen(hostLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    FocusItem activeItem = FocusSearch.findActive(((FocusController) focusOwner).root);
                    // With no active focus item, null is passed instead of a rectangle.
                    BatchState bounds = activeItem != null ? FocusSearch.boundsOf(activeItem) : null;
                    // Focused bounds moved from the host's screen position into the view's.
                    if (!FocusDirections.requestViewFocus(view, direction, bounds != null ? new Rect((int) bounds.left + hostLocation[0] - viewLocation[0], (int) bounds.top + hostLocation[1] - viewLocation[1], (int) bounds.right + hostLocation[0] - viewLocation[0], (int) bounds.bottom + hostLocation[1] - viewLocation[1]) : null)) {
                        requestScope.cancelled = true;
                    }
                }
                break;
            default:
                LongPacker.viewOf(focusNode);
                break;
        }
        // Unit is returned whether or not focus was granted; a refusal shows only through
        // requestScope.cancelled.
        return unit;
    }
}
