/*
 * Re-exports the DataStore preference keys from SettingsKeys under the names the provider
 * migration uses. Each field holds the same Key object as its SettingsKeys source, so reading or
 * writing through either name touches the same stored entry.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** The settings keys (SettingsKeys) under the names the provider migration reads and writes them by. */
public final class AppDefs {
    public static final Preferences.Key<String> ACTIVE_PROVIDER = SettingsKeys.CURRENT_PROVIDER;
    public static final Preferences.Key<String> CUSTOM_PROVIDERS = SettingsKeys.CUSTOM_PROVIDERS;
    public static final Preferences.Key<String> KEY_PROVIDER = SettingsKeys.KEY_PROVIDER;
    public static final Preferences.Key<String> ALT_KEY_PROVIDER = SettingsKeys.ALT_KEY_PROVIDER;
    /**
     * ALT_PROVIDER and ALT_MODEL are SettingsKeys' vision provider and vision model keys under
     * other names.
     */
    public static final Preferences.Key<String> ALT_PROVIDER = SettingsKeys.VISION_PROVIDER;
    public static final Preferences.Key<String> ALT_MODEL = SettingsKeys.VISION_MODEL;
    /**
     * This is the only Boolean key in the class; every other key holds a String.
     */
    public static final Preferences.Key<Boolean> PROVIDERS_MIGRATED = SettingsKeys.PROVIDERS_MIGRATED;
    public static final Preferences.Key<String> LEGACY_BASE_URL = SettingsKeys.LEGACY_BASE_URL;
    public static final Preferences.Key<String> LEGACY_MODEL = SettingsKeys.LEGACY_MODEL;
    public static final Preferences.Key<String> LEGACY_API_KEY = SettingsKeys.LEGACY_API_KEY;
    public static final Preferences.Key<String> LEGACY_ALT_BASE_URL = SettingsKeys.LEGACY_ALT_BASE_URL;
    public static final Preferences.Key<String> LEGACY_ALT_MODEL = SettingsKeys.LEGACY_ALT_MODEL;
    public static final Preferences.Key<String> LEGACY_ALT_API_KEY = SettingsKeys.LEGACY_ALT_API_KEY;
    public static final Preferences.Key<String> LEGACY_CAPABILITY = SettingsKeys.LEGACY_CAPABILITY;

    /**
     * The constructor is private, so the class only holds constants and is never instantiated.
     */
    private AppDefs() {
    }
}
