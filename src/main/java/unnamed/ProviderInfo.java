package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Locale;

/**
 * A model provider of the catalogue (ModelProviders, ProviderCatalog): its id, names, chat-completions
 * base URL, default model and models, whether its model list can be fetched, how it searches the web
 * (ToolProvider, also its kind), where its API keys are made, its region ("cn", "intl" or null) and
 * search keywords. The files read some fields under several names; each such name holds the same value.
 */
public class ProviderInfo implements SyncProvider {
    public final String id;
    public final String a;
    public final String key;
    public final String nameZh;
    public final String name;
    public final String nameEn;
    public final String alias;
    public final String baseUrl;
    public final String defaultBaseUrl;
    public final String defaultModel;
    public final String model;
    public final List models;
    public final boolean listsModels;
    public final ToolProvider h;
    public final ToolProvider toolProvider;
    public final ToolProvider kind;
    public final ToolProvider searchConfig;
    public final String consoleUrl;
    public final String url;
    public final String region;
    public final List keywords;

    public ProviderInfo(String id, String nameZh, String nameEn, String baseUrl, String defaultModel, List models,
            boolean listsModels, ToolProvider toolProvider, String consoleUrl, String region, List keywords) {
        this.id = id;
        this.a = id;
        this.key = id;
        this.nameZh = nameZh;
        this.name = nameZh;
        this.nameEn = nameEn;
        this.alias = nameEn;
        this.baseUrl = baseUrl;
        this.defaultBaseUrl = baseUrl;
        this.defaultModel = defaultModel;
        this.model = defaultModel;
        this.models = models;
        this.listsModels = listsModels;
        this.h = toolProvider;
        this.toolProvider = toolProvider;
        this.kind = toolProvider;
        this.searchConfig = toolProvider;
        this.consoleUrl = consoleUrl;
        this.url = consoleUrl;
        this.region = region;
        this.keywords = keywords;
    }

    /** The English name for an English locale tag ("en", "en-US"), the Chinese name otherwise. */
    public final String displayName(String localeTag) {
        return "en".equals(Locale.forLanguageTag(localeTag).getLanguage()) ? nameEn : nameZh;
    }

    /** The name in the language of context's configuration. */
    public final String displayName(Context context) {
        return displayName(context.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
    }
}
