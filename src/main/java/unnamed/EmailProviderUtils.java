/*
 * Static helpers that read email addresses out of account entries and judge them against a fixed
 * table of provider domains. extractEmailAccounts supplies the normalized addresses that
 * resolveEmailProvider compares with its argument, parseNoLinkTo reads a set of strings from a
 * JSON document, and classifyEmailType sorts a label into recovery or login by keyword.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class EmailProviderUtils {
    public static final EmailProviderUtils INSTANCE = new EmailProviderUtils();
    /**
     * Patterns ending in a dot are prefixes matched against the start of the domain, so outlook.
     * covers outlook.com and outlook.de; the others must equal the whole domain.
     */
    public static final Map<String, List<String>> providerDomains = (Map) ComposerSetters.mapOf(new Pair[]{new Pair("outlook", Lists.listOf((Object[]) new String[]{"outlook.", "hotmail.", "live.", "msn.com", "passport.com"})), new Pair("google", Lists.listOf((Object[]) new String[]{"gmail.com", "googlemail.com"})), new Pair("icloud", Lists.listOf((Object[]) new String[]{"icloud.com", "me.com", "mac.com"})), new Pair("proton", Lists.listOf((Object[]) new String[]{"proton.me", "protonmail.", "pm.me"})), new Pair("qqmail", Lists.listOf((Object[]) new String[]{"qq.com", "foxmail.com"}))});
    /**
     * icloud is in providerDomains but not here, so resolveEmailProvider never returns 1 for it.
     */
    public static final Set<String> providerNames = ByteArrays.setOf(new String[]{"outlook", "google", "proton", "qqmail"});
    /**
     * Any one of these found anywhere in the lowercased label marks it as a recovery address.
     */
    public static final List<String> recoveryKeywords = Lists.listOf((Object[]) new String[]{"找回", "备用", "恢复", "验证", "辅助", "recovery", "backup"});

    public static ArrayList extractEmailAccounts(AccountEntry accountEntry) {
        accountEntry.getClass();
        ArrayList arrayList = accountEntry.fields;
        // Result pairs hold the field and its lowercased value, in field order.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AssetField assetField = (AssetField) it.next();
            String lowerCase = StringUtils.normalize(assetField.value).toString().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            Pair pair = null;
            if ((assetField.kind == FieldKind.email || assetField.kind == FieldKind.username) && StringUtils.containsChar(lowerCase, '@') && lowerCase.length() > 3) {
                pair = new Pair(assetField, lowerCase);
            }
            if (pair != null) {
                arrayList2.add(pair);
            }
        }
        return arrayList2;
    }

    public static Set<String> parseNoLinkTo(String str) {
        Object obj;
        str.getClass();
        try {
            // Any failure while parsing or reading the object, such as malformed JSON, ends in an
            // empty set instead of an exception.
            Object noLinkTo = JsonFactory.asJsonObject(SyncJsonKt.getJson().parseToJsonElement(str)).get("noLinkTo");
            JsonArray noLinkToArray = noLinkTo instanceof JsonArray ? (JsonArray) noLinkTo : null;
            if (noLinkToArray != null) {
                Iterable<JsonElement> iterable = noLinkToArray;
                ArrayList arrayList = new ArrayList();
                // Only primitive elements contribute: for {"noLinkTo":["a","a",{}]} the result is
                // {a}, as the object is skipped and the duplicate collapses. A missing or
                // non-array noLinkTo also gives the empty set.
                for (JsonElement jsonElement : iterable) {
                    String str2 = null;
                    JsonPrimitive jsonValue = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                    if (jsonValue != null) {
                        str2 = JsonFactory.asString(jsonValue);
                    }
                    if (str2 != null) {
                        arrayList.add(str2);
                    }
                }
                obj = CollectionUtils.toSet(arrayList);
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        Set<String> set = (Set) (obj instanceof ResultFailure ? null : obj);
        return set == null ? EmptySet.INSTANCE : set;
    }

    /**
     * Null unless the entry is an email entry whose first extracted address equals str exactly, so
     * str must already be normalized and lowercased; then 2 when no provider is stored, 3 when the
     * domain fits the stored provider's patterns, 1 when it fits no listed provider and the stored
     * name is in providerNames, and null otherwise, including a stored provider absent from
     * providerDomains.
     */
    public static Integer resolveEmailProvider(AccountEntry accountEntry, String str) {
        accountEntry.getClass();
        str.getClass();
        if (accountEntry.kind != AssetKind.email) {
            return null;
        }
        String str2 = null;
        Pair pair = (Pair) CollectionUtils.firstOrNull(extractEmailAccounts(accountEntry));
        if (!Intrinsics.areEqual(pair != null ? (String) pair.second : null, str)) {
            return null;
        }
        String str3 = accountEntry.provider;
        if (str3 == null) {
            return 2;
        }
        List<String> list2 = providerDomains.get(str3);
        if (list2 != null) {
            String domain = StringUtils.substringAfter('@', str, str);
            for (String str4 : list2) {
                if (StringExtensions.endsWith(str4, ".", false)) {
                    if (StringExtensions.startsWith(domain, str4, false)) {
                        return 3;
                    }
                } else if (domain.equals(str4)) {
                    return 3;
                }
            }
            // Looks for any known provider whose domains match this address.
            Map.Entry next2 = null;
            for (Map.Entry<String, List<String>> entry : providerDomains.entrySet()) {
                boolean matches = false;
                for (String str5 : entry.getValue()) {
                    if (StringExtensions.endsWith(str5, ".", false) ? StringExtensions.startsWith(domain, str5, false) : domain.equals(str5)) {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    next2 = entry;
                    break;
                }
            }
            if (next2 != null) {
                str2 = (String) next2.getKey();
            }
            if (str2 == null && providerNames.contains(str3)) {
                return 1;
            }
            return null;
        }
        return null;
    }

    /**
     * Gives recoveryEmail when any keyword occurs in the lowercased text, as in Recovery Gmail,
     * and loginEmail otherwise, including for an empty string.
     */
    public static CategoryType classifyEmailType(String str) {
        str.getClass();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (recoveryKeywords.isEmpty()) {
            return CategoryType.loginEmail;
        }
        Iterator<String> it = recoveryKeywords.iterator();
        while (it.hasNext()) {
            if (StringUtils.contains(lowerCase, it.next(), false)) {
                return CategoryType.recoveryEmail;
            }
        }
        return CategoryType.loginEmail;
    }
}
