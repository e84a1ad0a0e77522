/*
 * Collects intents for an activity back stack and launches them together through
 * Context.startActivities.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStack implements Iterable {
    public final Context context;
    public final ArrayList intents = new ArrayList();

    public TaskStack(Context context) {
        this.context = context;
    }

    /**
     * Each parent is inserted at the list size taken before the loop, so each higher parent lands
     * in front of the one found before it. For C, whose parent is B, whose parent is A, the added
     * part reads A, B. A bad component is logged and rethrown as IllegalArgumentException.
     */
    public final void addParentStack(ComponentName componentName) {
        Context context = this.context;
        ArrayList arrayList = this.intents;
        int size = arrayList.size();
        try {
            for (Intent W = ViewModelLookup.parentActivityIntent(context, componentName); W != null; W = ViewModelLookup.parentActivityIntent(context, W.getComponent())) {
                arrayList.add(size, W);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }

    public final void startActivities() {
        ArrayList arrayList = this.intents;
        if (arrayList.isEmpty()) {
            CheckHelper.fail("No intents added to TaskStackBuilder; cannot startActivities");
            return;
        }
        // The extra flags go on a copy of the first intent only, so the stored intent stays
        // unchanged.
        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
        this.context.startActivities(intentArr, null);
    }
}
