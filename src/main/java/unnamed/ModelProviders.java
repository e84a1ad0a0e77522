/*
 * Holds a fixed catalogue of model provider entries, whose fields include an id, Chinese and
 * English names, a region and search keywords. The static block builds the list once, indexes it
 * by id and derives a list without the welneren_cloud entry. The other static methods keep no
 * state of their own. They normalize search text, base URLs and fetched model ids, and sort
 * entries into picker groups by search text, current and configured ids, and region.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 内置模型 provider 目录 + 过滤/分组工具。
 */
public abstract class ModelProviders {
    /**
     * Catalogue in display order, not reassigned after the static block; this order carries into
     * providersById, nonCloudProviders and the groups built from it.
     */
    public static final List providers;

    /**
     * Id to entry, in catalogue order; with a repeated id the later entry would replace the value
     * while the key keeps its first position.
     */
    public static final LinkedHashMap providersById;

    /**
     * Every catalogue entry except the one with id "welneren_cloud", in catalogue order.
     */
    public static final ArrayList nonCloudProviders;

    /** 预编译的正则 */
    public static final CompiledRegex versionSuffixPattern;
    /**
     * Matches a whole path segment made of v, digits and optional lowercase letters, such as v1,
     * v3 or v1beta; hasVersionSegment tests each segment against it.
     */
    public static final CompiledRegex versionSegmentPattern;
    /**
     * Any run of whitespace; normalizeKey removes every match.
     */
    public static final CompiledRegex whitespacePattern;

    /**
     * Substrings that mark a model id as not for chat; normalizeModelIds drops any id whose
     * lowercase form contains one.
     */
    public static final List excludedModelKeywords;

    static {
        // Search aliases shared by the ark_plan, ark_coding and ark_api entries.
        List providerAliases = labels.listOf(new String[]{"豆包", "doubao", "火山引擎", "volcengine"});

        RemoteConfigEntry remoteConfigEntry = new RemoteConfigEntry("ark_plan", "火山方舟 Agent Plan", "Volcano Ark Agent Plan", "https://ark.cn-beijing.volces.com/api/plan", "ark-code-latest", labels.singletonList(new ModelInfo(Boolean.valueOf(true), "ark-code-latest", "ark-code-latest（在方舟控制台切换模型）", "ark-code-latest (switch models in the Ark console)")), false, ToolProvider.ARK_RESPONSES, "https://console.volcengine.com/ark/region:ark+cn-beijing/apikey", "cn", providerAliases);
        RemoteConfigEntry remoteConfigEntry2 = new RemoteConfigEntry("welneren_cloud", "诺瓦云端", "Nova Cloud", "https://cloud.nova.example/v1/ai", "auto", labels.singletonList(new ModelInfo(Boolean.valueOf(true), "auto", "诺瓦云端模型", "Nova Cloud model")), false, ToolProvider.PROBE, "", "cn", labels.listOf(new String[]{"云端", "账号", "登录", "cloud", "account"}));
        ModelInfo[] modelInfoArr = new ModelInfo[8];
        modelInfoArr[0] = new ModelInfo(Boolean.valueOf(true), "ark-code-latest", "ark-code-latest（在方舟控制台切换模型）", "ark-code-latest (switch models in the Ark console)");
        modelInfoArr[1] = new ModelInfo(Boolean.valueOf(true), "doubao-seed-2.1-pro", "豆包 Seed 2.1 Pro", "Doubao Seed 2.1 Pro");
        modelInfoArr[2] = new ModelInfo(Boolean.valueOf(true), "doubao-seed-2.1-lite", "豆包 Seed 2.1 Lite", "Doubao Seed 2.1 Lite");
        modelInfoArr[3] = new ModelInfo("glm-5.3", "GLM-5.3", Boolean.valueOf(false), 8);
        modelInfoArr[4] = new ModelInfo("kimi-k3", "Kimi K3", (Boolean) null, 12);
        modelInfoArr[5] = new ModelInfo("deepseek-v4-pro", "DeepSeek V4 Pro", Boolean.valueOf(false), 8);
        modelInfoArr[6] = new ModelInfo("deepseek-v4.1-flash", "DeepSeek V4.1 Flash", Boolean.valueOf(true), 8);
        modelInfoArr[7] = new ModelInfo("minimax-m3", "MiniMax M3", Boolean.valueOf(true), 8);
        RemoteConfigEntry remoteConfigEntry3 = new RemoteConfigEntry("ark_coding", "火山方舟 Coding Plan", "Volcano Ark Coding Plan", "https://ark.cn-beijing.volces.com/api/coding/v3", "ark-code-latest", labels.listOf(modelInfoArr), false, ToolProvider.PROBE, "https://console.volcengine.com/ark/region:ark+cn-beijing/apikey", "cn", providerAliases);
        // One shared empty model list, passed to each entry built with an empty default model id.
        List emptyModels = EmptyItems.INSTANCE;
        RemoteConfigEntry remoteConfigEntry4 = new RemoteConfigEntry("ark_api", "火山方舟（按量付费）", "Volcano Ark (pay as you go)", "https://ark.cn-beijing.volces.com/api/v3", "", emptyModels, true, ToolProvider.ARK_RESPONSES, "https://console.volcengine.com/ark/region:ark+cn-beijing/apikey", "cn", providerAliases);
        RemoteConfigEntry remoteConfigEntry5 = new RemoteConfigEntry("deepseek", "DeepSeek", "DeepSeek", "https://api.deepseek.com", "deepseek-flash", labels.listOf(new ModelInfo[]{new ModelInfo("deepseek-flash", "DeepSeek V4.1 Flash", true, 8), new ModelInfo("deepseek-v4-pro", "DeepSeek V4 Pro", false, 8)}), true, ToolProvider.NONE, "https://platform.deepseek.com/api_keys", "cn", labels.singletonList("深度求索"));
        RemoteConfigEntry remoteConfigEntry6 = new RemoteConfigEntry("moonshot", "Kimi（月之暗面）", "Kimi (Moonshot AI)", "https://api.moonshot.cn/v1", "kimi-k3", labels.singletonList(new ModelInfo("kimi-k3", "Kimi K3", (Boolean) null, 12)), ToolProvider.KIMI_TOOLS, "https://platform.moonshot.cn/console/api-keys", "cn", 1024);
        RemoteConfigEntry remoteConfigEntry7 = new RemoteConfigEntry("zhipu", "智谱 GLM", "Zhipu GLM", "https://open.bigmodel.cn/api/paas/v4", "glm-5.3", labels.listOf(new ModelInfo[]{new ModelInfo("glm-5.3", "GLM-5.3", false, 8), new ModelInfo("glm-5v-turbo", "GLM-5V Turbo", true, 8)}), true, ToolProvider.ZHIPU_SEARCH, "https://open.bigmodel.cn/usercenter/apikeys", "cn", labels.listOf(new String[]{"chatglm", "z.ai"}));
        ModelInfo modelInfo6 = new ModelInfo("qwen-plus", "Qwen-Plus", null, 12);
        RemoteConfigEntry remoteConfigEntry8 = new RemoteConfigEntry("dashscope", "阿里云百炼（通义千问，北京地域）", "Alibaba Cloud Model Studio (Qwen, Beijing region)", "https://dashscope.aliyuncs.com/compatible-mode/v1", "qwen-plus", labels.listOf(new ModelInfo[]{modelInfo6, new ModelInfo("qwen3.8-max", "Qwen3.8-Max", (Boolean) null, 12), new ModelInfo("qwen-vl-max", "Qwen-VL-Max", Boolean.valueOf(true), 8)}), false, ToolProvider.NONE, "https://bailian.console.aliyun.com/cn-beijing/model/settings/api-key", "cn", labels.listOf(new String[]{"qwen", "通义", "千问", "tongyi", "百炼", "bailian", "阿里", "aliyun", "alibaba"}));
        RemoteConfigEntry remoteConfigEntry9 = new RemoteConfigEntry("hunyuan", "腾讯混元", "Tencent Hunyuan", "https://api.hunyuan.cloud.tencent.com/v1", "hunyuan-turbos-latest", labels.listOf(new ModelInfo[]{new ModelInfo("hunyuan-turbos-latest", "Hunyuan TurboS", (Boolean) null, 12), new ModelInfo("hunyuan-vision", "Hunyuan Vision", Boolean.valueOf(true), 8)}), false, ToolProvider.NONE, "https://console.cloud.tencent.com/hunyuan/start", "cn", labels.listOf(new String[]{"腾讯云", "元宝"}));
        RemoteConfigEntry remoteConfigEntry10 = new RemoteConfigEntry("qianfan", "百度千帆（文心）", "Baidu Qianfan (ERNIE)", "https://qianfan.baidubce.com/v2", "", emptyModels, true, ToolProvider.NONE, "https://console.bce.baidu.com/iam/#/iam/apikey/list", "cn", labels.listOf(new String[]{"文心一言", "wenxin", "百度智能云"}));
        RemoteConfigEntry remoteConfigEntry11 = new RemoteConfigEntry("minimax", "MiniMax", "MiniMax", "https://api.minimax.cn/v1", "MiniMax-M3", labels.singletonList(new ModelInfo("MiniMax-M3", "MiniMax M3", (Boolean) null, 12)), true, ToolProvider.NONE, "https://platform.minimax.cn/user-center/basic-information/interface-key", "cn", labels.listOf(new String[]{"海螺", "hailuo"}));
        RemoteConfigEntry remoteConfigEntry12 = new RemoteConfigEntry("siliconflow", "硅基流动 SiliconFlow", "SiliconFlow", "https://api.siliconflow.cn/v1", "", emptyModels, true, ToolProvider.NONE, "https://cloud.siliconflow.cn/account/ak", "cn", labels.singletonList("siliconcloud"));
        RemoteConfigEntry remoteConfigEntry13 = new RemoteConfigEntry("stepfun", "阶跃星辰", "StepFun", "https://api.stepfun.com/v1", "step-3.5-flash", labels.singletonList(new ModelInfo("step-3.5-flash", "Step 3.5 Flash", (Boolean) null, 12)), true, ToolProvider.NONE, "https://platform.stepfun.com/interface-key", "cn", labels.singletonList("阶跃"));
        RemoteConfigEntry remoteConfigEntry14 = new RemoteConfigEntry("openrouter", "OpenRouter", "OpenRouter", "https://openrouter.ai/api/v1", "", emptyModels, true, ToolProvider.NONE, "https://openrouter.ai/keys", "intl", labels.listOf(new String[]{"claude", "anthropic"}));
        RemoteConfigEntry remoteConfigEntry15 = new RemoteConfigEntry("openai", "OpenAI", "OpenAI", "https://api.openai.com/v1", "", emptyModels, true, ToolProvider.NONE, "https://platform.openai.com/api-keys", "intl", labels.listOf(new String[]{"gpt", "chatgpt"}));
        RemoteConfigEntry remoteConfigEntry16 = new RemoteConfigEntry("gemini", "Google Gemini", "Google Gemini", "https://generativelanguage.googleapis.com/v1beta/openai", "", emptyModels, true, ToolProvider.NONE, "https://aistudio.google.com/apikey", "intl", labels.listOf(new String[]{"谷歌", "ai studio"}));
        RemoteConfigEntry remoteConfigEntry17 = new RemoteConfigEntry("xai", "xAI（Grok）", "xAI (Grok)", "https://api.x.ai/v1", "", emptyModels, ToolProvider.NONE, "https://console.x.ai/team/default/api-keys", "intl", 1024);
        // Eighteen entries in all, with welneren_cloud second and the mistral entry built inline
        // as the last element.
        providers = labels.listOf(new RemoteConfigEntry[]{remoteConfigEntry, remoteConfigEntry2, remoteConfigEntry3, remoteConfigEntry4, remoteConfigEntry5, remoteConfigEntry6, remoteConfigEntry7, remoteConfigEntry8, remoteConfigEntry9, remoteConfigEntry10, remoteConfigEntry11, remoteConfigEntry12, remoteConfigEntry13, remoteConfigEntry14, remoteConfigEntry15, remoteConfigEntry16, remoteConfigEntry17, new RemoteConfigEntry("mistral", "Mistral AI", "Mistral AI", "https://api.mistral.ai/v1", "", emptyModels, true, ToolProvider.NONE, "https://console.mistral.ai/api-keys", "intl", labels.singletonList("le chat"))});
        // Sizes the map for the entry count, with 16 as the floor.
        int capacity = ComposerSetters.mapCapacity(CollectionUtils.collectionSizeOrDefault(providers, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Iterating providers in order keeps providersById in catalogue order.
        for (Object element : providers) {
            linkedHashMap.put(((RemoteConfigEntry) element).id, element);
        }
        providersById = linkedHashMap;
        ArrayList withoutCloud = new ArrayList();
        for (Object element : providers) {
            RemoteConfigEntry provider = (RemoteConfigEntry) element;
            if (!LocaleOps.areEqual(provider.id, "welneren_cloud")) {
                withoutCloud.add(element);
            }
        }
        nonCloudProviders = withoutCloud;
        // Matches /v plus digits at the very end of a string, such as the /v1 in .../api/v1, but
        // not /v1/ or /v1beta.
        versionSuffixPattern = new CompiledRegex("/v\\d+$");
        versionSegmentPattern = new CompiledRegex("^v\\d+[a-z]*$");
        whitespacePattern = new CompiledRegex("\\s+");
        excludedModelKeywords = labels.listOf(new String[]{"embed", "tts", "whisper", "dall-e", "image", "moderation", "rerank", "audio", "realtime", "transcribe"});
    }

    /**
     * Returns null for any id not in the catalogue; entries from createCustomProvider are never
     * added to providersById, so they are not found here.
     */
    public static RemoteConfigEntry findProvider(String id) {
        return (RemoteConfigEntry) providersById.get(id);
    }

    // 去掉 "models/" 前缀，并过滤掉嵌入、语音、图像等非对话模型
    public static List normalizeModelIds(ArrayList rawIds) {
        // First pass: trim each id and drop one leading models/ prefix.
        ArrayList trimmedIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(rawIds, 10));
        int size = rawIds.size();
        for (int index = 0; index < size; index++) {
            String rawId = (String) rawIds.get(index);
            trimmedIds.add(StringUtils.removePrefix(StringUtils.trim(rawId).toString(), "models/"));
        }
        ArrayList filtered = new ArrayList();
        int trimmedSize = trimmedIds.size();
        outer:
        for (int index = 0; index < trimmedSize; index++) {
            // Second pass: skip empty ids, and jump to the next id as soon as one excluded keyword
            // is found in the lowercase form.
            String modelId = (String) trimmedIds.get(index);
            if (modelId.length() > 0) {
                String lowerCase = modelId.toLowerCase(Locale.ROOT);
                for (Object keyword : excludedModelKeywords) {
                    if (StringUtils.contains(lowerCase, (String) keyword, false)) {
                        continue outer;
                    }
                }
                filtered.add(modelId);
            }
        }
        // Deduplicates through a set, then sorts in natural string order. Example: ["
        // models/chat-a ", "chat-a", "text-embed-1", ""] gives ["chat-a"].
        return KotlinExtensions.sorted(KotlinExtensions.toList(KotlinExtensions.toMutableSet(filtered)));
    }

    public static RemoteConfigEntry createCustomProvider(String id, String name, String baseUrl) {
        // The name fills both name fields, with no default model, no models, an empty string in
        // the key-page position and a null region, so groupProviders puts the entry under OTHER
        // unless it is current or configured.
        return new RemoteConfigEntry(id, name, name, baseUrl, "", EmptyItems.INSTANCE, ToolProvider.NONE, "", null, 1536);
    }

    public static String normalizeKey(String value) {
        // Lowercases with Locale.ROOT so the result does not depend on the device locale: " Nova
        // Cloud " becomes "novacloud".
        String normalized = whitespacePattern.removeMatches(value).toLowerCase(Locale.ROOT);
        return normalized;
    }

    public static boolean hasVersionSegment(String url) {
        // Without "://" the whole string is used, so its first segment is still taken as the host
        // and dropped.
        String afterScheme = StringUtils.substringAfter(url, "://", url);
        List segments = KotlinExtensions.drop(StringUtils.split(afterScheme, new char[]{'/'}), 1);
        for (Object segment : segments) {
            if (versionSegmentPattern.matches((String) segment)) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesNormalized(String text, String query) {
        String normalizedQuery = normalizeKey(query);
        // An empty or all-whitespace query matches any text; otherwise it is a substring test on
        // both normalized strings, so "no va" matches "Nova Cloud".
        if (normalizedQuery.length() == 0 || StringUtils.contains(normalizeKey(text), normalizedQuery, false)) {
            return true;
        }
        return false;
    }

    public static String normalizeBaseUrl(String baseUrl) {
        int hostEnd;
        // Query, fragment, trailing slashes and /chat/completions go first, and only then one
        // trailing /v1.
        String stripped = StringUtils.removeSuffix(stripChatCompletionsPath(baseUrl), "/v1");
        int schemeSep = StringUtils.indexOfString(stripped, "://", 0, false, 6);
        // Without a scheme separator the stripped string comes back with no lowercasing.
        if (schemeSep < 0) {
            return stripped;
        }
        int hostStart = schemeSep + 3;
        // The host ends at the first slash after "://", or at the end of the string.
        hostEnd = StringUtils.indexOfChar(stripped, '/', hostStart, 4);
        if (hostEnd < 0) {
            hostEnd = stripped.length();
        }
        String host = stripped.substring(0, hostEnd).toLowerCase(Locale.ROOT);
        return host + stripped.substring(hostEnd);
    }

    // 按搜索词过滤后分组：当前/已配置、国内、国际、其他；空分组省略
    public static ArrayList groupProviders(List allProviders, Set customIds, String currentId, String baseUrlFilter, boolean isZh) {
        ArrayList matched = new ArrayList();
        outer:
        for (Object element : allProviders) {
            RemoteConfigEntry provider = (RemoteConfigEntry) element;
            // Recomputed for each entry, always from the same argument.
            String query = normalizeKey(baseUrlFilter);
            if (query.length() != 0) {
                ArrayList searchable = KotlinExtensions.plus(labels.listOf(new String[]{provider.nameZh, provider.nameEn, provider.id}), provider.keywords);
                boolean found = false;
                int size = searchable.size();
                for (int index = 0; index < size; index++) {
                    if (StringUtils.contains(normalizeKey((String) searchable.get(index)), query, false)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    continue outer;
                }
            }
            matched.add(element);
        }
        // The current entry leads the SET_UP group, followed by configured custom ids in matched
        // order; the current id is left out of the second list so it is not listed twice.
        ArrayList currentMatch = new ArrayList();
        for (Object element : matched) {
            RemoteConfigEntry provider = (RemoteConfigEntry) element;
            if (LocaleOps.areEqual(provider.id, currentId)) {
                currentMatch.add(element);
            }
        }
        ArrayList customMatches = new ArrayList();
        for (Object element : matched) {
            RemoteConfigEntry provider = (RemoteConfigEntry) element;
            if (!LocaleOps.areEqual(provider.id, currentId) && customIds.contains(provider.id)) {
                customMatches.add(element);
            }
        }
        ArrayList recentOrCustom = KotlinExtensions.plus(currentMatch, customMatches);
        // Everything not placed in SET_UP is split by region below, and the three region filters
        // exclude one another, so no entry lands in two groups.
        Iterable otherIterable = KotlinExtensions.minus(matched, (Iterable) KotlinExtensions.toSet(recentOrCustom));
        ArrayList cnProviders = new ArrayList();
        for (Object element : otherIterable) {
            RemoteConfigEntry provider = (RemoteConfigEntry) element;
            if (LocaleOps.areEqual(provider.region, "cn")) {
                cnProviders.add(element);
            }
        }
        EntryPair pair = new EntryPair(ProviderGroup.CN, cnProviders);
        ArrayList intlProviders = new ArrayList();
        for (Object element : otherIterable) {
            RemoteConfigEntry provider = (RemoteConfigEntry) element;
            if (LocaleOps.areEqual(provider.region, "intl")) {
                intlProviders.add(element);
            }
        }
        EntryPair pair2 = new EntryPair(ProviderGroup.INTL, intlProviders);
        // Group order is SET_UP, then CN before INTL when isZh and INTL before CN otherwise, with
        // OTHER always last.
        ArrayList localeGroups = KotlinExtensions.plus(labels.singletonList(new EntryPair(ProviderGroup.SET_UP, recentOrCustom)), isZh ? labels.listOf(new EntryPair[]{pair, pair2}) : labels.listOf(new EntryPair[]{pair2, pair}));
        ArrayList otherProviders = new ArrayList();
        for (Object element : otherIterable) {
            RemoteConfigEntry provider = (RemoteConfigEntry) element;
            // Any region other than cn or intl goes to OTHER.
            if (!LocaleOps.areEqual(provider.region, "cn") && !LocaleOps.areEqual(provider.region, "intl")) {
                otherProviders.add(element);
            }
        }
        ArrayList byRegion = KotlinExtensions.plusElement(localeGroups, new EntryPair(ProviderGroup.OTHER, otherProviders));
        // Groups with no entries are dropped, so search text that matches nothing yields an empty
        // list.
        ArrayList nonEmptyGroups = new ArrayList();
        int size = byRegion.size();
        for (int index = 0; index < size; index++) {
            Object element = byRegion.get(index);
            if (!((Collection) ((EntryPair) element).second).isEmpty()) {
                nonEmptyGroups.add(element);
            }
        }
        return nonEmptyGroups;
    }

    public static String stripChatCompletionsPath(String url) {
        return StringUtils.trimEnd(StringUtils.removeSuffix(StringUtils.trimEnd(StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.trim(url).toString(), '?'), '#'), '/'), "/chat/completions"), '/');
    }
}
