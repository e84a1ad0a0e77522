package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under the names the files call. */
public final class ListJoiner {

    private ListJoiner() {
    }

    /**
     * The picked photos' paths handed to the chat (UriBatchCoroutine): ChatComposables.addImageAttachments,
     * truncated telling that more were picked than taken.
     */
    public static void deliver(Callback onTooMany, ChatViewModel viewModel, int maxAttachments, List paths, boolean truncated) {
        ef2 notice = onTooMany instanceof ef2 ? (ef2) onTooMany : p -> onTooMany.invoke(p);
        ChatComposables.addImageAttachments(notice, viewModel, maxAttachments, paths, truncated);
    }

    /** joinToString with Kotlin's default mask: bits 1, 2, 4 and 32 leave separator, prefix, postfix and transform at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List sorted(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** OkHttp's read-only copy of a list. */
    public static java.util.List toImmutableList(java.util.List list) {
        return okhttp3.internal._UtilJvmKt.toImmutableList(list);
    }
}
