package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/** The app's own locales as AppCompat stores and applies them below API 33. */
public final class AppCompatLocale {

    private AppCompatLocale() {
    }

    public static LocaleListCompat getApplicationLocales() {
        return AppCompatDelegate.getApplicationLocales();
    }

    public static void setApplicationLocales(LocaleListWrapper locales) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.wrap(locales.impl.list));
    }
}
