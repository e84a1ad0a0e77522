package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.NavUtils;
import androidx.health.connect.client.records.UtilsKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Static helpers that the files reach under this name: the view tree's view-model store owner,
 * an activity's parent intent, and the range checks of Health Connect records, each done by the
 * real library.
 */
public final class ViewModelLookup {

    private ViewModelLookup() {
    }

    public static ViewModelStoreOwner find(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static Intent parentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        return NavUtils.getParentActivityIntent(context, componentName);
    }

    public static void checkMinimum(double value, String name) {
        UtilsKt.requireNonNegative(value, name);
    }

    public static void requireNonNegative(double value, String name) {
        UtilsKt.requireNonNegative(value, name);
    }

    public static void checkMaximum(double value, double max, String name) {
        UtilsKt.requireNotMore(value, max, name);
    }

    public static void requireAtMost(double value, double max, String name) {
        UtilsKt.requireNotMore(value, max, name);
    }
}
