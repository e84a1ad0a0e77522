package unnamed;

import android.view.View;
import android.view.Window;

/** Sets a window up edge to edge, with the status and navigation bar styles and their dark flags. */
public interface dr1 {
    void b(zr5 statusBarStyle, zr5 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
