package unnamed;

import android.icu.text.Transliterator;

/** The platform's Han-to-Latin transliterator, which spells Chinese names in toned pinyin syllables. */
public final class PinyinUtil {
    private static Transliterator transliterator;

    private PinyinUtil() {
    }

    public static synchronized Transliterator getTransliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin");
        }
        return transliterator;
    }
}
