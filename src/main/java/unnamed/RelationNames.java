/*
 * Normalizes free-text relationship words in Chinese and English, and uses them to label and find
 * people. Input first passes through stripPossessive and toLowerIfLatin. toCanonicalTerm then maps
 * a synonym to the head of its relationGroups entry. areRelated compares two canonical terms
 * through relationMap, whose keys are umbrella names and whose values hold member terms, and
 * through the spouse sets; classifyRelation and findMatchingContacts build on it. The remaining
 * helpers compose display strings: possessive titles, a value with its alias, and a masked ending
 * hint.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RelationNames {
    /**
     * Maps an umbrella name to the canonical terms it covers; areRelated treats any member as
     * related to its key.
     */
    public static final Map<String, Set<String>> relationMap;
    /**
     * The six names a stored relation is classified into, in the order classifyRelation tries
     * them; 配偶 is matched through spouseTerms, since it is no relationMap key.
     */
    public static final List relationNames;
    /** The relation names under the name the daily notices read. */
    public static final List all;
    /** The relation names under the name the relation chips read (their keys). */
    public static final List KEYS;
    /**
     * Synonym groups; the first word of each group is what toCanonicalTerm returns. Lookups use
     * the lowercased Latin form, so English entries only match while written in lowercase.
     */
    public static final List<List<String>> relationGroups = CollectionFactory.listOf(new List[]{CollectionFactory.listOf(new String[]{"女儿", "闺女", "姑娘", "小女", "daughter"}), CollectionFactory.listOf(new String[]{"儿子", "小儿子", "大儿子", "son"}), CollectionFactory.listOf(new String[]{"妻子", "老婆", "太太", "媳妇", "夫人", "内人", "wife"}), CollectionFactory.listOf(new String[]{"丈夫", "老公", "先生", "husband"}), CollectionFactory.listOf(new String[]{"爸爸", "父亲", "爸", "老爸", "爹", "dad", "father"}), CollectionFactory.listOf(new String[]{"妈妈", "母亲", "妈", "老妈", "娘", "mom", "mum", "mother"}), CollectionFactory.listOf(new String[]{"哥哥", "哥"}), CollectionFactory.listOf(new String[]{"姐姐", "姐"}), CollectionFactory.listOf(new String[]{"弟弟", "弟"}), CollectionFactory.listOf(new String[]{"妹妹", "妹"}), CollectionFactory.listOf(new String[]{"爷爷", "祖父"}), CollectionFactory.listOf(new String[]{"奶奶", "祖母"}), CollectionFactory.listOf(new String[]{"外公", "姥爷", "外祖父"}), CollectionFactory.listOf(new String[]{"外婆", "姥姥", "外祖母"}), CollectionFactory.listOf(new String[]{"岳父", "丈人"}), CollectionFactory.listOf(new String[]{"岳母", "丈母娘"}), CollectionFactory.singletonList("公公"), CollectionFactory.singletonList("婆婆"), CollectionFactory.listOf(new String[]{"孩子", "小孩", "宝宝", "娃", "child", "kid", "baby"}), CollectionFactory.listOf(new String[]{"朋友", "friend"}), CollectionFactory.listOf(new String[]{"同学", "classmate"}), CollectionFactory.listOf(new String[]{"同事", "colleague", "coworker"}), CollectionFactory.listOf(new String[]{"老板", "boss"}), CollectionFactory.listOf(new String[]{"客户", "client"}), CollectionFactory.singletonList("boyfriend"), CollectionFactory.singletonList("girlfriend")});
    /**
     * Spouse words are in no relationGroups entry: toCanonicalTerm keeps them as typed, and
     * areRelated matches them with each other and with 妻子 or 丈夫.
     */
    public static final Set<String> spouseTerms = SetFactory.setOf(new String[]{"爱人", "配偶", "伴侣", "另一半", "对象", "spouse", "partner"});
    /**
     * The umbrella names of relationNames plus 岳父母; for these, pickNonAmbiguous falls back to the
     * person's name.
     */
    public static final ArrayList<String> ambiguousNames;
    /**
     * 公公 and 婆婆 belong to no relationMap set, so classifyRelation files them under 父母 explicitly.
     */
    public static final Set<String> parentInLawTerms;
    /**
     * Words for the user themself; findMatchingContacts returns an empty list for them.
     */
    public static final Set<String> selfTerms;
    /**
     * Both patterns are applied only to non-CJK text: the prefix pattern drops a leading "my " or
     * "our ", and the suffix pattern a trailing "'s" with a straight or curly apostrophe.
     */
    public static final RegexPattern possessivePrefixPattern;
    public static final RegexPattern possessiveSuffixPattern;

    /**
     * Example: "my Dad" strips to "Dad", is looked up as "dad", and returns 爸爸, the head of its
     * group; "老婆" returns 妻子.
     */
    public static final String toCanonicalTerm(String relation) {
        String lower;
        String lang = stripPossessive(relation);
        String it = toLowerIfLatin(lang);
        String str = it;
        // Spouse words and relationMap keys come back stripped but not lowercased, so areRelated
        // lowercases the result again.
        if (spouseTerms.contains(str) || relationMap.containsKey(str)) {
            return lang;
        }
        Object str2 = null;
        Iterator it2 = relationGroups.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (((List) next).contains(str)) {
                str2 = next;
                break;
            }
        }
        List<String> group = (List) str2;
        if (group != null) {
            String MutablePropertyReference = (String) CollectionUtils.firstOrNull((List) group);
            if (MutablePropertyReference != null) {
                lower = MutablePropertyReference;
                return lower;
            }
        }
        // No group matched: the stripped text comes back in its typed case, e.g. "Cousin".
        lower = lang;
        return lower;
    }

    static {
        // The field initializers above run before this block, in textual order; relationNames must
        // be assigned before all, KEYS and ambiguousNames read it.
        KeyValue[] pairArr = new KeyValue[12];
        Set set = SetFactory.setOf(new String[]{"哥哥", "弟弟"});
        pairArr[0] = new KeyValue("brother", set);
        pairArr[1] = new KeyValue("sister", SetFactory.setOf(new String[]{"姐姐", "妹妹"}));
        pairArr[2] = new KeyValue("grandpa", SetFactory.setOf(new String[]{"爷爷", "外公"}));
        pairArr[3] = new KeyValue("grandfather", SetFactory.setOf(new String[]{"爷爷", "外公"}));
        pairArr[4] = new KeyValue("grandma", SetFactory.setOf(new String[]{"奶奶", "外婆"}));
        pairArr[5] = new KeyValue("grandmother", SetFactory.setOf(new String[]{"奶奶", "外婆"}));
        pairArr[6] = new KeyValue("子女", SetFactory.setOf(new String[]{"女儿", "儿子", "孩子"}));
        pairArr[7] = new KeyValue("父母", SetFactory.setOf(new String[]{"爸爸", "妈妈"}));
        pairArr[8] = new KeyValue("岳父母", SetFactory.setOf(new String[]{"岳父", "岳母"}));
        // The English grandparent keys are listed as members too, because toCanonicalTerm returns
        // a relationMap key unchanged instead of a group head; so "grandpa" counts as one of 祖父母.
        pairArr[9] = new KeyValue("祖父母", SetFactory.setOf(new String[]{"爷爷", "奶奶", "外公", "外婆", "grandpa", "grandfather", "grandma", "grandmother"}));
        // 兄弟, 姐妹, brother and sister are members for the same reason: toCanonicalTerm returns them
        // as typed.
        pairArr[10] = new KeyValue("兄弟姐妹", SetFactory.setOf(new String[]{"哥哥", "姐姐", "弟弟", "妹妹", "兄弟", "姐妹", "brother", "sister"}));
        pairArr[11] = new KeyValue("亲友", SingletonSets.setOf("朋友"));
        relationMap = MapFactory.toMap(pairArr);
        relationNames = CollectionFactory.listOf(new String[]{"配偶", "子女", "父母", "祖父母", "兄弟姐妹", "亲友"});
        all = relationNames;
        KEYS = relationNames;
        ambiguousNames = CollectionUtils.plusElement(relationNames, "岳父母");
        parentInLawTerms = SetFactory.setOf(new String[]{"公公", "婆婆"});
        selfTerms = SetFactory.setOf(new String[]{"我", "我自己", "自己", "本人", "me", "myself"});
        possessivePrefixPattern = new RegexPattern("^(my|our)\\s+", 0);
        possessiveSuffixPattern = new RegexPattern("\\s*['’]s$", 0);
    }

    /**
     * True when the stripped, lowercased text is a spouse word, a relationMap key or a member of
     * any group; e.g. "our kid's" becomes "kid", which is true.
     */
    public static final boolean isKnownTerm(String relation) {
        String it = toLowerIfLatin(stripPossessive(relation));
        if (!spouseTerms.contains(it) && !relationMap.containsKey(it)) {
            List groups = relationGroups;
            if (groups == null || !groups.isEmpty()) {
                Iterator iterator = groups.iterator();
                while (iterator.hasNext()) {
                    List group = (List) iterator.next();
                    if (group.contains(it)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Both the trimmed text and the possessive-stripped text are checked, lowercased when Latin;
     * e.g. "Me" matches as "me".
     */
    public static final boolean isSelfTerm(String name) {
        String it = toLowerIfLatin(StringUtils.trim(name).toString());
        Set<String> set = selfTerms;
        return set.contains(it) || set.contains(toLowerIfLatin(stripPossessive(name)));
    }

    /**
     * Latin text: "my mom's" becomes "mom". CJK text: "我的妈妈" becomes "妈妈" and "我女儿" becomes "女儿";
     * every "的" still left is then removed.
     */
    public static final String stripPossessive(String name) {
        String e;
        String trimmed = StringUtils.trim(name).toString();
        if (isNonCjk(trimmed)) {
            String input$iv = possessivePrefixPattern.removeMatches(trimmed);
            return StringUtils.trim(possessiveSuffixPattern.removeMatches(input$iv)).toString();
        }
        String it = StringUtils.remove(trimmed, "我的");
        String it2 = StringUtils.remove(it, "我家");
        // The length and selfTerms tests keep a lone "我" and words such as "我自己" intact, so they
        // are still recognized as self words.
        if (it2.length() > 1 && StringChecks.startsWith(it2, "我", false)) {
            if (!selfTerms.contains(it2)) {
                e = StringUtils.remove(it2, "我");
                return StringUtils.trim(StringUtils.removeAll(e, "的")).toString();
            }
        }
        e = it2;
        return StringUtils.trim(StringUtils.removeAll(e, "的")).toString();
    }

    // True for non-empty text without any CJK character.
    public static final boolean isNonCjk(String text) {
        // CJK here means any char from U+2E80 to U+9FFF; mixed text such as "Mom妈" counts as CJK.
        if (text.length() > 0) {
            for (int index = 0; index < text.length(); index++) {
                char c = text.charAt(index);
                if ('\u2e80' <= c && c < '\ua000') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final String toLowerIfLatin(String text) {
        if (isNonCjk(text)) {
            // Locale.ROOT keeps the lowercase form independent of the device locale, so lookups in
            // the lowercase tables give the same result everywhere.
            return text.toLowerCase(Locale.ROOT);
        }
        return text;
    }

    /**
     * Example: ("子女", "my son") canonicalizes to "子女" and "儿子", and relationMap["子女"] holds "儿子",
     * so the result is true; ("配偶", "老婆") reaches the spouse test with "配偶" and "妻子" and is true.
     */
    public static final boolean areRelated(String first, String second) {
        if (StringUtils.isBlank(first) || StringUtils.isBlank(second)) {
            return false;
        }
        // The second lowercasing is needed because toCanonicalTerm returns keys and unmatched
        // words in their typed case, e.g. "Brother".
        String canon1 = toLowerIfLatin(toCanonicalTerm(first));
        String canon2 = toLowerIfLatin(toCanonicalTerm(second));
        if (canon1.equals(canon2)) {
            return true;
        }
        Set set = (Set) relationMap.get(canon1);
        boolean z = false;
        if (set != null && set.contains(canon2)) {
            z = true;
        }
        if (!z) {
            Set set2 = (Set) relationMap.get(canon2);
            if (!(set2 != null && set2.contains(canon1))) {
                // Once either side is an umbrella name and membership failed, the pair is
                // unrelated; e.g. "父母" against "配偶" stops here.
                if (relationMap.containsKey(canon1) || relationMap.containsKey(canon2)) {
                    return false;
                }
                // A spouse word matches 妻子, 丈夫 or another spouse word; 妻子 against 丈夫 is false,
                // since neither is in spouseTerms.
                Set set3 = SetFactory.setOf(new String[]{"妻子", "丈夫"});
                return (spouseTerms.contains(canon1) && set3.contains(canon2)) || (spouseTerms.contains(canon2) && set3.contains(canon1)) || (spouseTerms.contains(canon1) && spouseTerms.contains(canon2));
            }
        }
        return true;
    }

    /**
     * Masks a value down to its tail. Over 6 characters keeps the last 4, 3 to 6 characters keep
     * the last 2, 1 or 2 characters show "**", and a blank value gives "". E.g. "12345678" with
     * "en" gives "ending in 5678".
     */
    public static final String getEndingHint(String value, String lang) {
        int take;
        String str = StringUtils.trim(value).toString();
        if (str.length() == 0) {
            return "";
        }
        if (str.length() > 6) {
            take = 4;
        } else {
            take = str.length() > 2 ? 2 : 0;
        }
        String prefix = lang.equals("en") ? "ending in " : "尾号 ";
        if (take != 0) {
            int length = str.length();
            str = str.substring(length - (take > length ? length : take));
        } else {
            str = "**";
        }
        return prefix.concat(str);
    }

    public static final String localizeSelf(String name, String lang) {
        // Only for "en", and only when the trimmed name counts as the same text as "我", is "Me"
        // returned; otherwise the name comes back untrimmed.
        return (lang.equals("en") && LocaleOps.isSameText(StringUtils.trim(name).toString(), "我")) ? "Me" : name;
    }

    public static final String localizeSelf(String name) {
        return localizeSelf(name, AppLanguage.getCurrentLanguage());
    }

    /**
     * Example: ("小王", "女儿") gives "女儿"; ("小王", "子女") gives "小王", as 子女 is in ambiguousNames. A
     * blank relation also falls back to the trimmed description.
     */
    public static final String pickNonAmbiguous(String description, String relation) {
        String rel = StringUtils.trim(relation).toString();
        if (rel.length() <= 0 || ambiguousNames.contains(rel)) {
            rel = null;
        }
        return rel == null ? StringUtils.trim(description).toString() : rel;
    }

    /**
     * The prefix is skipped when desc already mentions disp or name, so a holder is not named
     * twice; e.g. desc "护照", name "小王", relation "女儿" joins 女儿, 的 and 护照.
     */
    public static final String withPossessive(String desc, String name, String relation) {
        if (name == null) {
            return desc;
        }
        String disp = pickNonAmbiguous(name, relation == null ? "" : relation);
        String d = desc;
        return (StringUtils.contains(d, disp, false) || StringUtils.contains(d, name, false)) ? desc : HashUtils.join(disp, "的", desc);
    }

    /**
     * Languages other than "en" ignore template and apply withPossessive to base; "en" first
     * resolves template and base into a label, then joins with "'s " in place of 的.
     */
    public static final String withPossessiveLocalized(String template, String base, String name, String relation, String lang) {
        if (!lang.equals("en")) {
            return withPossessive(base, name, relation);
        }
        String description = IdDocumentTypes.resolveLabel(template, base, lang);
        if (name == null) {
            return description;
        }
        String disp = pickNonAmbiguous(name, relation == null ? "" : relation);
        String d = description;
        return (StringUtils.contains(d, disp, false) || StringUtils.contains(d, name, false)) ? description : HashUtils.join(disp, "'s ", description);
    }

    /** A document's title as the daily notices name it (type, label, holder, relation, language). */
    public static final String displayName(String type, String label, String holder, String relation, String lang) {
        return withPossessiveLocalized(type, label, holder, relation, lang);
    }

    /**
     * The alias leads and the stored value follows in brackets: ("我", "小明", "en") gives "小明 (Me)",
     * and with "zh" gives "小明（我）". An empty alias returns the localized value; an empty or
     * identical value returns the alias.
     */
    public static final String formatWithAlias(String storedValue, String alias, String lang) {
        String localized = localizeSelf(StringUtils.trim(storedValue).toString(), lang);
        String aliasTrimmed = StringUtils.trim(alias).toString();
        if (aliasTrimmed.length() == 0) {
            return localized;
        }
        if (localized.length() == 0 || localized.equals(aliasTrimmed)) {
            return aliasTrimmed;
        }
        // English gets ASCII brackets with a leading space; every other language gets full-width
        // ones.
        String open = lang.equals("en") ? " (" : "（";
        String close = lang.equals("en") ? ")" : "）";
        return Concatenator.concat(aliasTrimmed, open, localized, close);
    }

    public static final String formatWithAlias(String storedValue, String alias) {
        return formatWithAlias(storedValue, alias, AppLanguage.getCurrentLanguage());
    }

    /** The profile header's name: the nickname with the real name as its alias (formatWithAlias), "" when neither is set. */
    public static final String displayName(String nickname, String realName) {
        return formatWithAliasDefault(nickname, realName);
    }

    public static final String formatWithAliasDefault(String storedValue, String alias) {
        return formatWithAlias(storedValue, alias);
    }

    /**
     * The person's relation as it is shown (RelationLabels.label) when one is stored, else the name (the document
     * form's person choice adds the name after it when they differ).
     */
    public static final String withRelation(String name, String relation) {
        return relation == null || relation.trim().isEmpty() ? name : RelationLabels.label(relation);
    }

    /** classifyRelation under the name the relation chips call: the relation name a stored relation falls under. */
    public static final String resolveKey(String relation) {
        return classifyRelation(relation);
    }

    /**
     * Order of checks: empty gives "", an exact relation name is returned as is, in-law parents
     * give 父母, then the first relation name that areRelated accepts, else 亲友. E.g. "老公"
     * canonicalizes to 丈夫 and matches 配偶 first; "同事" matches none and becomes 亲友.
     */
    public static final String classifyRelation(String desc) {
        String d = StringUtils.trim(desc).toString();
        if (d.length() == 0) {
            return "";
        }
        if (relationNames.contains(d)) {
            return d;
        }
        if (!areRelated("岳父母", d) && !parentInLawTerms.contains(toLowerIfLatin(toCanonicalTerm(d)))) {
            String str = null;
            Iterator it = relationNames.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String r = (String) it.next();
                boolean z = true;
                if (!areRelated(r, d)) {
                    z = false;
                }
                if (z) {
                    str = r;
                    break;
                }
            }
            String str2 = str;
            return str2 == null ? "亲友" : str2;
        }
        return "父母";
    }

    /** findMatchingContacts over people, each compared as mapper makes it (ContactFilters.names). */
    public static final List<ai.welneren.data.db.PersonEntity> matchPersons(String name, List<ai.welneren.data.db.PersonEntity> people, OneArgFunction mapper) {
        return findMatchingContacts(name, people, mapper);
    }

    // Tries increasingly loose matching stages and returns the first non-empty result.
    public static final List findMatchingContacts(String orderName, List priorities, OneArgFunction orderMapper) {
        String stripped = stripPossessive(orderName);
        EmptyReadOnlyList empty = EmptyReadOnlyList.INSTANCE;
        // An empty query or a self word such as "我" or "me" gives an empty list before any contact
        // is mapped.
        if (stripped.length() == 0 || selfTerms.contains(toLowerIfLatin(stripped))) {
            return empty;
        }
        ArrayList exactMatches = new ArrayList<>();
        // Stage 1: the stripped query must equal a trimmed name or nickname exactly, case
        // included. orderMapper runs again, once per element, in every stage that is reached.
        for (Object element : priorities) {
            ContactEntry order = (ContactEntry) orderMapper.invoke(element);
            if (collectNames(order).contains(stripped)) {
                exactMatches.add(element);
            }
        }
        if (exactMatches.isEmpty()) {
            exactMatches = null;
        }
        if (exactMatches != null) {
            return exactMatches;
        }
        ArrayList relationMatches = new ArrayList<>();
        // Stage 2: the contact's stored relation is related to the query; e.g. the query "my mom"
        // finds a contact whose relation is 母亲, since both canonicalize to 妈妈.
        for (Object element : priorities) {
            if (areRelated(((ContactEntry) orderMapper.invoke(element)).relation, stripped)) {
                relationMatches.add(element);
            }
        }
        if (relationMatches.isEmpty()) {
            relationMatches = null;
        }
        if (relationMatches != null) {
            return relationMatches;
        }
        ArrayList prefixMatches = new ArrayList<>();
        // Stage 3: some name of at least 2 characters occurs inside the query, e.g. "王芳" in
        // "王芳妈妈"; one-character names never match here.
        for (Object element : priorities) {
            ContactEntry order2 = (ContactEntry) orderMapper.invoke(element);
            for (String n : collectNames(order2)) {
                if (n.length() >= 2 && StringUtils.contains(stripped, n, false)) {
                    prefixMatches.add(element);
                    break;
                }
            }
        }
        if (prefixMatches.isEmpty()) {
            prefixMatches = null;
        }
        if (prefixMatches != null) {
            return prefixMatches;
        }
        ArrayList partialMatches = new ArrayList<>();
        // Stage 4: a query of at least 2 characters occurs inside a name, e.g. "王芳" inside "王芳丽".
        for (Object element : priorities) {
            if (stripped.length() >= 2) {
                ContactEntry order3 = (ContactEntry) orderMapper.invoke(element);
                for (String n2 : collectNames(order3)) {
                    if (StringUtils.contains(n2, stripped, false)) {
                        partialMatches.add(element);
                        break;
                    }
                }
            }
        }
        if (partialMatches.isEmpty()) {
            partialMatches = null;
        }
        if (partialMatches != null) {
            return partialMatches;
        }
        // Stage 5 compares a lowercase Latin query with the pinyin of each name and of the
        // relation; this list is returned even when empty.
        ArrayList pinyinMatches = new ArrayList<>();
        for (Object element : priorities) {
            ContactEntry contact = (ContactEntry) orderMapper.invoke(element);
            ArrayList candidates = CollectionUtils.plusElement(collectNames(contact), contact.relation);
            if (candidates.isEmpty()) {
                continue;
            }
            int size = candidates.size();
            int index = 0;
            candidateLoop:
            while (index < size) {
                String candidate = (String) candidates.get(index);
                index++;
                // The query is lowercased here, so "Wang" is compared as "wang". A query under 2
                // letters, or with any character outside a to z, fails for every candidate.
                String ascii = StringUtils.trim(stripped).toString().toLowerCase(Locale.ROOT);
                if (ascii.length() >= 2) {
                    // Only queries made of lowercase latin letters are compared with pinyin.
                    for (int i = 0; i < ascii.length(); i++) {
                        char c = ascii.charAt(i);
                        if ('a' > c || c >= '{') {
                            continue candidateLoop;
                        }
                    }
                    if (StringUtils.isBlank(candidate)) {
                        continue;
                    }
                    Object parts;
                    try {
                        // If the transliterator yields "wáng fāng", the pieces are "wáng" and
                        // "fāng", which become "wang" and "fang" after the steps below.
                        String transliterated = PinyinUtil.getTransliterator().transliterate(candidate);
                        Pattern whitespace = Pattern.compile("\\s+");
                        Matcher matcher = whitespace.matcher(transliterated);
                        Iterable pieces;
                        if (!matcher.find()) {
                            pieces = CollectionFactory.singletonList(transliterated.toString());
                        } else {
                            // Splits on whitespace runs by hand and keeps the text after the last
                            // run; empty pieces from leading or trailing spaces are dropped next.
                            ArrayList split = new ArrayList<>(10);
                            int start = 0;
                            do {
                                split.add(transliterated.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());
                            split.add(transliterated.subSequence(start, transliterated.length()).toString());
                            pieces = split;
                        }
                        ArrayList nonEmpty = new ArrayList<>();
                        for (Object piece : pieces) {
                            if (((String) piece).length() > 0) {
                                nonEmpty.add(piece);
                            }
                        }
                        ArrayList normalized = new ArrayList<>(SizeHints.collectionSizeOrDefault(nonEmpty, 10));
                        parts = normalized;
                        for (int i = 0; i < nonEmpty.size(); i++) {
                            // NFD separates marks from letters: "ǜ" becomes u, U+0308 and a tone
                            // mark; the u with diaeresis turns into "v", and the remaining marks
                            // are removed, giving "v".
                            String decomposed = Normalizer.normalize((String) nonEmpty.get(i), Normalizer.Form.NFD);
                            String umlautAsV = Pattern.compile("[uU]\u0308").matcher(decomposed).replaceAll("v");
                            String withoutMarks = Pattern.compile("\\p{M}").matcher(umlautAsV).replaceAll("");
                            normalized.add(withoutMarks.toLowerCase(Locale.ROOT));
                        }
                    } catch (Throwable e) {
                        // Any failure while transliterating leaves no syllables, so full and
                        // initials are empty and this candidate cannot match.
                        parts = new FailedResult(e);
                    }
                    if (parts instanceof FailedResult) {
                        parts = empty;
                    }
                    List syllables = (List) parts;
                    String full = CollectionUtils.joinToString(syllables, "", null, null, null, 62);
                    String initials = CollectionUtils.joinToString(syllables, "", null, null, new TextTransformLambda((byte) 12), 30);
                    // A candidate matches when full starts with the query, when initials start
                    // with it, or, for queries of 3 or more letters, when full contains it. With
                    // full "wangfang", "wangf" matches as a prefix and "fang" as a substring; a
                    // 2-letter "an" can match only through initials.
                    if (!StringChecks.startsWith(full, ascii, false) && !StringChecks.startsWith(initials, ascii, false) && (ascii.length() < 3 || !StringUtils.contains(full, ascii, false))) {
                        continue;
                    }
                    pinyinMatches.add(element);
                    // Breaking here adds each contact at most once.
                    break;
                }
            }
        }
        return pinyinMatches;
    }

    /**
     * Name, then nickname, each trimmed, with empty ones dropped; the same text may appear twice.
     */
    public static final ArrayList<String> collectNames(ContactEntry contact) {
        Iterable names = CollectionFactory.listOf(new String[]{contact.name, contact.nickname});
        ArrayList<String> trimmed = new ArrayList<>(SizeHints.collectionSizeOrDefault(names, 10));
        for (String it : (Iterable<String>) names) {
            trimmed.add(StringUtils.trim(it).toString());
        }
        ArrayList<String> destination = new ArrayList<>();
        int size = trimmed.size();
        int i = 0;
        while (i < size) {
            String it2 = trimmed.get(i);
            i++;
            if (it2.length() > 0) {
                destination.add(it2);
            }
        }
        return destination;
    }

    /** A name as shown: the default self name (FamilySync.selfDisplayName's "我") in the app's language (FamilyMemberRow 1). */
    public static String localizeSelfDefault(String name) {
        // Any other name, including null, is returned unchanged.
        return "\u6211".equals(name) ? AppContext.getString(ai.welneren.R.string.relation_self) : name;
    }
}
