/*
 * A function object whose kind byte picks an operation: halving an Integer, taking a map entry's
 * key, choosing an enter/exit animation for animated content, or building one English activity-log
 * sentence from a List of arguments. The sentence cases read index 1 and, where needed, indexes 2
 * and 3, but never index 0. Most of them pass names, titles, times and item descriptions through
 * CardText helpers with the "en" locale before concatenating. Kind 5 wires kinds 0 and 1 of this
 * same class into its slide transitions. The static members are thin wrappers over concatenation,
 * hashing, JSON and path building.
 */
package unnamed;

import java.util.List;

public class MessageFormatter implements ef2 {
    // Selects which of the functions below this instance performs.
    public final byte kind;

    public MessageFormatter(byte b) {
        this.kind = b;
    }

    /** Writes the composite key hash to the node (ComposerSetters.setCompositeHash). */
    public static void setCompositeHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        ComposerSetters.setCompositeHash(hash, composer, value, setter);
    }

    /** Sets the composite key hash on the node (ComposerSetters.setCompositeKeyHash). */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** String concatenation of three parts. */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** concat3 under the name the loan calculation's card title calls. */
    public static String concat(String a, String b, String c) {
        return concat3(a, b, c);
    }

    /** String concatenation of five parts. */
    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** concat3 and concat5 under the names the plan texts call. */
    public static String join3(String a, String b, String c) {
        return concat3(a, b, c);
    }

    /**
     * Forwards to concat5 with the arguments unchanged.
     */
    public static String join5(String a, String b, String c, String d, String e) {
        return concat5(a, b, c, d, e);
    }

    /** The number between a prefix and a suffix: "，逾期" 2 "期". */
    public static String surround(int value, String prefix, String suffix) {
        // The int is rendered in decimal with its sign: value -3, prefix "(" and suffix ")" give
        // "(-3)".
        return prefix + value + suffix;
    }

    /** A string builder started with five parts (finishBuilder adds the rest). */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        // Each append returns the same builder, so the result is the one built from a.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The data-class hash step for a String field (HashUtils.hashString). */
    public static int hashAppend(int result, int factor, String value) {
        return HashUtils.hashString(result, factor, value);
    }

    /** Ends a toString started by startBuilder (HashUtils.finish). */
    public static String finish(StringBuilder builder, String value, String end) {
        return HashUtils.finish(builder, value, end);
    }

    /**
     * Appends both parts to the given builder and returns its full text; the builder keeps the
     * added parts, so a second call would repeat the earlier text.
     */
    public static String finishBuilder(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    @Override
    public final Object l(Object obj) {
        // Kinds 0 and 1 take an Integer, 2 a KeyedEntry, 3 to 5 an AnimatedContentTransitionScope, and 6 upward a
        // List. Any kind above 28 falls to the default branch.
        switch (this.kind) {
            case 0:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. Kind 1 does
                // the same.
                return ((Integer) obj).intValue() / 2;
            case 1:
                return ((Integer) obj).intValue() / 2;
            case 2:
                // Casts to java.util.Map.Entry; a value of another type throws ClassCastException.
                java.util.Map.Entry keyedEntry = (java.util.Map.Entry) obj;
                keyedEntry.getClass();
                // getClass() throws on a null entry before the key is read.
                return keyedEntry.getKey();
            case 3:
                // Kinds 3 to 5 use the scope only for the null check.
                androidx.compose.animation.AnimatedContentTransitionScope actionContext = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
                actionContext.getClass();
                // Kind 3 fades in and fades out, each side driven by a spec from the same
                // createLazyState arguments.
                return ContentTransforms.of(SpecFactory.enterFade(StatementInserter.createLazyState(120, 0, null, 6), 2), SpecFactory.exitFade(StatementInserter.createLazyState(120, 0, null, 6), 2));
            case 4:
                androidx.compose.animation.AnimatedContentTransitionScope actionContext2 = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
                actionContext2.getClass();
                // Kind 4 pairs a spring-driven scale-in combined with a fade-in against a
                // scale-out combined with a fade-out.
                return ContentTransforms.of(SpecFactory.enterScale(StatementInserter.createSpring(0.55f, 0.0f, null, 6), 0L, 6).combine(SpecFactory.enterFade(null, 3)), SpecFactory.exitScale(7).combine(SpecFactory.exitFade(null, 3)));
            case 5:
                androidx.compose.animation.AnimatedContentTransitionScope actionContext3 = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
                actionContext3.getClass();
                // Kind 5 slides in with a spring spec and slides out, each combined with a fade.
                // New instances of kinds 0 and 1 are passed as the functions the two slides use.
                return ContentTransforms.of(SpecFactory.enterSlide(StatementInserter.createSpring(0.8f, 0.0f, null, 6), new MessageFormatter((byte) 0)).combine(SpecFactory.enterFade(null, 3)), SpecFactory.exitSlide(new MessageFormatter((byte) 1)).combine(SpecFactory.exitFade(null, 3)));
            case 6:
                List list = (List) obj;
                list.getClass();
                RegexPattern regexPattern = CardText.OPENED_FROM_PATTERN;
                // Index 1 is cast to String and localized with "en" before it is quoted.
                return HashUtils.concat3("You deleted document “", CardText.localizedName((String) list.get(1), "en"), "”");
            case 7:
                List list2 = (List) obj;
                list2.getClass();
                // concatWith takes the element as Object, so index 1 is used without a cast or
                // localization.
                return Concatenator.concatWith("You unlocked and viewed the secret fields of “", list2.get(1), "”");
            case 8:
                List list3 = (List) obj;
                list3.getClass();
                return Concatenator.concatWith("You unlocked and copied a secret field of “", list3.get(1), "”");
            case 9:
                List list4 = (List) obj;
                list4.getClass();
                return Concatenator.concatWith("You opened Digital Assets to view “", list4.get(1), "”");
            case 10:
                List list5 = (List) obj;
                list5.getClass();
                RegexPattern regexPattern2 = CardText.OPENED_FROM_PATTERN;
                // The number suffix built from index 2 follows the closing quote; kind 11 has the
                // same shape.
                return Concatenator.concat4("You verified and viewed the full number of “", CardText.localizedName((String) list5.get(1), "en"), "”", CardText.numberSuffix((String) list5.get(2)));
            case 11:
                List list6 = (List) obj;
                list6.getClass();
                RegexPattern regexPattern3 = CardText.OPENED_FROM_PATTERN;
                return Concatenator.concat4("You verified and copied the number of “", CardText.localizedName((String) list6.get(1), "en"), "”", CardText.numberSuffix((String) list6.get(2)));
            case 12:
                List list7 = (List) obj;
                list7.getClass();
                RegexPattern regexPattern4 = CardText.OPENED_FROM_PATTERN;
                // describeItem combines indexes 1 and 2 into the phrase between "the" and "back
                // on".
                return HashUtils.concat3("You turned the ", CardText.describeItem((String) list7.get(1), (String) list7.get(2)), " back on");
            case 13:
                List list8 = (List) obj;
                list8.getClass();
                RegexPattern regexPattern5 = CardText.OPENED_FROM_PATTERN;
                // Kinds 13 to 15 localize index 1 and differ only in the surrounding words.
                return HashUtils.concat3("You verified and viewed the photos of “", CardText.localizedName((String) list8.get(1), "en"), "”");
            case 14:
                List list9 = (List) obj;
                list9.getClass();
                RegexPattern regexPattern6 = CardText.OPENED_FROM_PATTERN;
                return HashUtils.concat3("You verified and shared the photos of “", CardText.localizedName((String) list9.get(1), "en"), "”");
            case 15:
                List list10 = (List) obj;
                list10.getClass();
                RegexPattern regexPattern7 = CardText.OPENED_FROM_PATTERN;
                return HashUtils.concat3("You opened “", CardText.localizedName((String) list10.get(1), "en"), "” in the Vault");
            case 16:
                List list11 = (List) obj;
                list11.getClass();
                // Kinds 16 to 19 quote index 1 as given, without localization.
                return Concatenator.concatWith("You deleted “", list11.get(1), "” from People");
            case 17:
                List list12 = (List) obj;
                list12.getClass();
                return Concatenator.concatWith("You viewed “", list12.get(1), "” in People");
            case 18:
                List list13 = (List) obj;
                list13.getClass();
                return Concatenator.concatWith("You called “", list13.get(1), "”");
            case 19:
                List list14 = (List) obj;
                list14.getClass();
                return Concatenator.concatWith("You used the call card for “", list14.get(1), "”");
            case 20:
                List list15 = (List) obj;
                list15.getClass();
                RegexPattern regexPattern8 = CardText.OPENED_FROM_PATTERN;
                String q = CardText.localizedTitle((String) list15.get(2), "en");
                String f = CardText.formatTime((String) list15.get(3), "en");
                String j = CardText.localizedName((String) list15.get(1), "en");
                // List order differs from sentence order: the title comes from index 2, the time
                // from 3 and the name from 1, giving You set reminder “title” (time) from “name”.
                return HashUtils.appendLast(HashUtils.newBuilder("You set reminder “", q, "” (", f, ") from “"), j, "”");
            case 21:
                List list16 = (List) obj;
                list16.getClass();
                RegexPattern regexPattern9 = CardText.OPENED_FROM_PATTERN;
                String str = (String) list16.get(1);
                str.getClass();
                List monthAbbreviationList = DateFormats.monthAbbreviations;
                // A label found in SUGGESTION_LABELS replaces the raw value; a value absent from
                // the map is shown as it is.
                String str2 = (String) CardText.SUGGESTION_LABELS.get(str);
                if (str2 != null) {
                    str = str2;
                }
                return HashUtils.concat5("You chose “", str, "” and opened “", CardText.localizedName((String) list16.get(2), "en"), "” to edit");
            case 22:
                List list17 = (List) obj;
                list17.getClass();
                Object obj2 = list17.get(1);
                // The payment part is added only when index 2 is non-empty: "3" gives " (payment
                // 3)", and an empty string adds nothing. Index 2 must be a CharSequence.
                String obj3 = ((CharSequence) list17.get(2)).length() > 0 ? Concatenator.concatWith(" (payment ", list17.get(2), ")") : "";
                StringBuilder sb = new StringBuilder("You marked “");
                sb.append(obj2);
                sb.append("” as paid");
                sb.append(obj3);
                return sb.toString();
            case 23:
                List list18 = (List) obj;
                list18.getClass();
                RegexPattern regexPattern10 = CardText.OPENED_FROM_PATTERN;
                // Kinds 23, 26 and 27 append describeItem of indexes 1 and 2 to a fixed opening.
                return "You deleted the ".concat(CardText.describeItem((String) list18.get(1), (String) list18.get(2)));
            case 24:
                List list19 = (List) obj;
                list19.getClass();
                return Concatenator.concatWith("You'll be reminded about “", list19.get(1), "” tomorrow");
            case 25:
                List list20 = (List) obj;
                list20.getClass();
                RegexPattern regexPattern11 = CardText.OPENED_FROM_PATTERN;
                // Kind 25 localizes index 1 the same way kind 6 does.
                return HashUtils.concat3("You used “", CardText.localizedName((String) list20.get(1), "en"), "”");
            case 26:
                List list21 = (List) obj;
                list21.getClass();
                RegexPattern regexPattern12 = CardText.OPENED_FROM_PATTERN;
                return "You opened Clock to view the ".concat(CardText.describeItem((String) list21.get(1), (String) list21.get(2)));
            case 27:
                List list22 = (List) obj;
                list22.getClass();
                RegexPattern regexPattern13 = CardText.OPENED_FROM_PATTERN;
                return "You used the ".concat(CardText.describeItem((String) list22.get(1), (String) list22.get(2)));
            case 28:
                List list23 = (List) obj;
                list23.getClass();
                Object obj4 = list23.get(1);
                RegexPattern regexPattern14 = CardText.OPENED_FROM_PATTERN;
                String f2 = CardText.formatTime((String) list23.get(2), "en");
                // The title at index 1 is used raw; only the time at index 2 goes through
                // formatTime.
                return "You marked reminder “" + obj4 + "” (" + f2 + ") as done";
            // Negative kind bytes also reach this branch. It formats the old time from index 2 and
            // the new time from index 3.
            default:
                List list24 = (List) obj;
                list24.getClass();
                Object obj5 = list24.get(1);
                RegexPattern regexPattern15 = CardText.OPENED_FROM_PATTERN;
                String f3 = CardText.formatTime((String) list24.get(2), "en");
                String f4 = CardText.formatTime((String) list24.get(3), "en");
                return "You postponed reminder “" + obj5 + "” (" + f3 + ") to " + f4;
        }
    }

    /** A path builder that starts with a move to (x, y). */
    public static hc1 newPath(float x, float y) {
        hc1 builder = new hc1();
        // The builder is returned already moved to (x, y).
        builder.moveTo(x, y);
        return builder;
    }

    /** prefix, the value, suffix. */
    public static String j(int value, String prefix, String suffix) {
        // Gives the same output as surround, with the arguments in the same order.
        return prefix + value + suffix;
    }

    /** newPath under the short name the icon builders call. */
    public static hc1 g(float x, float y) {
        return newPath(x, y);
    }

    /** Puts value under key as a JSON string. */
    public static void putPrimitive(String value, java.util.Map<String, kotlinx.serialization.json.JsonElement> map, String key) {
        // Map.put replaces any entry already stored under key.
        map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }
}
