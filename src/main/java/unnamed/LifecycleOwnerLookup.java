package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** The lifecycle owner a view tree holds, as the real ViewTreeLifecycleOwner finds it. */
public final class LifecycleOwnerLookup {

    private LifecycleOwnerLookup() {
    }

    public static LifecycleOwner find(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
