package unnamed;

import ai.welneren.data.settings.Caps;
import java.util.Map;
import java.util.Objects;

/**
 * A model provider's stored configuration, as the settings' providers map holds it: the provider
 * id, the model, the base URL, whether an API key is stored, and what each model was found to
 * support. Kotlin names it ProviderConfig; CapabilityProbeScheduler reads model, key and caps as
 * b, d and e; the provider page (SettingsScreen) reads whether a key is stored as enabled, the model
 * as label and the base URL as value.
 */
public final class SettingEntry {
    public final String providerId;
    public final String model;
    public final String baseUrl;
    public final boolean hasApiKey;
    public final Map<String, Caps> caps;
    public final String b;
    public final boolean d;
    public final Map<String, Caps> e;
    public final boolean enabled;
    public final String label;
    public final String value;

    public SettingEntry(String providerId, String model, String baseUrl, boolean hasApiKey, Map<String, Caps> caps) {
        this.providerId = providerId;
        this.model = model;
        this.baseUrl = baseUrl;
        this.hasApiKey = hasApiKey;
        this.caps = caps;
        this.b = model;
        this.d = hasApiKey;
        this.e = caps;
        this.enabled = hasApiKey;
        this.label = model;
        this.value = baseUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingEntry)) {
            return false;
        }
        SettingEntry that = (SettingEntry) other;
        return providerId.equals(that.providerId) && model.equals(that.model) && baseUrl.equals(that.baseUrl)
                && hasApiKey == that.hasApiKey && caps.equals(that.caps);
    }

    @Override
    public int hashCode() {
        return Objects.hash(providerId, model, baseUrl, hasApiKey, caps);
    }
}
