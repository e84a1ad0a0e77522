/*
 * Builds a fixed catalog of platforms once, when the class is initialized. The catalog has an
 * ordered list, a map from each entry's key to that entry in the same order, and alias groups that
 * tie each key to lower-case alternative names. Lookups by key return the shared entry or null,
 * and three public names reach the same lookup. getUrlLabel picks an English or Chinese label for
 * URL fields from the current language.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlatformRegistry {
    /**
     * Each group starts with a key from platforms, and the groups cover the same 19 keys; every
     * alias string is written in lower case.
     */
    public static final List aliasGroups;
    public static final LinkedHashMap platformsByKey;
    public static final List platforms;

    static {
        AssetKind email = AssetKind.email;
        AssetKind ai = AssetKind.ai;
        // Each entry holds a key, two names, a kind, a number and an address. The two names differ
        // only for the three entries whose first name is Chinese text.
        List platformList = EntityInsertionAdapter.listOf(new AssetType("outlook", "Outlook", "Outlook", email, 30932L, "https://outlook.live.com"), new AssetType("google", "Google", "Google", email, 4359668L, "https://accounts.google.com"), new AssetType("icloud", "Apple ID", "Apple ID", email, 9342611L, "https://account.apple.com"), new AssetType("proton", "Proton", "Proton", email, 7162623L, "https://account.proton.me"), new AssetType("qqmail", "QQ 邮箱", "QQ Mail", email, 1226741L, "https://mail.qq.com"), new AssetType("chatgpt", "ChatGPT", "ChatGPT", ai, 1090431L, "https://chatgpt.com"), new AssetType("claude", "Claude", "Claude", ai, 14251863L, "https://claude.ai"), new AssetType("gemini", "Gemini", "Gemini", ai, 8088822L, "https://gemini.google.com"), new AssetType("cursor", "Cursor", "Cursor", ai, 4937059L, "https://cursor.com"), new AssetType("x", "X / Twitter", "X / Twitter", AssetKind.social, 1940464L, "https://x.com"), new AssetType("telegram", "Telegram", "Telegram", AssetKind.social, 2532836L, "https://web.telegram.org"), new AssetType("discord", "Discord", "Discord", AssetKind.social, 5793266L, "https://discord.com"), new AssetType("wechat", "微信", "WeChat", AssetKind.social, 508256L, ""), new AssetType("github", "GitHub", "GitHub", AssetKind.developer, 7239297L, "https://github.com"), new AssetType("aws", "AWS", "AWS", AssetKind.developer, 16750848L, "https://console.aws.amazon.com"), new AssetType("cloudflare", "Cloudflare", "Cloudflare", AssetKind.developer, 15958048L, "https://dash.cloudflare.com"), new AssetType("paypal", "PayPal", "PayPal", AssetKind.finance, 28896L, "https://paypal.com"), new AssetType("alipay", "支付宝", "Alipay", AssetKind.finance, 1472511L, ""), new AssetType("metamask", "MetaMask", "MetaMask", AssetKind.wallet, 16155931L, ""));
        platforms = platformList;
        // The starting capacity comes from the list through sizeOrDefault and mapCapacity and is
        // raised to at least 16.
        int mapCapacity = ComposerSetters.mapCapacity(IterableUtil.sizeOrDefault(platformList, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // Insertion order is kept, so iterating the map matches the list order; all 19 keys are
        // distinct, so no entry replaces another.
        LinkedHashMap byKey = new LinkedHashMap(mapCapacity);
        Iterator it = platformList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            byKey.put(((AssetType) next).key, next);
        }
        platformsByKey = byKey;
        aliasGroups = EntityInsertionAdapter.listOf(new BoundPair("outlook", EntityInsertionAdapter.listOf("outlook", "hotmail")), new BoundPair("google", EntityInsertionAdapter.listOf("google", "gmail")), new BoundPair("icloud", EntityInsertionAdapter.listOf("icloud", "apple id", "apple")), new BoundPair("proton", EntityInsertionAdapter.listOf("proton", "protonmail")), new BoundPair("qqmail", EntityInsertionAdapter.listOf("qq 邮箱", "qq邮箱", "qq mail", "qqmail")), new BoundPair("chatgpt", EntityInsertionAdapter.listOf("chatgpt", "openai")), new BoundPair("claude", EntityInsertionAdapter.listOf("claude", "anthropic")), new BoundPair("gemini", EntityInsertionAdapter.listOf("gemini", "google gemini")), new BoundPair("cursor", EntityInsertionAdapter.singletonList("cursor")), new BoundPair("x", EntityInsertionAdapter.listOf("twitter", "x.com", "x / twitter")), new BoundPair("telegram", EntityInsertionAdapter.singletonList("telegram")), new BoundPair("discord", EntityInsertionAdapter.singletonList("discord")), new BoundPair("wechat", EntityInsertionAdapter.listOf("微信", "wechat")), new BoundPair("github", EntityInsertionAdapter.singletonList("github")), new BoundPair("aws", EntityInsertionAdapter.listOf("aws", "amazon web services")), new BoundPair("cloudflare", EntityInsertionAdapter.singletonList("cloudflare")), new BoundPair("paypal", EntityInsertionAdapter.singletonList("paypal")), new BoundPair("alipay", EntityInsertionAdapter.listOf("支付宝", "alipay")), new BoundPair("metamask", EntityInsertionAdapter.singletonList("metamask")));
    }

    public static AssetType findByKey(String key) {
        // A null key returns null without touching the map, and an unknown key also yields null,
        // so callers must handle both.
        if (key != null) {
            return (AssetType) platformsByKey.get(key);
        }
        return null;
    }

    /** findByKey under the names the vault screens and the card actions call. */
    public static AssetType find(String key) {
        return findByKey(key);
    }

    /**
     * A third name for the same lookup, with the same null results.
     */
    public static AssetType findPlatform(String key) {
        return findByKey(key);
    }

    public static String getUrlLabel() {
        String language = LocaleProvider.currentLanguage();
        List supportedLanguages = SupportedLanguages.all;
        // Only the exact string "en" selects the English label; any other language code, such as
        // "fr", gets the Chinese one.
        return language.equals("en") ? "URL" : "网址";
    }
}
