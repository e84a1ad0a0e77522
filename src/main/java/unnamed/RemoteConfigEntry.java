package unnamed;

import java.util.List;

/**
 * A model provider of the catalogue (ModelProviders): its id, names, chat-completions base URL,
 * default model and models, whether its model list can be fetched, how it searches the web
 * (ToolProvider), where its API keys are made, its region ("cn", "intl" or null) and search
 * keywords. The files read some fields under several names; each such name holds the same value.
 */
public final class RemoteConfigEntry {
    public final String id;
    public final String a;
    public final String key;
    public final String nameZh;
    public final String name;
    public final String nameEn;
    public final String alias;
    public final String baseUrl;
    public final String defaultModel;
    public final List models;
    public final boolean listsModels;
    public final ToolProvider h;
    public final ToolProvider toolProvider;
    public final String consoleUrl;
    public final String url;
    public final String region;
    public final List keywords;

    public RemoteConfigEntry(String id, String nameZh, String nameEn, String baseUrl, String defaultModel, List models,
            boolean listsModels, ToolProvider toolProvider, String consoleUrl, String region, List keywords) {
        this.id = id;
        this.a = id;
        this.key = id;
        this.nameZh = nameZh;
        this.name = nameZh;
        this.nameEn = nameEn;
        this.alias = nameEn;
        this.baseUrl = baseUrl;
        this.defaultModel = defaultModel;
        this.models = models;
        this.listsModels = listsModels;
        this.h = toolProvider;
        this.toolProvider = toolProvider;
        this.consoleUrl = consoleUrl;
        this.url = consoleUrl;
        this.region = region;
        this.keywords = keywords;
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
