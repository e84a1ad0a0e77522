package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.compose.runtime.DisposableEffectScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The kinds of LambdaDispatcher2 that copy library internals (edit-command logging, font and typeface resolution, drawing hosts, connection pool, lazy-list and pager scrolling, the lazy list and grid pins (11, 12), dialog effects, navigation entries, serial descriptors, touch interop): nothing creates these kinds and no public API stands in for them; they wait here, out of LambdaDispatcher2, so that its app kinds (secure window, image picker, list effects, index tracking, the nav controller's restore) compile. */
public final class LambdaDispatcher2Copies implements ValueFunction {

    public final byte type;
    public final Object source;
    private final AtomicBoolean resumed = new AtomicBoolean();

    public LambdaDispatcher2Copies(Object source, byte type) {

	this.type = type;
	this.source = source;
    }

    @Override
    public final Object invoke(Object a1) {
	// Stays 0 when a scroll is blocked, so nothing is reported as consumed.
	float remaining = 0.0F;
	int index = 0;
	NavEntry resultEntry = null;
	boolean fallback = true;
        Unit2 returnVal = Unit2.INSTANCE;
	Object source = this.source;

	switch (this.type) {
	    case 0:
	    {
	        final EditCommand current = (EditCommand) source;
	        final EditCommand $item = (EditCommand) a1;
        	// Marks the current command with " > " and pads the others with three spaces so the
        	// lines align.
        	final String prefix = current == $item ? " > " : "   ";
        	
        	String objectInfo;

        	if ($item instanceof CommitTextCommand) {
        	    CommitTextCommand commit = (CommitTextCommand) $item;
          	    // Logs the text length and cursor position, not the text itself.
          	    objectInfo = TextFormat.format(commit.annotatedText.text.length(), commit.newCursorPosition, "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
		} else if (!($item instanceof SetComposingTextCommand)) {
		    if ($item instanceof SetComposingRegionCommand) {
      		        objectInfo = ((SetComposingRegionCommand) $item).toString();
		    } else if ($item instanceof DeleteSurroundingTextCommand) {
        		objectInfo = ((DeleteSurroundingTextCommand) $item).toString();
		    } else if ($item instanceof DeleteSurroundingTextInCodePointsCommand) {
		        objectInfo = ((DeleteSurroundingTextInCodePointsCommand) $item).toString();
		    } else if ($item instanceof SetSelectionCommand) {
		        objectInfo = ((SetSelectionCommand) $item).toString();
		    } else if ($item instanceof FinishComposingTextCommand) {
		        objectInfo = "FinishComposingTextCommand()";
                    } else if ($item instanceof DeleteAllCommand) {
        	        objectInfo = "DeleteAllCommand()";
        	    } else {
        	        // Anonymous classes have no simple name, so a placeholder is used.
        	        String objectType = ReflectionHolder.createKotlinClass(($item).getClass()).simpleName();
        	        if (objectType == null) {
         		    objectType = "{anonymous EditCommand}";
        	        }
        	        objectInfo = "Unknown EditCommand: " + objectType;
        	    }
        	} else {
        	    SetComposingTextCommand composing = (SetComposingTextCommand) $item;
            	    objectInfo = TextFormat.format(composing.annotatedText.text.length(), composing.newCursorPosition, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
        	}
        	return prefix + objectInfo;
	    }

	    case 2:
	    {
	        GroupingList items = (GroupingList) source;
	        Bounds bounds = (Bounds) a1;
	        Object[] content = items.content;
	        int size = items.size;
	        // Releases every held item up to the current size.
	        for (; index < size; index++) {
		    ((ItemHolder) content[index]).release();
            	}
	        return returnVal;
	    }

	    case 3:
	    {
	        FontResolver resolver = (FontResolver) source;
	        TypefaceRequest request = (TypefaceRequest) a1;
	        FontWeightValue fontWeight = request.fontWeight;
	        int fontStyle = request.fontStyle;
	        int fontSynthesis = request.fontSynthesis;
	        Object cacheKey = request.resourceLoaderCacheKey;
	        // Resolves again with the first request field set to null, keeping weight, style,
	        // synthesis and cache key.
	        return resolver.resolve(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value;
	    }

	    case 4:
	    {
	        ResultCallback callback = (ArrayBuffer2) source;
	        // compareAndSet lets only the first caller resume the callback, even across threads.
	        if (resumed.compareAndSet(false, true)) {
        	    callback.resumeWith(returnVal);
        	}
        	return returnVal;
	    }

	    case 5:
	    {
	        DrawHost host = (DrawHost) source;
        	final DrawingScope $this$onPain = (DrawingScope) a1;
        	DrawCanvas drawContent = $this$onPain.getDrawContext().canvas();
        	DrawCallback painter = host.onDraw;
        	if (painter != null) {
            	    painter.draw(drawContent, (LayerNode) $this$onPain.getDrawContext().layer);
        	}
        	return returnVal;
	    }

	    case 6:
	    {
	        ValueHolder holder = (ValueHolder) source;
	        TextValue value = (TextValue) a1;
        	// The holder is updated before the listener runs, so the listener sees the new value.
        	holder.update(value);
        	ValueFunction function1 = holder.onValueChange;
        	if (function1 != null) {
            	    function1.invoke(value);
        	}
        	return returnVal;
	    }

	    case 8:
	    {
	        ConnectionPool pool = (ConnectionPool) source;
	        final ConnectionEntry connectionPair = (ConnectionEntry) a1;
        	final ConnectionHandle connection = connectionPair.connection;
        	// The connection is closed and cleared before its entry leaves the pool.
        	if (connection != null) {
            	    connection.closeConnection();
            	    connectionPair.connection = null;
        	}
        	final GroupingList list = pool.entries;
        	final Object[] content = list.content;
        	int size = list.size;
        	// Linear search; index becomes -1 when the entry is absent so nothing is removed.
        	while (true) {
        	    if (index >= size) {
        	        index = -1;
        	        break;
        	    }
        	    if (StringUtils.areEqual((PoolEntry) content[index], connectionPair)) {
        	        break;
        	    }
        	    index++;
        	}
        	if (index >= 0) {
        	    list.removeAt(index);
        	}
        	// The idle callback fires whenever the list is empty afterwards, even if the entry was
        	// not found.
        	if (list.size == 0) {
        	    pool.idleCallback.onIdle();
        	}
        	return returnVal;
	    }

	    case 9:
	        return ((ArrayMap2) source).lookup((Integer) a1);

	    case 10:
	    {
        	final ListScrollState this$0 = (ListScrollState) source;
        	float coerceValue = -(Float) a1;
        	// Movement toward an edge that cannot scroll is refused and reported as 0 consumed.
        	// Pending scroll must be within half a pixel on entry.
        	if ((!(coerceValue < 0.0F) || this$0.canScrollForward()) && (!(coerceValue > 0.0F) || this$0.canScrollBackward())) {
        	    if (!(Math.abs(this$0.scrollToBeConsumed) <= 0.5F)) {
        	        Diagnostics.reportIllegalState("entered drag with non-zero pending scroll");
        	    }
        	    // Try to shift the current layout instead of remeasuring.
        	    if (Math.abs(this$0.scrollToBeConsumed += coerceValue) > 0.5F) {
        	        float pending = this$0.scrollToBeConsumed;
        	        int shift = UiUtils.roundToInt(pending);
        	        // The shift is the rounded pending scroll. If the approach layout exists, it
        	        // must shift too, otherwise the fast path is dropped in favour of a remeasure.
        	        ListLayoutResult newRange = ((ListLayoutResult) this$0.layoutInfoState.getValue()).shiftBy(shift, !this$0.lookingAhead);
        	        if (newRange != null) {
        	            ListLayoutResult approach = this$0.approachResult;
        	            if (approach != null) {
        	                ListLayoutResult shiftedApproach = approach.shiftBy(shift, true);
        	                if (shiftedApproach != null) {
        	                    this$0.approachResult = shiftedApproach;
        	                } else {
        	                    newRange = null;
        	                }
        	            }
        	        }
        	        if (newRange != null) {
        	            this$0.applyResult(newRange, this$0.lookingAhead, true);
        	            this$0.placementInvalidator.setValue(returnVal);
        	            // Prefetch receives the amount actually consumed: pending before minus
        	            // pending after.
        	            this$0.notifyPrefetch(pending - this$0.scrollToBeConsumed, newRange);
        	        } else {
        	            final UiNode remeasurement = this$0.remeasurement;
        	            if (remeasurement != null) {
        	                remeasurement.forceRemeasure();
        	            }
        	            this$0.notifyPrefetch(pending - this$0.scrollToBeConsumed, this$0.currentLayoutInfo());
        	        }
        	    }
        	    // Scroll still pending is treated as unconsumed. Example: a delta of -10 with 3 px
        	    // left pending returns -7.
        	    if (!(Math.abs(this$0.scrollToBeConsumed) <= 0.5F)) {
        	        coerceValue -= this$0.scrollToBeConsumed;
        	        this$0.scrollToBeConsumed = 0.0F;
        	    }
        	    remaining = coerceValue;
        	}
        	return -remaining;
	    }

	    case 11:
	    {
	        ListEffectOwner owner = (ListEffectOwner) source;
	        DisposableEffectScope scope = (DisposableEffectScope) a1;
        	return new Wrapper2Copies(owner, (byte) 10);
	    }

	    case 12:
	    {
	        GridEffectOwner owner = (GridEffectOwner) source;
	        DisposableEffectScope scope = (DisposableEffectScope) a1;
        	return new Wrapper2Copies(owner, (byte) 12);
	    }

	    case 14:
	    {
	        ItemProvider provider = (ItemProvider) source;
	        return provider.itemAt((Integer) a1, provider.defaultContent);
	    }

	    case 15:
	    {
        	ComposableArgs callback = (ComposableArgs) source;
        	float coerceValue = -(Float) a1;
        	if ((!(coerceValue < 0.0F) || callback.canScrollForward()) && (!(coerceValue > 0.0F) || callback.canScrollBackward())) {
        	    if (!(Math.abs(callback.scrollToBeConsumed) <= 0.5F)) {
        	        Diagnostics.reportIllegalState("entered drag with non-zero pending scroll");
        	    }
        	    // Same scroll handling as case 10, but this state also records that scrolling is
        	    // in progress.
        	    callback.scrolling = true;
        	    // Try to shift the current layout instead of remeasuring.
        	    if (Math.abs(callback.scrollToBeConsumed += coerceValue) > 0.5F) {
        	        float pending = callback.scrollToBeConsumed;
        	        int shift = Math.round(pending);
        	        GridLayoutResult range = ((GridLayoutResult) callback.layoutInfoState.getValue()).shiftBy(shift, !callback.lookingAhead);
        	        if (range != null) {
        	            GridLayoutResult approach = callback.approachResult;
        	            if (approach != null) {
        	                GridLayoutResult shiftedApproach = approach.shiftBy(shift, true);
        	                if (shiftedApproach != null) {
        	                    callback.approachResult = shiftedApproach;
        	                } else {
        	                    range = null;
        	                }
        	            }
        	        }
        	        if (range != null) {
        	            callback.applyResult(range, callback.lookingAhead, true);
        	            callback.placementInvalidator.setValue(returnVal);
        	            callback.notifyPrefetch(pending - callback.scrollToBeConsumed, range);
        	        } else {
        	            final UiNode remeasurement = callback.remeasurement;
        	            if (remeasurement != null) {
        	                remeasurement.forceRemeasure();
        	            }
        	            callback.notifyPrefetch(pending - callback.scrollToBeConsumed, callback.currentLayoutInfo());
        	        }
        	    }
        	    if (!(Math.abs(callback.scrollToBeConsumed) <= 0.5F)) {
        	        coerceValue -= callback.scrollToBeConsumed;
        	        callback.scrollToBeConsumed = 0.0F;
        	    }
        	    remaining = coerceValue;
        	}
        	return -remaining;
	    }

	    case 16:
	    {
	        ItemFilter filter = (ItemFilter) source;
	        // A null filter accepts every item.
	        return filter != null ? filter.test(a1) : fallback;
	    }

	    case 17:
	    {
	        CompletionState state = (CompletionState) source;
	        Void ignored = (Void) a1;
        	return state.value;
	    }

	    case 18:
	        return ((IndexedSource) source).valueFor((Integer) a1);

	    case 19:
	    {
	        AnimatedValue animated = (AnimatedValue) source;
	        final GraphicsScope graphics = (GraphicsScope) a1;
	        float progress = ((Number) animated.currentValue()).floatValue();
		float target = ScaleMath.targetSize(graphics, progress);
		float base = ScaleMath.baseSize(graphics, progress);
		// Scale is target over base, for example 120 / 100 = 1.2; a zero base gives 1 to avoid
		// dividing by zero.
		graphics.setScale(base == 0.0F ? 1.0F : target / base);
		graphics.setTransformOrigin(ScaleMath.ORIGIN);
		return returnVal;
	    }

	    case 20:
	    {
        	final Dialog dialog = (AppDialog) source;
        	EffectScope scope = (EffectScope) a1;
        	dialog.show();
        	return new Wrapper2Copies(dialog, (byte) 13);
	    }

	    case 22:
	    {
	        PendingResult pending = (PendingResult) source;
	        Throwable cause = (Throwable) a1;
	        // The throwable is ignored; the result is always completed with null.
	        pending.complete(null);
        	return returnVal;
	    }

	    case 24:
	    {
	        DestinationNavigator navigator = (DestinationNavigator) source;
                NavEntry entry = (NavEntry) a1;
                entry.getClass();
        	AbstractRoute route = entry.destination;
        	if (route == null) {
        	    route = null;
        	}
		// Returns null when the entry has no destination or it does not resolve. The same
		// destination keeps the entry; a different one gets a new entry with its default arguments
		// added.
		if (route != null) {
		    entry.arguments();
		    AbstractRoute route2 = navigator.resolveDestination(route);
		    if (route2 != null) {
		        resultEntry = route2.equals(route) ? entry : navigator.state().createEntry(route2, route2.addDefaultArguments(entry.arguments()));
		    }
		}
		return resultEntry;
	    }

	    case 25:
	        ((ProviderRegistry) source).register((ComposeProvider) a1);
        	return Boolean.TRUE;

	    case 26:
	    {
        	final JobHandle kJob = (JobHandle) source;
        	// Only failure cancels the job; normal completion leaves it alone.
        	if ((Throwable) a1 != null) {
            	    kJob.cancel();
        	}
        	return returnVal;
	    }

	    case 27:
	    {
	        PagerController pager = (PagerController) source;
	        final float heightFraction = (Float) a1;
        	PagerState2 pagerState = pager.pagerState;
		// The page delta is the fraction divided by page size, rounded, for example 240 / 100 =
		// 2.4 gives 2; a zero page size gives 0. The target page is then coerced into range.
		int pageDelta = UiUtils.roundToInt(pagerState.pageSize() != 0 ? heightFraction / pagerState.pageSize() : remaining);
		int page = pagerState.coercePage(pagerState.currentPage() + pageDelta);
		pagerState.targetPage.set(page);
        	return returnVal;
	    }

	    case 28:
	    {
	        SerialDescriptor descriptor = (SerialDescriptor) source;
	        int elementIndex = (Integer) a1;
        	return descriptor.e(elementIndex) + ": " + descriptor.j(elementIndex).b();
	    }

	    default:
	    {
        	final TouchHandlerHolder holder = (TouchHandlerHolder) source;
        	MotionEvent event = (MotionEvent) a1;
		((TouchDispatcher) holder.handler()).onTouch(event);
        	return returnVal;
	    }
	}
    }

    /**
     * The second argument is ignored.
     */
    public LambdaDispatcher2Copies(Object source, Object unused, byte type) {

	this.type = type;
	this.source = source;
    }
}
