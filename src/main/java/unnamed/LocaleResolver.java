package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * Resolves the locale chosen for this app: from API 33 the system's per-app locales, below it
 * AppCompat's, where the app stores its language choice. The answer is kept in cached until a
 * configuration change clears it.
 */
public final class LocaleResolver {
    public static volatile ResolvedLocale cached;

    private LocaleResolver() {
    }

    public static ResolvedLocale resolve(Context context) {
        ResolvedLocale resolved = cached;
        if (resolved == null) {
            resolved = new ResolvedLocale(appLocale(context));
            cached = resolved;
        }
        return resolved;
    }

    private static java.util.Locale appLocale(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            LocaleManager localeManager = context.getSystemService(LocaleManager.class);
            LocaleList locales = localeManager != null ? localeManager.getApplicationLocales() : LocaleList.getEmptyLocaleList();
            return locales.isEmpty() ? null : locales.get(0);
        }
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        return locales.isEmpty() ? null : locales.get(0);
    }

    /** A bundle of the key-value pairs (the real androidx.core bundleOf). */
    public static android.os.Bundle bundleOf(KeyValuePair... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return androidx.core.os.BundleKt.bundleOf(real);
    }

    /** The real testTag modifier. */
    public static ModifierAdapter testTag(androidx.compose.ui.Modifier modifier, String tag) {
        return ModifierAdapter.of(ModifierJoins.testTag(ModifierAdapter.real(modifier), tag));
    }

    /** testTag under another name. */
    public static ModifierAdapter tagged(androidx.compose.ui.Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }

    /** testTag under the settings' update row's short name. */
    public static ModifierAdapter Q(androidx.compose.ui.Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }

    /** The navigation bars' insets as padding (the real navigationBarsPadding), the insets withInsets pads the bottom bar by. */
    public static final kotlin.jvm.functions.Function1<androidx.compose.ui.Modifier, androidx.compose.ui.Modifier> bottomInsets =
            androidx.compose.foundation.layout.WindowInsetsPadding_androidKt::navigationBarsPadding;

    /** The modifier padded by the insets that insets adds. */
    public static ModifierAdapter withInsets(androidx.compose.ui.Modifier modifier,
                                             kotlin.jvm.functions.Function1<androidx.compose.ui.Modifier, androidx.compose.ui.Modifier> insets) {
        return ModifierAdapter.of(insets.invoke(ModifierAdapter.real(modifier)));
    }
}
