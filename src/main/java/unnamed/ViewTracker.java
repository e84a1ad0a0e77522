/*
 * Walks a view hierarchy, looking only at views that trackedViews contains. For a tracked
 * ViewGroup it first recurses into the children, from last to first, and returns the first
 * non-null result. After that it checks the view's own tag list, under a fixed resource id.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewTracker {
    public static final ArrayList POOL = new ArrayList();
    public WeakHashMap trackedViews;
    public SparseArray viewStates;
    public WeakReference lastView;

    public final View findTrackedView(View view) {
        WeakHashMap weakHashMap = this.trackedViews;
        // A null map, or a view not in it, ends the walk at that view without visiting its
        // children.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are visited in reverse index order, so the child added last is checked
                // first.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View View = findTrackedView(viewGroup.getChildAt(childCount));
                    if (View != null) {
                        return View;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(2131296465);
            if (arrayList != null) {
                // Only the last element of the tag list is looked at; a non-empty list leads to
                // IllegalStateThrower.throwIllegal.
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    arrayList.get(size).getClass();
                    IllegalStateThrower.throwIllegal();
                }
            }
        }
        return null;
    }
}
