package unnamed;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The answers the Application installs: kind 0 is LocaleProvider's factory (the app's language),
 * kind 1 is AppScope's factory (the region id detected from the device).
 */
public final class AppInitializer implements Function0<String> {
    public final Application app;
    public final byte kind;

    public AppInitializer(Application app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        Locale locale = LocaleResolver.resolve(this.app).locale;
        if (locale == null) {
            locale = this.app.getResources().getConfiguration().getLocales().get(0);
        }
        if (this.kind == 0) {
            return languageOf(locale);
        }
        // The SIM's country names the region first; without one, the locale's country does.
        TelephonyManager telephony = (TelephonyManager) this.app.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = locale.getCountry();
        }
        return AppScope.ofCountry(country).U;
    }

    /** The app ships Chinese and English (the default): "zh" for Chinese, "en" for any other. */
    public static String languageOf(Locale locale) {
        return locale.getLanguage().equals("zh") ? "zh" : "en";
    }
}
