/*
 * Wraps a LocaleListAdapter, which holds an android.os.LocaleList; the factories build one from a
 * comma-separated language-tag string, and isEmpty and get read straight through to the platform
 * list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/** A locale list over the platform LocaleList, as androidx's LocaleListCompat keeps it from API 24. */
public final class LocaleListWrapper {
    public final LocaleListAdapter impl;

    public LocaleListWrapper(LocaleListAdapter impl) {
        this.impl = impl;
    }

    public static LocaleListWrapper forLanguageTags(String languageTags) {
        return new LocaleListWrapper(new LocaleListAdapter(LocaleList.forLanguageTags(languageTags)));
    }

    public static LocaleListWrapper fromLanguageTags(String languageTags) {
        // Gives the same result as forLanguageTags, which it calls.
        return forLanguageTags(languageTags);
    }

    public final boolean isEmpty() {
        return this.impl.list.isEmpty();
    }

    public final Locale get(int index) {
        return this.impl.list.get(index);
    }
}
