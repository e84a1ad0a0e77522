package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** The settings keys (SettingsKeys) under the name the custom-provider form reads them by. */
public final class PrefKeys {
    public static final Preferences.Key<String> CUSTOM_PROVIDERS = SettingsKeys.CUSTOM_PROVIDERS;

    private PrefKeys() {
    }
}
