package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * MainActivity's base: the real androidx ComponentActivity, with what MainActivity's constructor
 * reaches on it: the result registry it registers its launcher in, the counter that makes each
 * request key unique, and the AppCompat delegate that its context listener and state saver drive.
 */
public abstract class ComponentActivity2 extends ComponentActivity {
    public final ResultRegistry resultRegistry = new ResultRegistry(getActivityResultRegistry());
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    private AppCompatDelegate delegate;

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** Created on first use, as AppCompatActivity does. */
    public final AppCompatDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = AppCompatDelegate.create(this, null);
        }
        return this.delegate;
    }

    /**
     * As AppCompatActivity does: the content goes into the delegate's decor. Set on the bare window, the delegate
     * builds its decor on the first back key and re-attaches the content, which then composes anew.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initializeViewTreeOwners();
        getDelegate().setContentView(view, params);
    }
}
