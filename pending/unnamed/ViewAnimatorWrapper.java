/*
 * Drives a view's ViewPropertyAnimator through a weak reference, so the wrapper does not keep the
 * view alive. Every method first resolves the reference and does nothing once the view has been
 * collected; otherwise the call goes straight to the view's animator.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float alpha) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancel() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long duration) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setTranslationY(float translationY) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }

    public final void setListener(LifecycleHook lifecycleHook) {
        View view = (View) viewRef.get();
        if (view != null) {
            if (lifecycleHook != null) {
                // A non-null hook is wrapped in a HookAnimatorListener together with the view,
                // while null clears whatever listener the animator had.
                view.animate().setListener(new HookAnimatorListener(lifecycleHook, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }
}
