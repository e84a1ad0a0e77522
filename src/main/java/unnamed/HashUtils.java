package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementKt;

/**
 * The string building and data-class hashing steps that Kotlin compiles inline, under the names
 * the files call. A hash step adds the value's hash to the running result and multiplies by the
 * factor, as a data class's hashCode does field by field.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int hashString(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int combine(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int mixString(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int combineString(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int mix(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int mixHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int hashWith(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int addHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int mixLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int hashLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int mix(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int combineLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int b(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int combine(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String join(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    public static String joinWith(String a, Object b, String c) {
        return a + b + c;
    }

    public static String format(String a, Object b, String c) {
        return a + b + c;
    }

    public static String m(String a, Object b, String c) {
        return a + b + c;
    }

    public static String joinParts(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String concat5(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String joinWith(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder openBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder toStringBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder concatBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder joinParts(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static String finish(CharSequence head, Object value, String end) {
        return head.toString() + value + end;
    }

    public static String closeBuilder(CharSequence head, Object value, String end) {
        return head.toString() + value + end;
    }

    public static String closeWith(CharSequence head, Object value, String end) {
        return head.toString() + value + end;
    }

    public static String appendLast(CharSequence head, Object value, String end) {
        return head.toString() + value + end;
    }

    public static String joinLines(CharSequence head, Object value, String end) {
        return head.toString() + value + end;
    }

    public static StringBuilder appendLong(StringBuilder sb, String label, long value, String end) {
        return sb.append(label).append(value).append(end);
    }

    public static StringBuilder appendLongField(StringBuilder sb, String label, long value, String end) {
        return sb.append(label).append(value).append(end);
    }

    public static String buildString(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String append(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    /** prefix, value, suffix. */
    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, value, suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, value, suffix. */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, value, suffix. */
    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, value, suffix. */
    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, value, suffix. */
    public static String formatRemainder(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder newIndexBuilder(int index, String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(index).append(second);
        return sb;
    }

    /** Puts the text under the key as a JSON string. */
    public static void putString(String value, Map map, String key) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putText(String value, Map map, String key) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The key hash of the node being emitted, set where the node is new or the hash changed (ComposerSetters). */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** The key hash of the node being emitted, set where the node is new or the hash changed (ComposerSetters). */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** The key hash of the node being emitted, set where the node is new or the hash changed (ComposerSetters). */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** The key hash of the node being emitted, set where the node is new or the hash changed (ComposerSetters). */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** The key hash of the node being emitted, set where the node is new or the hash changed (ComposerSetters). */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** The key hash of the node being emitted, set where the node is new or the hash changed (ComposerSetters). */
    public static void updateNode(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** The key hash of the node being emitted, set where the node is new or the hash changed (ComposerSetters). */
    public static void x(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    /** The key hash written where the caller found it changed (ComposerSetters.setCompositeHash). */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        ComposerSetters.setCompositeHash(hash, composer, value, setter);
    }

    /** The key hash written where the caller found it changed (ComposerSetters.setCompositeHash). */
    public static void updateCompositeKey(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        ComposerSetters.setCompositeHash(hash, composer, value, setter);
    }

    /** The key hash written where the caller found it changed (ComposerSetters.setCompositeHash). */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        ComposerSetters.setCompositeHash(hash, composer, value, setter);
    }

    /** The key hash written where the caller found it changed (ComposerSetters.setCompositeHash). */
    public static void w(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        ComposerSetters.setCompositeHash(hash, composer, value, setter);
    }

    /** A vector path builder whose path starts at (x, y) (InlineHelpers.pathStartingAt). */
    public static VectorPathBuilder pathStartingAt(float x, float y) {
        return InlineHelpers.pathStartingAt(x, y);
    }

    public static VectorPathBuilder newPathFrom(float x, float y) {
        return InlineHelpers.pathStartingAt(x, y);
    }

    /** The path's subpath closed, a new one started at (x1, y1) with a line to (x2, y2) (q51.A). */
    public static void closeMoveLine(PathBuilder path, float x1, float y1, float x2, float y2) {
        q51.A(path, x1, y1, x2, y2);
    }

    /** moveThenLine under the name the inbox icon calls. */
    public static void addLines(PathBuilder path, float x1, float y1, float x2, float y2) {
        q51.A(path, x1, y1, x2, y2);
    }

    public static void moveThenLine(PathBuilder path, float x1, float y1, float x2, float y2) {
        q51.A(path, x1, y1, x2, y2);
    }

    public static void moveThenHorizontalLine(PathBuilder path, float x1, float y1, float x2, float y2) {
        q51.A(path, x1, y1, x2, y2);
    }

    /** A path builder whose path starts at (x, y). */
    public static hc1 startPath(float x, float y) {
        hc1 builder = new hc1();
        builder.moveTo(x, y);
        return builder;
    }

    /** A new real interaction source, remembered in the composer's current slot (remember { MutableInteractionSource() }). */
    public static InteractionSourceAdapter newInteractionSource(androidx.compose.runtime.Composer composer) {
        InteractionSourceAdapter source = new InteractionSourceAdapter();
        composer.updateRememberedValue(source);
        return source;
    }

    public static InteractionSourceAdapter h(androidx.compose.runtime.Composer composer) {
        return newInteractionSource(composer);
    }

    public static InteractionSourceAdapter createAndRemember(androidx.compose.runtime.Composer composer) {
        return newInteractionSource(composer);
    }

    public static InteractionSourceAdapter createInteractionState(androidx.compose.runtime.Composer composer) {
        return newInteractionSource(composer);
    }
    /** The vault saver's link suggestions under EmailProviderUtils' names: an email field label's link kind (login or recovery). */
    public static CategoryType kindForLabel(String label) {
        return EmailProviderUtils.classifyEmailType(label);
    }

    /** An asset's stored extension as its set of uids not to be linked to (noLinkTo). */
    public static java.util.Set<String> categorySet(String ext) {
        return EmailProviderUtils.parseNoLinkTo(ext);
    }

    /** An asset's email and user name fields with their normalized addresses. */
    public static java.util.ArrayList<Pair<AssetField, String>> fieldHints(AccountEntry entry) {
        return EmailProviderUtils.extractEmailAccounts(entry);
    }

    /** How well an email asset stands for address (null when it doesn't). */
    public static Integer matchScore(AccountEntry entry, String address) {
        return EmailProviderUtils.resolveEmailProvider(entry, address);
    }
}
