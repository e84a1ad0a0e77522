/*
 * Forwards joinToString to CollectionUtils, where the mask picks which arguments fall back to
 * Kotlin's defaults.
 */
package unnamed;

/** Kotlin's joinToString under another name. */
public final class CollectionText {

    private CollectionText() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
