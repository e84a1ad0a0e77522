package unnamed;

import java.util.List;

/**
 * A catalogue entry (ProviderInfo) under the name ModelProviders builds it by. The provider page
 * (SettingsScreen, IntroGenerator) reads its base URL as description and its kind as mode.
 */
public final class RemoteConfigEntry extends ProviderInfo {
    public final String description;
    public final ToolProvider mode;

    public RemoteConfigEntry(String id, String nameZh, String nameEn, String baseUrl, String defaultModel, List models,
            boolean listsModels, ToolProvider toolProvider, String consoleUrl, String region, List keywords) {
        super(id, nameZh, nameEn, baseUrl, defaultModel, models, listsModels, toolProvider, consoleUrl, region, keywords);
        this.description = baseUrl;
        this.mode = toolProvider;
    }

    /** A user's custom provider ("custom_N", the ids the custom-provider removal takes) can be removed; a built-in one can't. */
    public boolean isRemovable() {
        return id.startsWith("custom_");
    }

    /**
     * The defaults constructor: the model list can be fetched, and mask bit 1024 leaves the
     * keywords empty (bit 512, the region, is passed as given).
     */
    public RemoteConfigEntry(String id, String nameZh, String nameEn, String baseUrl, String defaultModel, List models,
            ToolProvider toolProvider, String consoleUrl, String region, int mask) {
        this(id, nameZh, nameEn, baseUrl, defaultModel, models, true, toolProvider, consoleUrl, region,
                (mask & 1024) != 0 ? EmptyList.INSTANCE : null);
    }
}
