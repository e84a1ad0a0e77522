/*
 * Routes the platform's AccessibilityNodeProvider callbacks for virtual views to a zi3 delegate.
 * Each AccessibilityNodeInfo is wrapped in an a3 on the way in and unwrapped from field a on the
 * way out. Text search is not routed and always reports null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final zi3 delegate;

    public NodeProviderAdapter(zi3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.delegate.D(virtualViewId, new a3(info), extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // When the delegate returns a null a3, the platform gets null, which means it has no node
        // for that id or focus type.
        a3 node = this.delegate.H(virtualViewId);
        return node == null ? null : node.a;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        a3 node = this.delegate.L(focusType);
        return node == null ? null : node.a;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.R(virtualViewId, action, arguments);
    }
}
