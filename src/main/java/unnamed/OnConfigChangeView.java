/*
 * A View whose only added behaviour is reacting to configuration changes: each
 * onConfigurationChanged call null-checks the new Configuration, then runs configChangeListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class OnConfigChangeView extends View {
    public final WindowStyleUpdater configChangeListener;

    public OnConfigChangeView(WindowStyleUpdater configChangeListener, Context context) {
        super(context);
        this.configChangeListener = configChangeListener;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        this.configChangeListener.run();
    }
}
