/*
 * Answers an Android scroll-capture search by picking one scrollable node from the composed
 * semantics tree and offering it as a ScrollCaptureTarget. The active state starts false, and this
 * handler is given to each CaptureCallback it creates.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureHandler
{
    public final MutableState2 active = StateFactory.create(Boolean.FALSE);
    
    public final void onScrollCaptureSearch(final ComposeHostView view, final SemanticsOwnerRef owner, final ContextElement context, final Consumer consumer) {
        // Candidates are gathered into a vector that starts with room for 16 and is filled by
        // visitNodes calling its add method for each node it reports.
        final ItemVector list = new ItemVector(new ScrollCandidate[16]);
        ScrollCaptureSearch.visitNodes(owner.rootNode(), 0, new MethodReference(1, list, ItemVector.class, "add", "add(Ljava/lang/Object;)Z", 8));
        final ChainedComparator compositeComparator = Comparators.chain(new TaggedSelector((byte)4), new TaggedSelector((byte)5));
        // Only the filled range is sorted, by the first selector and then the second for ties. The
        // last entry after sorting is chosen, and an empty list returns without calling consumer.
        Arrays.sort(list.items, 0, list.size, compositeComparator);
        final int size = list.size;
        final ScrollCandidate candidate = (ScrollCandidate)((size == 0) ? null : list.items[size - 1]);
        if (candidate == null) {
            return;
        }
        final PixelRect c = candidate.viewportBounds;
        final ScopeWrapper q = ScopeFactory.create(context);
        final CaptureCallback callback = new CaptureCallback(candidate.node, c, q, this, view);
        final LayoutNodeRef coordinates = candidate.coordinates;
        // The candidate's bounds are taken relative to its root layout and rounded to whole pixels
        // for the Android rect.
        final FloatRect bounds = LayoutLookup.findRoot(coordinates).localBoundingBoxOf(coordinates, true);
        final long c2 = c.origin();
        final Rect rect = UiCompatUtilsCopies.toAndroidRect(RectConversions.round(bounds));
        // origin packs x in the high 32 bits and y in the low 32 bits.
        final Point point = new Point((int)(c2 >> 32), (int)(c2 & 0xFFFFFFFFL));
        final ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, callback);
        // Scroll bounds use the candidate's viewport rect, not the rounded layout bounds.
        target.setScrollBounds(UiCompatUtilsCopies.toAndroidRect(c));
        consumer.accept(target);
    }
}
