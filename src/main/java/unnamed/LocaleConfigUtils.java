/*
 * Copies locale lists between a LocaleListWrapper, Android Configuration objects and the process
 * default. Each copy round-trips through a BCP 47 language-tag string.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleConfigUtils {

    public static void setDefaultLocales(LocaleListWrapper localeList) {
        // Going through tags rebuilds the platform LocaleList instead of sharing the wrapper's
        // list object.
        String languageTags = localeList.impl.list.toLanguageTags();
        LocaleList.setDefault(LocaleList.forLanguageTags(languageTags));
    }

    public static void setLocales(Configuration configuration, LocaleListWrapper localeList) {
        String languageTags = localeList.impl.list.toLanguageTags();
        configuration.setLocales(LocaleList.forLanguageTags(languageTags));
    }

    public static LocaleListWrapper getAppLocales(Configuration configuration) {
        String languageTags = configuration.getLocales().toLanguageTags();
        return LocaleListWrapper.fromLanguageTags(languageTags);
    }

    public static void updateLocales(Configuration oldConfig, Configuration newConfig, Configuration destConfig) {
        LocaleList oldLocales = oldConfig.getLocales();
        LocaleList newLocales = newConfig.getLocales();
        // The destination changes only when the locale lists differ. In that case both the list
        // and the single locale field are taken from newConfig.
        if (!oldLocales.equals(newLocales)) {
            destConfig.setLocales(newLocales);
            destConfig.locale = newConfig.locale;
        }
    }
}
