/*
 * Returns, on each invoke, a value from its focus host chosen by the byte kind: kind 0 yields the
 * host's focus state, and every other kind yields focus bounds or null. Bounds come only from a
 * focus target that is focusable and currently has focus.
 */
package unnamed;

public final class FocusTargetProvider implements Action {
    public final byte kind;
    public final FocusHost owner;

    public FocusTargetProvider(FocusHost host, byte kind) {
        this.kind = kind;
        this.owner = host;
    }

    @Override
    public final Object invoke() {
        byte which = kind;
        FocusHost host = this.owner;
        switch (which) {
            case 0:
                return host.focusState;
            default: {
                // Bounds of the focused item, or of its focused descendant.
                FocusItem focusItem = host.focusTarget;
                boolean focusable = ((ModifierNode) focusItem).node.focusable;
                BatchState result = null;
                if (focusable) {
                    FocusStatus status = focusItem.getFocusState();
                    if (status.hasFocus()) {
                        if (status.isFocused()) {
                            result = focusItem.focusBounds(null);
                        } else {
                            // Focus sits on a descendant, so the active target is taken from the
                            // owner's focus controller and measured against this item's
                            // coordinates; the result stays null when there is no active target.
                            FocusItem focusItem1 = ((FocusController)((AndroidViewsHandler)LocaleResolver.requireOwner(focusItem)).getFocusOwner()).activeTarget();
                            if (focusItem1 != null) {
                                result = focusItem1.focusBounds(LocaleResolver.requireCoordinates(focusItem));
                            }
                        }
                    }
                }
                return result;
            }
        }
    }
}
