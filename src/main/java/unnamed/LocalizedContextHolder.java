/*
 * Provides a Context whose resources use the app's chosen locale, for resolving strings and
 * plurals. getLocalizedContext needs appContext to be set first. It prefers an explicit tag from
 * LocaleProvider.localeTag and keeps one context per tag. Without a tag, it resolves the locale
 * from the base context and caches a single locale and context pair. Every string helper goes
 * through it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalizedContextHolder {
   public static final LocalizedContextHolder INSTANCE = new LocalizedContextHolder();
   public static final ConcurrentHashMap contextCache = new ConcurrentHashMap<>();
   public static volatile PairHolder localeContextCache;
   public static volatile Context appContext;

   public static Context getLocalizedContext() {
      Context base = appContext;
      // Without appContext the method logs and returns null, and the getString helpers then throw
      // NullPointerException.
      if (base == null) {
         Logger2.error("Strings.init 未调用");
         return null;
      }

      String localeTag = (String)LocaleProvider.localeTag.get();
      if (localeTag != null) {
         Object cached = contextCache.get(localeTag);
         if (cached == null) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(Locale.forLanguageTag(localeTag));
            Context configContext = base.createConfigurationContext(config);
            // If two threads race on the same tag, putIfAbsent keeps the first stored context and
            // the other new one is dropped.
            cached = contextCache.putIfAbsent(localeTag, configContext);
            if (cached == null) {
               cached = configContext;
            }
         }

         return (Context)cached;
      }

      // With no explicit tag, the resolved locale is compared against the single cached pair. A
      // different locale rebuilds the context and replaces that pair.
      Locale currentLocale = (Locale)LocaleResolver.resolve(base).locale;
      PairHolder cache = localeContextCache;
      if (cache != null) {
         Locale cachedLocale = (Locale)cache.first;
         Context cachedContext = (Context)cache.second;
         if (LocaleUtils.same(cachedLocale, currentLocale)) {
            return cachedContext;
         }
      }

      Context targetContext = base;
      // A null resolved locale keeps the base context unchanged, and that pair is cached as well.
      if (currentLocale != null) {
         Configuration config = new Configuration(base.getResources().getConfiguration());
         config.setLocale(currentLocale);
         targetContext = base.createConfigurationContext(config);
      }

      localeContextCache = new PairHolder(currentLocale, targetContext);
      return targetContext;
   }

   public static String getString(int resId) {
      return getLocalizedContext().getString(resId);
   }

   /** The string resId formatted with formatArgs, as the tool summaries call it. */
   public static String getString(int resId, Object... formatArgs) {
      return getString2(resId, formatArgs);
   }

   public static String getString2(int resId, Object... formatArgs) {
      // The formatter receives a copy of the argument array.
      String var2 = getLocalizedContext().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
      return var2;
   }

   public static String formatString(int resId, Object... formatArgs) {
      return getString2(resId, formatArgs);
   }

   public static String getQuantityString2(int pluralResId, int quantity, Object... formatArgs) {
      // quantity selects the plural form, and formatArgs fill that form's placeholders.
      String var3 = getLocalizedContext().getResources().getQuantityString(pluralResId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
      return var3;
   }

}
