package unnamed;

import java.util.List;

/** The languages the app ships (AppInitializer: "zh" for Chinese, "en" for any other). */
public final class LanguageOptions {
    public static final List LANGUAGES = labels.listOf(new String[]{"zh", "en"});

    private LanguageOptions() {
    }
}
