package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/** Kotlin's collection functions (kotlin.collections) under the names the files call. */
public final class ListUtils {
    /** The outlined content-copy icon, built on first use (ScreenLambdas). */
    public static Arrangement2 contentCopyIcon;


    private ListUtils() {
    }

    /** The add icon (material's Icons.Default.Add) of a list's or a top bar's add button (ProfileScreenLambda 8). */
    public static ImageVector defaultIcon() {
        return new su2(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** buildList's builder. */
    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    /** buildList's end: the builder's list, now read-only. */
    public static ListBuilder build(ListBuilder builder) {
        return builder.build();
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static ArrayList plus(Collection a, Object element) {
        return (ArrayList) CollectionsKt.plus(a, element);
    }

    public static ArrayList minus(Iterable items, Object element) {
        return (ArrayList) CollectionsKt.minus(items, element);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The distinct elements in their first order. */
    public static Set toLinkedSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static Comparator compareBy(kotlin.jvm.functions.Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /** The documents row's order (DocumentCardComponents.cardStyles): compareBy over the selectors. */
    public static SelectorComparator listOf(kotlin.jvm.functions.Function1... selectors) {
        Comparator comparator = ComparisonsKt.compareBy(selectors);
        return comparator::compare;
    }

    /** The add card's icon (the real Icons.Outlined.Add, AddIcon.a). */
    public static IconImage V() {
        return (IconImage) AddIcon.a.getValue();
    }

    public static Comparator L(kotlin.jvm.functions.Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /** The "more" button's icon: the app's overflow icon (SharedHelpers.getMoreHorizIcon, the material MoreHoriz). */
    public static su2 overflowIcon() {
        return SharedHelpers.getMoreHorizIcon();
    }

    /** The list icon of the "view all" buttons (the material List). */
    public static su2 listIcon() {
        return new su2(androidx.compose.material.icons.automirrored.filled.ListKt.getList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }
}
