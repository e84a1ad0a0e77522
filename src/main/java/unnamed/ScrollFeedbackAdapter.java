/*
 * Adapts the platform ScrollFeedbackProvider to ScrollListener: one provider is created for the
 * given NestedScrollView, and scroll-limit and scroll-progress events pass through to it with
 * their arguments unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollListener {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackAdapter(NestedScrollView view) {
        ScrollFeedbackProvider provider;
        // The provider is created once here and kept in a final field for the adapter's lifetime.
        provider = ScrollFeedbackProvider.createProvider(view);
        this.provider = provider;
    }

    @Override
    public final void onScrollLimit(int inputDevice, int axes, int direction, boolean fromEdge) {
        provider.onScrollLimit(inputDevice, axes, direction, fromEdge);
    }

    @Override
    public final void onScrollProgress(int inputDevice, int axes, int direction, int deltaInPixels) {
        provider.onScrollProgress(inputDevice, axes, direction, deltaInPixels);
    }
}
