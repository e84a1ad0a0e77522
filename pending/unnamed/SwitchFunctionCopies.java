package unnamed;

import ai.welneren.data.db.HealthRecordEntity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/** The kinds of SwitchFunction that copy library internals (collection and map writers, layout alignment lines, focus search, inset rulers, border drawing, scroll and pointer nodes, view tags, futures, disk cache, node traversal): nothing creates SwitchFunction, and no public API stands in for them; they wait here, out of SwitchFunction, so that its app kinds (note order, asset lookup, health record line) compile. */
public final class SwitchFunctionCopies implements ValueFunction {
    public final Object target;
    public final byte kind;

    public SwitchFunctionCopies(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Shared by several cases: loop index in kind 6, config-match flag in kind 15, and still 0
        // when kind 18 reads it.
        int i = 0;
        // Result for the default case when the node is not a MatchingNode.
        boolean z = true;
        Object result = null;
        Unit2 unit = Unit2.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 1:
            {
                ElementWriter sink = (ElementWriter) target;
                TreeElement element = (TreeElement) arg;
                element.getClass();
                sink.writeElement(element, (String) CollectionUtils.first(sink.tags));
                return unit;
            }
            case 3:
            {
                ScopedFragment scoped = (ScopedFragment) target;
                DualChannel layout = (DualChannel) arg;
                scoped.listener.onChanged(layout, LocaleOps.lookup(scoped, CompositionLocals.LocalLayoutDirection));
                return unit;
            }
            case 4:
            {
                AlignmentCollector focusSearch = (AlignmentCollector) target;
                LayoutOwner layoutNode = (LayoutOwner) arg;
                // Nodes at depth Integer.MAX_VALUE contribute nothing.
                if (layoutNode.getDepth() != Integer.MAX_VALUE) {
                    // Dirty focus state is refreshed before its line map is read.
                    if (layoutNode.getFocusState().dirty) {
                        layoutNode.invalidate();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) layoutNode.getFocusState().lineMap.entrySet()) {
                        focusSearch.add((AlignmentMark) entry.getKey(), ((Number) entry.getValue()).intValue(), layoutNode.getModifierState());
                    }
                    LayoutCoordinator coord = layoutNode.getModifierState().parent;
                    coord.getClass();
                    // Walk up the coordinator chain until the owner's own coordinator is reached.
                    while (!coord.equals(focusSearch.owner.getModifierState())) {
                        for (AlignmentMark key : (Set<AlignmentMark>) focusSearch.linesOf(coord).keySet()) {
                            focusSearch.add(key, focusSearch.positionOf(coord, key), coord);
                        }
                        coord = coord.parent;
                        // Throws if the parent chain ends before reaching the owner's coordinator.
                        coord.getClass();
                    }
                }
                return unit;
            }
            case 5:
            {
                FocusQuery predicate = (FocusQuery) target;
                FocusItem currentFocus = (FocusItem) arg;
                return currentFocus.focus(predicate.value);
            }
            case 6:
            {
                HostAttachedNode gesture = (HostAttachedNode) target;
                InsetRulerScope drawScope = (InsetRulerScope) arg;
                ComposeHostView handler = gesture.hostView;
                // Rulers are written only while at least one inset is active.
                if (handler.getInsetsListener().activeInsets.count() > 0) {
                    IntObjectTable insetProvider = InsetRulers.registry;
                    drawScope.active = true;
                    PlacementState state = drawScope.state;
                    PositionSource nodeCoord = state.coordinates();
                    // Offset and size are computed once, while cachedOffset still holds the
                    // sentinel value.
                    if (PackedOffsets.equal(drawScope.cachedOffset, 9223372034707292159L)) {
                        drawScope.cachedOffset = ComposeSupport.roundPackedFloats(nodeCoord.positionOf(0L));
                        drawScope.cachedSize = nodeCoord.size();
                    }
                    // Cleared before every ruler is written again below.
                    state.owningNode().rulerTracker.reset();
                    long xy = nodeCoord.size();
                    InsetTable listener = handler.getInsetsListener().insetTable;
                    // Size packs width in the high 32 bits and height in the low 32.
                    int sizeX = (int) (xy >> 32);
                    int sizeY = (int) (xy & 0xffffffffL);
                    // Per side: start ruler, then the animation rulers only while animating, then
                    // the end ruler.
                    for (InsetKind side : InsetRulers.all) {
                        Object bound = listener.get(side);
                        bound.getClass();
                        InsetValues bound2 = (InsetValues) bound;
                        InsetRulers.applyInset(drawScope, ((NamedInsetKind) side).startRuler, bound2.startValue, sizeX, sizeY);
                        if ((Boolean) bound2.isAnimating.getValue()) {
                            InsetRulers.applyInset(drawScope, bound2.animStartRuler, bound2.animStartValue, sizeX, sizeY);
                            InsetRulers.applyInset(drawScope, bound2.animEndRuler, bound2.animEndValue, sizeX, sizeY);
                        }
                        InsetRulers.applyInset(drawScope, ((NamedInsetKind) side).endRuler, bound2.endValue, sizeX, sizeY);
                    }
                    StateList filters = handler.getInsetsListener().rectStates;
                    // Rect states and rect rulers are parallel lists matched by index; rectRulers
                    // needs at least as many entries.
                    if (filters.isNotEmpty()) {
                        RulerList bounds = handler.getInsetsListener().rectRulers;
                        Object[] keys = filters.items;
                        int size = filters.size;
                        for (; i < size; i++) {
                            ValueState filter = (MutableRectState) keys[i];
                            RectRulers filter2 = (RectRulers) bounds.get(i);
                            Rect bound3 = (Rect) filter.getValue();
                            drawScope.put(filter2.leftRuler(), bound3.left);
                            drawScope.put(filter2.topRuler(), bound3.top);
                            drawScope.put(filter2.rightRuler(), bound3.right);
                            drawScope.put(filter2.bottomRuler(), bound3.bottom);
                        }
                    }
                }
                return unit;
            }
            case 7:
            {
                ItemMapper weight = (ItemMapper) target;
                SemanticsItem nullInfo = (SemanticsItem) arg;
                return weight.apply(nullInfo.payload);
            }
            case 8:
            {
                Resources resources = (Resources) target;
                SemanticsItem nullInfo = (SemanticsItem) arg;
                return ResultBase.describe(nullInfo, resources);
            }
            case 9:
            {
                PositionProvider clock = (PositionProvider) target;
                PropertyReceiver sink = (PropertyReceiver) arg;
                EventSource ticker = TimeUtils.handleInfo;
                long ticks = clock.position();
                HandleAnchor phase = HandleAnchor.Middle;
                CursorType state = CursorType.Cursor;
                sink.set(ticker, new HandleInfo(state, ticks, phase, true));
                return unit;
            }
            case 10:
            {
                ComposeNodeDefaults pointerNode = (ComposeNodeDefaults) target;
                DensityInfo mediaView = (DensityInfo) arg;
                pointerNode.applyDensity(mediaView);
                return unit;
            }
            case 13:
            {
                FlowSource flow = (FlowSource) target;
                Trigger emit2 = (Trigger) arg;
                // The trigger argument is not used; each call yields a new action over the flow.
                return new DeferredAction(flow, (byte) 4);
            }
            case 14:
            {
                CoroutineScope2 gestureScope2 = (CoroutineScope2) target;
                Trigger emit = (Trigger) arg;
                return new DeferredAction(gestureScope2, (byte) 5);
            }
            case 15:
            {
                BorderNode border = (BorderNode) target;
                SizeHolder measure = (SizeHolder) arg;
                float strokePx = border.width;
                ShadowOwner result2;
                // A border is drawn only when the scaled width is non-negative and the shortest
                // side is positive; otherwise a fixed fallback draw is returned.
                if (measure.density() * strokePx >= 0.0F && SizeMath.minDimension(measure.context.size()) > 0.0F) {
                    float pad;
                    // A width of exactly zero draws a one-pixel border; otherwise the scaled width
                    // is rounded up, e.g. 1.5 at density 2 gives 3.
                    if (FloatCompare.same(border.width, 0.0F)) {
                        pad = 1.0F;
                    } else {
                        float width = border.width;
                        pad = (float) Math.ceil(measure.density() * width);
                    }
                    // Capped at half the shortest side, rounded up: with sides 100 and 7 and pad
                    // 5, ceil(3.5) gives outset 4 and inset 2.
                    float outset = Math.min(pad, (float) Math.ceil(SizeMath.minDimension(measure.context.size()) / 2.0F));
                    float inset = outset / 2.0F;
                    long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
                    float outerOffsetX = Float.intBitsToFloat((int) (measure.context.size() >> 32)) - outset;
                    float outerOffsetY = Float.intBitsToFloat((int) (measure.context.size() & 0xffffffffL)) - outset;
                    // Bottom-right point: the size minus outset on each axis, packed as float
                    // bits.
                    long outerTop = (long) Float.floatToRawIntBits(outerOffsetX) << 32 | Float.floatToRawIntBits(outerOffsetY) & 0xffffffffL;
                    float doubled = outset * 2.0F;
                    // When twice the outset exceeds the shortest side, the border covers the whole
                    // shape.
                    boolean denseMode = doubled > SizeMath.minDimension(measure.context.size());
                    ComposeSupport shadowResult = border.shape.createOutline(measure.context.size(), measure.context.getLayoutDirection(), measure);
                    if (shadowResult instanceof PathOutline) {
                        FillBrush fillColor = border.brush;
                        PathOutline cm = (PathOutline) shadowResult;
                        PathHolder retainedMask = cm.path;
                        if (denseMode) {
                            result2 = measure.drawWith(new DispatchLambda4Copies(cm, fillColor, (byte) 18));
                        } else {
                            TintFilter gradientBrush;
                            int configCode;
                            if (fillColor != null) {
                                long shadowColor = ColorUtil.withAlpha(1.0F, fillColor.alpha);
                                gradientBrush = new TintFilter(5, shadowColor);
                                configCode = 1;
                            } else {
                                configCode = 0;
                                gradientBrush = null;
                            }
                            FloatRect res = retainedMask.bounds();
                            float top = res.top;
                            float left = res.left;
                            BorderCache cacheHolder = border.cache;
                            if (cacheHolder == null) {
                                cacheHolder = new BorderCache();
                                border.cache = cacheHolder;
                            }
                            PathHolder path = cacheHolder.path;
                            if (path == null) {
                                path = PathFactory.create();
                                cacheHolder.path = path;
                            }
                            // The cached path is reused, so it must be emptied first.
                            path.reset();
                            float left2 = res.left;
                            float bottom = res.bottom;
                            float right = res.right;
                            float top2 = res.top;
                            if (Float.isNaN(left2) || Float.isNaN(top2) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                PathFactory.invalidArgument("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rect = path.rect;
                            if (rect == null) {
                                rect = new RectF();
                                path.rect = rect;
                            }
                            rect.set(left2, top2, right, bottom);
                            Path rectPath = path.path;
                            RectF pathBounds = path.rect;
                            pathBounds.getClass();
                            rectPath.addRect(pathBounds, Path.Direction.CCW);
                            path.combine(path, retainedMask, 0);
                            ValueRef maskOut = new ValueRef();
                            // Bounds rounded up to whole pixels per axis, e.g. left 0.5 and right
                            // 10.2 give width 10.
                            long outerSz = (long) (int) (float) Math.ceil(res.right - left) << 32
                                    | (int) (float) Math.ceil(res.bottom - top) & 0xffffffffL;
                            BorderCache pooled = border.cache;
                            pooled.getClass();
                            BitmapImage gradientBmp = pooled.bitmap;
                            CanvasWrapper writer = pooled.canvas;
                            BitmapConfig sizeA;
                            if (gradientBmp != null) {
                                int code = gradientBmp.configCode();
                                sizeA = new BitmapConfig(code);
                            } else {
                                sizeA = null;
                            }
                            // i becomes 1 when the cached bitmap's config is 0 or equals the
                            // required config.
                            if (sizeA == null || sizeA.value != 0) {
                                BitmapConfig sizeB;
                                if (gradientBmp != null) {
                                    int code = gradientBmp.configCode();
                                    sizeB = new BitmapConfig(code);
                                } else {
                                    sizeB = null;
                                }
                                if (sizeB != null && configCode == sizeB.value) {
                                    i = 1;
                                }
                            } else {
                                i = 1;
                            }
                            // Reuse the cached bitmap and canvas when they are large enough and of a fitting config.
                            reuse: {
                                if (gradientBmp != null && writer != null) {
                                    float drawWidth = (float) (int) (outerSz >> 32);
                                    Bitmap cached = gradientBmp.bitmap;
                                    // Checked against the outline bounds, from which a new bitmap
                                    // is also sized.
                                    if (!(drawWidth > cached.getWidth())
                                            && (!((float) (int) (outerSz & 0xffffffffL)
                                            > cached.getHeight()) && i != 0)) {
                                        break reuse;
                                    }
                                }
                                gradientBmp = ImageBitmaps.create((int) (outerSz >> 32), (int) (outerSz & 0xffffffffL), configCode);
                                pooled.bitmap = gradientBmp;
                                Canvas drawBuf = CanvasHolder.emptyCanvas;
                                writer = new CanvasWrapper();
                                Bitmap holder = BitmapConvert.toBitmap(gradientBmp);
                                writer.canvas = new Canvas(holder);
                                pooled.canvas = writer;
                            }
                            CanvasDrawer vector = pooled.drawer;
                            if (vector == null) {
                                vector = new CanvasDrawer();
                                pooled.drawer = vector;
                            }
                            DrawContextImpl drawImpl = vector.context;
                            DrawParams drawCfg = vector.params;
                            long dstRect = SizeConvert.toFloatSize(outerSz);
                            LayoutDir dirtyPolicy = measure.context.getLayoutDirection();
                            DensityInfo ownerCache = drawCfg.density;
                            DrawingScope canvasLayout = vector;
                            LayoutDir prevDir = drawCfg.layoutDirection;
                            CanvasApi cacheCfg = drawCfg.canvas;
                            long oldSize = drawCfg.size;
                            // Draw parameters point at the offscreen canvas while drawing and are
                            // restored afterwards; both halves must stay paired.
                            drawCfg.density = measure;
                            drawCfg.layoutDirection = dirtyPolicy;
                            drawCfg.canvas = writer;
                            drawCfg.size = dstRect;
                            writer.save();
                            // Clears the reused bitmap before redrawing.
                            DrawingScope.drawRectDefault(canvasLayout, ColorUtil.clearColor, dstRect, 0.0F, 58);
                            // Shifts the bounds' top-left to the origin; undone in the finally
                            // below.
                            float shiftX = -left;
                            float shiftY = -top;
                            ((ImagePlaneWrapper) drawImpl.transform).translate(shiftX, shiftY);
                            try {
                                // The stroke is centered on the outline, so doubling it makes the
                                // inner half exactly one outset wide.
                                DrawingScope.drawPathDefault(canvasLayout, cm.path, fillColor, 0.0F, new StrokeStyle(doubled, 0.0F, 0, 0, null, 30), 52);
                                // Enlarges by one pixel per axis about the center, e.g. width 100
                                // gives scale 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (canvasLayout.size() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (canvasLayout.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (canvasLayout.size() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (canvasLayout.size() & 0xffffffffL));
                                long center = canvasLayout.center();
                                long savedSize = drawImpl.getSize();
                                drawImpl.canvas().save();
                                try {
                                    ((ImagePlaneWrapper) drawImpl.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPathDefault(canvasLayout, path, fillColor, 0.0F, null, 28);
                                } finally {
                                    // Canvas and size are restored even if drawing throws.
                                    drawImpl.canvas().restore();
                                    drawImpl.setSize(savedSize);
                                }
                            } finally {
                                ((ImagePlaneWrapper) drawImpl.transform).translate(-shiftX, -shiftY);
                            }
                            writer.restore();
                            drawCfg.density = ownerCache;
                            drawCfg.layoutDirection = prevDir;
                            drawCfg.canvas = cacheCfg;
                            drawCfg.size = oldSize;
                            gradientBmp.bitmap.prepareToDraw();
                            // Handed to the draw through a holder rather than captured directly.
                            maskOut.element = gradientBmp;
                            result2 = measure.drawWith(new CachedBorderDraw(res, maskOut, outerSz, gradientBrush));
                        }
                    } else if (shadowResult instanceof RoundedOutline) {
                        FillBrush fillColor = border.brush;
                        RoundedRect roundRect = ((RoundedOutline) shadowResult).roundRect;
                        // A uniform-radius rounded rectangle is stroked directly; other shapes go
                        // through a combined path.
                        if (AppUtilsCopies.isUniformCornerRadius(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle drawPath = new StrokeStyle(outset, 0.0F, 0, 0, null, 30);
                            result2 = measure.drawWith(new RoundBorderDraw(denseMode, fillColor, cornerRadius, inset, outset, topLeft, outerTop, drawPath));
                        } else {
                            BorderCache cacheHolder = border.cache;
                            if (cacheHolder == null) {
                                cacheHolder = new BorderCache();
                                border.cache = cacheHolder;
                            }
                            PathHolder path = cacheHolder.path;
                            if (path == null) {
                                path = PathFactory.create();
                                cacheHolder.path = path;
                            }
                            path.reset();
                            PathHolder.addRoundRect(path, roundRect);
                            // Combined with an inner rounded rectangle inset by outset on each
                            // side, e.g. width 50 and outset 4 span 4 to 46; corner radii shrink
                            // by outset too.
                            if (!denseMode) {
                                PathHolder inner = PathFactory.create();
                                float innerRight = roundRect.right - roundRect.left - outset;
                                float innerBottom = roundRect.bottom - roundRect.top - outset;
                                long topLeftRadius = CornerMath.inset(outset, roundRect.topLeftRadius);
                                long topRightRadius = CornerMath.inset(outset, roundRect.topRightRadius);
                                long bottomLeftRadius = CornerMath.inset(outset, roundRect.bottomLeftRadius);
                                long bottomRightRadius = CornerMath.inset(outset, roundRect.bottomRightRadius);
                                PathHolder.addRoundRect(inner, new RoundedRect(outset, outset, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                path.combine(path, inner, 0);
                            }
                            result2 = measure.drawWith(new DispatchLambda4Copies(path, fillColor, (byte) 17));
                        }
                    } else if (shadowResult instanceof RectOutline) {
                        FillBrush fillColor = border.brush;
                        // Dense mode fills the full size from the origin; otherwise it strokes
                        // between the inset corner and the bottom-right point.
                        long outerTLx = denseMode ? 0L : topLeft;
                        long outerTLy = denseMode ? measure.context.size() : outerTop;
                        PaintStyle style = denseMode ? FillStyle.INSTANCE : new StrokeStyle(outset, 0.0F, 0, 0, null, 30);
                        result2 = measure.drawWith(new RectBorderDraw(fillColor, outerTLx, outerTLy, style));
                    } else {
                        Logger2.logUnexpected();
                        result2 = null;
                    }
                } else {
                    result2 = measure.drawWith(new SimpleDispatch((byte) 19));
                }
                return result2;
            }
            case 16:
            {
                NodeBase node = (ScrollTargetNode) target;
                FloatRect frameSize = (FloatRect) arg;
                // Nothing is launched for a detached node.
                if (node.attached) {
                    CoroutineLauncher.launch(node.coroutineScope(), null, null, new RetryJob(node, frameSize, null, (byte) 10), 3);
                }
                return unit;
            }
            case 17:
            {
                EventConsumer scan = (EventConsumer) target;
                EventBatch events = (EventBatch) arg;
                scan.accept(events);
                // finish runs only after accept returns normally.
                events.finish();
                return unit;
            }
            case 18:
            {
                CompositionKey view = (CompositionKey) target;
                KeyedEntry name = (KeyedEntry) arg;
                // i is still 0 here, so this is true only when the entry's key is the target.
                return name.key == view ? true : i != 0;
            }
            case 19:
            {
                SizeAnimationNode gesture2 = (SizeAnimationNode) target;
                PointerPosition position = (PointerPosition) arg;
                CoroutineLauncher.launch(gesture2.coroutineScope(), null, null, new ViewRotationCoroutine(gesture2, position, null, (byte) 1), 3);
                return unit;
            }
            case 21:
            {
                ViewBox box = (ViewBox) target;
                LocalScope root2 = (LocalScope) arg;
                // Created once on first use, then reused.
                if (box.controller == null) {
                    View box2 = box.view;
                    box.controller = new ViewController(box2);
                }
                return box.controller;
            }
            case 22:
            {
                TagLookup context2 = (TagLookup) target;
                LocalScope root = (LocalScope) arg;
                LocalKey token = ViewLocals.localView;
                root.getClass();
                View current = ((ViewRef) LocalReads.read(root, token)).view;
                // Look for the tag on the view and then on each of its parents.
                while (current != null) {
                    int id = context2.kind;
                    // Kind 4 selects a different tag id.
                    int viewTag = id != 4 ? 2131296487 : 2131296484;
                    Object marker = current.getTag(viewTag);
                    if (marker != null) {
                        result = marker;
                        return result;
                    }
                    ViewParent parent = AppUtils.findViewParent(current);
                    // Stops at the first parent that is not a View and returns null.
                    current = parent instanceof View ? (View) parent : null;
                }
                return result;
            }
            case 23:
            {
                CompletionSink box = (CompletionSink) target;
                Throwable cause = (Throwable) arg;
                if (cause != null) {
                    // Cancellation cancels the sink instead of failing it; null completes it with
                    // null.
                    if (cause instanceof CancellationException) {
                        box.cancel();
                    } else {
                        box.fail(cause);
                    }
                } else {
                    box.complete(null);
                }
                return unit;
            }
            case 24:
            {
                ResourceTask task = (ResourceTask) target;
                LazyValue box = task.lazyResource;
                Throwable cause = (Throwable) arg;
                if (cause != null) {
                    task.result.complete(new FailureResult(cause));
                }
                // Closed on success and failure alike, but only if already created, so it is never
                // created just to be closed.
                if (box.isInitialized()) {
                    ((ClosableResource) box.getValue()).close();
                }
                return unit;
            }
            case 26:
            {
                TaggedValue encode = (TaggedValue) target;
                Patterns.writeTo((PropertyReceiver) arg, (String) encode.value);
                return unit;
            }
            case 27:
            {
                DiskStore call2 = (DiskStore) target;
                IOException exception = (IOException) arg;
                // Only the flag is recorded; the exception itself is discarded.
                call2.writeFailed = true;
                return unit;
            }
            case 28:
            {
                ImagePlaneWrapper pruner = (ImagePlaneWrapper) target;
                TraversalNode traversal = (TraversalNode) arg;
                TraversalResult outcome;
                // Detached nodes skip their whole subtree.
                if (!traversal.node.attached) {
                    outcome = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    TraversalNode child = traversal.activeChild;
                    outcome = TraversalResult.ContinueTraversal;
                    if (child != null) {
                        SwitchFunctionCopies visitor = new SwitchFunctionCopies(pruner, (byte) 28);
                        // The active child is visited with the same logic, and its descendants
                        // only if it returns ContinueTraversal.
                        if (visitor.invoke(child) == outcome) {
                            AppUtilsCopies.visitSubtreeMatching(child, visitor);
                        }
                    }
                    // Cleared after the child is handled, so each visit consumes the pending
                    // state.
                    traversal.activeChild = null;
                    traversal.pendingEvent = null;
                }
                return outcome;
            }
            default:
            {
                NodeFilter kl1 = (NodeFilter) target;
                TreeNode access2 = (TreeNode) arg;
                boolean retVal = z;
                // Nodes other than MatchingNode always pass; matching nodes take the filter's
                // result.
                if (access2 instanceof MatchingNode) {
                    Object ret = kl1.invoke(access2);
                    boolean val = ((Boolean) ret).booleanValue();
                    retVal = val;
                }
                return retVal;
            }
        }
    }
}
