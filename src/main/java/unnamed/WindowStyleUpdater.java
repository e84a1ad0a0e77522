/*
 * Applies system bar styling to the activity's window when run. Each of the two AutoSystemBarStyle
 * values has its c function evaluated with the view's Resources to give a boolean. Both styles,
 * the window, the view and the two booleans are then passed to dr1.b.
 */
package unnamed;

import ai.welneren.MainActivity;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

public final class WindowStyleUpdater implements Runnable {
    public final dr1 owner;
    public final AutoSystemBarStyle darkTheme;
    public final AutoSystemBarStyle lightTheme;
    public final MainActivity activity;
    public final View view;

    public WindowStyleUpdater(dr1 statusBarStyle, AutoSystemBarStyle themeAttributes, AutoSystemBarStyle themeAttributes2, MainActivity mainActivity, View view) {
        this.owner = statusBarStyle;
        this.darkTheme = themeAttributes;
        this.lightTheme = themeAttributes2;
        this.activity = mainActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        AutoSystemBarStyle themeAttributes = this.darkTheme;
        ef2 function1 = themeAttributes.c;
        View view = this.view;
        Resources resources = view.getResources();
        // Resources are read at run time, so the flags follow the configuration current when the
        // runnable executes, not when it was built.
        boolean booleanValue = ((Boolean) function1.l(resources)).booleanValue();
        AutoSystemBarStyle themeAttributes2 = this.lightTheme;
        ef2 function12 = themeAttributes2.c;
        Resources resources2 = view.getResources();
        this.owner.b(themeAttributes, themeAttributes2, window, view, booleanValue, ((Boolean) function12.l(resources2)).booleanValue());
    }
}
