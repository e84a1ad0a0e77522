package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text) under the names the files call. */
public final class StringUtils {

    private StringUtils() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static CharSequence f1(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static CharSequence trimEnds(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static CharSequence trimStart(String s) {
        return StringsKt.trimStart((CharSequence) s);
    }

    public static CharSequence trimEnd(String s) {
        return StringsKt.trimEnd((CharSequence) s);
    }

    public static String trimEnd(String s, char c) {
        return StringsKt.trimEnd(s, c);
    }

    public static String trimEndAny(String s, char[] chars) {
        return StringsKt.trimEnd(s, chars);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean J0(String s) {
        return StringsKt.isBlank(s);
    }

    public static boolean isNullOrBlank(String s) {
        return s == null || StringsKt.isBlank(s);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean containsChar(String s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static int indexOf(String s, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    /** indexOf with Kotlin's default mask: bit 2 leaves startIndex at 0, bit 4 ignoreCase false. */
    public static int indexOf(String s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOfString(String s, String other, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(s, other, startIndex, ignoreCase, mask);
    }

    /** indexOf(char) with ignoreCase false and Kotlin's default mask for startIndex (bit 2). */
    public static int indexOf(String s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfChar(String s, char c, int startIndex, int mask) {
        return indexOf(s, c, startIndex, mask);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String remove(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String removeSuffix(String s, String suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** Every occurrence of part taken out. */
    public static String removeAll(String s, String part) {
        return StringsKt.replace(s, part, "", false);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringAfter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfter(char delimiter, String s, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfterLast(char delimiter, String s, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String substringFrom(String s, int startIndex) {
        return s.substring(startIndex);
    }

    public static List split(String s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List split(String s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List lines(CharSequence s) {
        return StringsKt.lines(s);
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String truncate(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String takeLast(String s, int n) {
        return StringsKt.takeLast(s, n);
    }

    public static String drop(String s, int n) {
        return StringsKt.drop(s, n);
    }

    /** Padded at the start with '0' to the length. */
    public static String fitToLength(String s, int length) {
        return StringsKt.padStart(s, length, '0');
    }

    public static Character getOrNull(String s, int index) {
        return StringsKt.getOrNull(s, index);
    }

    public static Character charAtOrNull(String s, int index) {
        return StringsKt.getOrNull(s, index);
    }

    public static char lastChar(String s) {
        return StringsKt.last(s);
    }

    public static Boolean toBooleanOrNull(String s) {
        return StringsKt.toBooleanStrictOrNull(s);
    }

    public static Boolean parseBoolean(String s) {
        return StringsKt.toBooleanStrictOrNull(s);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** A health metric's display name (HealthMetrics). */
    public static String displayName(String type, String language) {
        return HealthMetrics.label(type, language);
    }

    /** A health metric's unit (HealthMetrics). */
    public static String unit(String type, String language) {
        return HealthMetrics.unit(type, language);
    }

    /** The text without surrounding whitespace. */
    public static CharSequence normalize(String s) {
        return StringsKt.trim((CharSequence) s);
    }
}
