/*
 * Prepares a back stack pop for wd2. It marks the fragments in the newest back stack entry, has
 * the manager record the pop into records and isRecordPop, then checks the manager's pending list.
 * The result is whether the pop was recorded. It is forced to false when records is non-empty and
 * a non-null pending action is found.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BackStackPopper implements td2 {
    public final wd2 manager;

    public BackStackPopper(wd2 manager) {
        this.manager = manager;
    }

    @Override
    public final boolean a(ArrayList records, ArrayList isRecordPop) {
        wd2 manager = this.manager;
        ArrayList pending = manager.n;
        if (wd2.K(2)) {
            Log.v("FragmentManager",
                    "FragmentManager has the following pending actions inside of prepareBackStackState: " + manager.a);
        }

        boolean popped;
        // With an empty back stack nothing is marked or recorded, and popped stays false.
        if (manager.d.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
            popped = false;
        } else {
            ArrayList backStack = manager.d;
            // The newest entry is also kept in manager.h_2 before its operations are walked for
            // their fragments.
            ArrayList ops = (manager.h_2 = (d20) backStack.get(backStack.size() - 1)).a;
            for (Object op : ops) {
                id2 fragment = ((ge2) op).b;
                if (fragment != null) {
                    fragment.g0 = true;
                }
            }

            // U is given records and isRecordPop to fill, and its return value becomes the default
            // result.
            popped = manager.U(-1, 0, records, isRecordPop);
        }

        if (!pending.isEmpty() && records.size() > 0) {
            isRecordPop.get(records.size() - 1);
            // The LinkedHashSet keeps each fragment once, in record order, across all records.
            Set leavingFragments = new LinkedHashSet<>();
            for (Object record : records) {
                leavingFragments.addAll(wd2.F((d20) record));
            }

            for (Object action : pending) {
                if (action == null) {
                    Iterator iterator = leavingFragments.iterator();
                    if (iterator.hasNext()) {
                        id2 fragment = (id2) iterator.next();
                        throw null;
                    }
                    continue;
                }

                // The first non-null pending action calls ce2.w and ends the method with false.
                ce2.w();
                return false;
            }
        }

        return popped;
    }
}
