package unnamed;

import java.util.List;

/** The languages the app ships (SupportedLanguages) under the name VaultItemForms reads. */
public final class SupportedLocales {
    public static final List all = SupportedLanguages.all;

    private SupportedLocales() {
    }
}
