package unnamed;

import android.os.Bundle;

import androidx.navigation.NavType;

/**
 * The navigation argument type (the real NavType) under the name its subclasses extend; they read a
 * value with the key first, so the real get hands its arguments on in that order.
 */
public abstract class NavTypeBase extends NavType<Object> {
    public NavTypeBase(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    public abstract Object get(String key, Bundle bundle);

    @Override
    public Object get(Bundle bundle, String key) {
        return get(key, bundle);
    }
}
