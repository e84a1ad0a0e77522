package unnamed;

import android.view.View;
import android.view.Window;

/** Sets a window up edge to edge, with the status and navigation bar styles and their dark flags. */
public interface dr1 {
    void b(AutoSystemBarStyle statusBarStyle, AutoSystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
