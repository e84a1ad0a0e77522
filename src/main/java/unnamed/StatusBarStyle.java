package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Edge-to-edge set-up of a window for one range of API levels. Each level's class wraps the real
 * androidx.activity implementation of that level (EdgeToEdgeApi26 for this base class, which
 * serves API 26 and 27). The library keeps those classes package-private, so they are reached by
 * reflection.
 */
public class StatusBarStyle implements dr1 {
    public final Object impl;
    private final Method setUp;
    private final Method adjustLayout;

    public StatusBarStyle() {
        this("androidx.activity.EdgeToEdgeApi26");
    }

    protected StatusBarStyle(String implClass) {
        try {
            Constructor<?> constructor = Class.forName(implClass).getDeclaredConstructor();
            constructor.setAccessible(true);
            this.impl = constructor.newInstance();
            Class<?> api = Class.forName("androidx.activity.EdgeToEdgeImpl");
            this.setUp = api.getMethod("setUp", SystemBarStyle.class, SystemBarStyle.class, Window.class, View.class, boolean.class, boolean.class);
            this.setUp.setAccessible(true);
            this.adjustLayout = api.getMethod("adjustLayoutInDisplayCutoutMode", Window.class);
            this.adjustLayout.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void b(AutoSystemBarStyle statusBarStyle, AutoSystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        call(this.setUp, statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark, navigationBarIsDark);
    }

    /** Lets the window lay out into the display cutout as far as the API level allows. */
    public final void apply(Window window) {
        call(this.adjustLayout, window);
    }

    private void call(Method method, Object... args) {
        try {
            method.invoke(this.impl, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
