package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.NoteEntity;
import ai.welneren.data.db.PersonEntity;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.Unit;

/** The kinds of LambdaDispatcher that copy library internals (view drawing, scroll and fling, text-field highlight drawing and context menu, deferred completion, anchored dragging, focus, border drawing, the layout root, popups, lifecycle observers, animation steps, scope maps): no public API stands in for them and only copies create them (CachedPageLoader makes kind 19); they wait here, out of LambdaDispatcher, so that its screen kinds compile. */
public final class LambdaDispatcherCopies implements Function1 {

    public final Object second;
    public final Object third;
    public final Object first;
    public final byte kind;

    /**
     * Kind 11: the values are stored where case 11 reads them, and target is not kept.
     */
    public LambdaDispatcherCopies(ScrollableState scrollableState, ScrollTarget target, CancellableContinuation continuation, ScrollAnimationState animationState) {
        this.kind = 11;
        this.second = scrollableState;
        this.first = continuation;
        this.third = animationState;
    }

    /**
     * Kind 16: lastValue goes to second, flingDecay to first and velocity to third, as case 16
     * expects. frameSource is not kept.
     */
    public LambdaDispatcherCopies(FloatValue lastValue, FlingDecayAnimation flingDecay, FloatValue velocity, FrameSource frameSource) {
        this.kind = 16;
        this.second = lastValue;
        this.first = flingDecay;
        this.third = velocity;
    }

    /**
     * Here the function goes into first and obj2 into third. This differs from the Object-only
     * constructor, so callers must use the constructor whose slot order their case expects.
     */
    public LambdaDispatcherCopies(Object obj, Object obj2, Function1 function1, byte kind) {
        this.kind = kind;
        this.second = obj;
        this.third = obj2;
        this.first = function1;
    }

    public LambdaDispatcherCopies(Function1 function1, Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = function1;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * obj2 goes into first and obj3 into third, the reverse of the Function1-first constructor.
     */
    public LambdaDispatcherCopies(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            // Cases 19 and 20 compare against this to tell the vertical axis.
            Orientation2 orientation = Orientation2.Vertical;
            // Case 11 uses -1 as the sign when the scroll is not reversed.
            float f = -1.0f;
            PersonEntity entity = null;
            Object obj = null;
            // The default case uses this as the running row index, and case 21 uses it as the 0/1
            // result.
            int i = 0;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.third;
            Object obj3 = this.first;
            Object obj4 = this.second;
            switch (this.kind) {
                case 2: {
                    ViewHost drawableView = (DrawableView) obj4;
                    ComposeNodeDefaults composeNodeDefaults = (ComposeNodeDefaults) obj3;
                    View view = (DrawableView) obj2;
                    Canvas2 canvas2 = ((DrawScope) arg).getDrawContext().getCanvas();
                    // GONE views are not drawn, and drawing is true only while the view draws.
                    if (drawableView.view.getVisibility() != View.GONE) {
                        drawableView.drawing = true;
                        NodeOwner owner = composeNodeDefaults.owner;
                        ComposeOwnerView ownerView;
                        if (owner instanceof ComposeOwnerView) {
                            ownerView = (ComposeOwnerView) owner;
                        } else {
                            ownerView = null;
                        }
                        if (ownerView != null) {
                            Canvas canvas = CanvasUtils.nativeCanvas(canvas2);
                            ownerView.getAndroidViewsHandler$ui();
                            view.draw(canvas);
                        }
                        drawableView.drawing = false;
                    }
                    return unit;
                }
                case 11: {
                    ScrollableState scrollableState = (ScrollableState) obj4;
                    CancellableContinuation continuation = (CancellableContinuation) obj3;
                    ScrollAnimationState animationState = (ScrollAnimationState) obj2;
                    float floatValue = (Float) arg;
                    // The delta is negated unless reverseDirection is set, and the consumed amount
                    // is multiplied by the same sign so it compares with arg. For example, arg 10,
                    // not reversed, is dispatched as -10.
                    float f3 = scrollableState.reverseDirection ? 1.0f : f;
                    float f4 = floatValue * f3;
                    ScrollSpring scrollSpring = scrollableState.spring;
                    long f5 = scrollSpring.reverseIfNeeded(scrollSpring.toOffset(f4));
                    ScrollSpring scrollSpring2 = animationState.spring;
                    float consumed = scrollSpring.toFloat(scrollSpring.reverseIfNeeded(scrollSpring2.dispatchScroll(scrollSpring2.scrollScope, f5, 1))) * f3;
                    // When less than the full delta was consumed, the waiting animation is
                    // cancelled rather than left running.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")");
                        // This fixes the cause as null, so it cannot be set later.
                        cancellationException.initCause(null);
                        continuation.cancel(cancellationException);
                    }
                    return unit;
                }
                case 12: {
                    Document document = (Document) obj4;
                    TextFieldValue textFieldValue = (TextFieldValue) obj3;
                    IntMapper intMapper = (IntMapper) obj2;
                    DrawScope drawScope = (DrawScope) arg;
                    Layout3 layout3 = document.getLayout();
                    if (layout3 != null) {
                        Canvas2 canvas2 = drawScope.getDrawContext().getCanvas();
                        long j = ((Offset2) document.selectionState.getValue()).packed;
                        long j2 = ((Offset2) document.highlightState.getValue()).packed;
                        TextLayoutResult textLayoutResult = layout3.result;
                        TextPainter textPainter = textLayoutResult.painter;
                        ParagraphStyle paragraphStyle = textLayoutResult.input;
                        ArrayMap2 arrayMap2 = document.highlightPaint;
                        long j3 = document.highlightColor;
                        // Only one range is painted, chosen in this order: the document selection,
                        // then the highlight, then the text field's selection. Offsets are mapped
                        // before drawing, and a range that maps to an empty span draws nothing.
                        if (!Offset2.isCollapsed(j)) {
                            arrayMap2.setColor(j3);
                            int start = intMapper.map(Offset2.start(j));
                            int end = intMapper.map(Offset2.end(j));
                            if (start != end) {
                                canvas2.drawPath(textLayoutResult.getPathForRange(start, end), arrayMap2);
                            }
                        } else if (!Offset2.isCollapsed(j2)) {
                            long b2 = paragraphStyle.style.getColor();
                            // 16 marks an unspecified color
                            if (b2 == 16) {
                                b2 = Color3.BLACK;
                            }
                            // The highlight uses the text colour at a fifth of its alpha, so an
                            // opaque colour gives alpha 0.2.
                            arrayMap2.setColor(Color3.withAlpha(Color3.alpha(b2) * 0.2f, b2));
                            int start = intMapper.map(Offset2.start(j2));
                            int end = intMapper.map(Offset2.end(j2));
                            if (start != end) {
                                canvas2.drawPath(textLayoutResult.getPathForRange(start, end), arrayMap2);
                            }
                        } else if (!Offset2.isCollapsed(textFieldValue.selection)) {
                            arrayMap2.setColor(j3);
                            long j6 = textFieldValue.selection;
                            int start = intMapper.map(Offset2.start(j6));
                            int end = intMapper.map(Offset2.end(j6));
                            if (start != end) {
                                canvas2.drawPath(textLayoutResult.getPathForRange(start, end), arrayMap2);
                            }
                        }
                        // Clipping happens only when the layout overflows and overflow is not 3.
                        // The restore in finally runs only when save was called, which keeps the
                        // canvas calls paired.
                        boolean clip = textLayoutResult.hasVisualOverflow() && paragraphStyle.overflow != 3;
                        if (clip) {
                            long j7 = textLayoutResult.size;
                            // converts the integer size into packed float coordinates
                            Rect2 bounds = Geometry.rect(0L, ((long) Float.floatToRawIntBits((int) (j7 >> 32))) << 32 | (Float.floatToRawIntBits((int) (j7 & 4294967295L)) & 4294967295L));
                            canvas2.save();
                            Canvas2.clipRect(canvas2, bounds);
                        }
                        SpanStyle2 style = paragraphStyle.style.spanStyle;
                        Shadow shadow = style.shadow;
                        if (shadow == null) {
                            shadow = Shadow.NONE;
                        }
                        TextForeground foreground = style.foreground;
                        Stroke stroke = style.decoration;
                        if (stroke == null) {
                            stroke = Stroke.NONE;
                        }
                        DrawStyle drawStyle = style.drawStyle;
                        if (drawStyle == null) {
                            drawStyle = FillStyle.INSTANCE;
                        }
                        try {
                            Path2 brush = foreground.getBrush();
                            if (brush != null) {
                                // An unspecified foreground paints at full alpha, or in black when
                                // there is no brush.
                                TextPainter.paintWithBrush(textPainter, canvas2, brush, foreground != UnspecifiedForeground.INSTANCE ? foreground.getAlpha() : 1.0f, stroke, shadow, drawStyle);
                            } else {
                                TextPainter.paintWithColor(textPainter, canvas2, foreground != UnspecifiedForeground.INSTANCE ? foreground.getColor() : Color3.BLACK, stroke, shadow, drawStyle);
                            }
                        } finally {
                            if (clip) {
                                canvas2.restore();
                            }
                        }
                    }
                    return unit;
                }
                case 13: {
                    Job job = (Job) obj4;
                    CompletableDeferred deferred = (CompletableDeferred) obj3;
                    ResultSink sink = (ResultSink) obj2;
                    Throwable th = (Throwable) arg;
                    // A null throwable means success. Cancellation is passed on as cancellation,
                    // and any other failure completes the deferred exceptionally.
                    if (th != null) {
                        if (th instanceof CancellationException) {
                            deferred.cancel((CancellationException) th);
                        } else {
                            deferred.completeExceptionally(th);
                        }
                    } else {
                        // The sink gets the job's result before the deferred completes, so anyone
                        // awaiting the deferred sees the sink already updated.
                        sink.accept(job.getCompleted());
                        deferred.complete(unit);
                    }
                    return unit;
                }
                case 16: {
                    FloatValue lastValue = (FloatValue) obj4;
                    FlingDecayAnimation flingDecay = (FlingDecayAnimation) obj3;
                    FloatValue velocity = (FloatValue) obj2;
                    Animatable animatable = (Animatable) arg;
                    // The fling moves by the change since the previous frame. lastValue is updated
                    // after scrollBy so the next frame starts from here.
                    float floatValue2 = ((Number) animatable.valueState.getValue()).floatValue() - lastValue.value;
                    float consumed = flingDecay.scrollBy(floatValue2);
                    lastValue.value = ((Number) animatable.valueState.getValue()).floatValue();
                    velocity.value = ((Number) animatable.converter.fromVector.invoke(animatable.velocityVector)).floatValue();
                    // The animation stops when more than half a pixel went unconsumed. For
                    // example, a 30.0 step with 29.4 consumed stops it, while 29.6 consumed lets
                    // it continue.
                    if (!(Math.abs(floatValue2 - consumed) > 0.5f)) {
                        return unit;
                    }
                    animatable.stop();
                    return unit;
                }
                case 17: {
                    ActionList actionList = (ActionList) obj4;
                    Context context = (Context) obj3;
                    ClosableScope closableScope = (ClosableScope) obj2;
                    ContentGroup contentGroup = (ContentGroup) arg;
                    List items = actionList.items;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        MenuEntry entry = (MenuEntry) items.get(index);
                        // ConcreteAction entries become items, with an icon only when iconRes is
                        // non-zero. PlainAction entries become separators, and other entry types
                        // are ignored.
                        if (entry instanceof ConcreteAction) {
                            ConcreteAction concreteAction = (ConcreteAction) entry;
                            Adapter2 adapter22 = new Adapter2(concreteAction, (byte) 14);
                            ComposableContent icon;
                            if (concreteAction.iconRes == 0) {
                                icon = null;
                            } else {
                                ComposeLambda3 iconLambda = new ComposeLambda3(concreteAction, (byte) 0);
                                icon = new ComposableContent(-1930700965, true, iconLambda);
                            }
                            ContentGroup.addItem(contentGroup, adapter22, icon, new Listener2(concreteAction, closableScope, (byte) 9), 6);
                        } else if (entry instanceof TextContextMenuItem) {
                            // Text classification entries are added only on API 28 or later and
                            // only with a non-null context.
                            if (Build.VERSION.SDK_INT >= 28) {
                                TextContextMenuItem textContextMenuItem = (TextContextMenuItem) entry;
                                if (context != null) {
                                    int actionIndex = textContextMenuItem.actionIndex;
                                    TextClassification classification = textContextMenuItem.classification;
                                    Drawable drawable = textContextMenuItem.icon;
                                    // A negative actionIndex uses the classification itself, and
                                    // otherwise the RemoteAction at that index. An index past the
                                    // end of getActions throws.
                                    if (actionIndex < 0) {
                                        ActionItem actionItem = new ActionItem(classification, (byte) 14);
                                        ComposableContent icon;
                                        if (drawable != null) {
                                            IconContent iconContent = new IconContent(drawable, (byte) 0);
                                            icon = new ComposableContent(-1123224187, true, iconContent);
                                        } else {
                                            icon = null;
                                        }
                                        ContentGroup.addItem(contentGroup, actionItem, icon, new Context2(context, classification, (byte) 6), 6);
                                    } else {
                                        RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                        ActionItem actionItem = new ActionItem(remoteAction, (byte) 15);
                                        ComposableContent icon;
                                        if (drawable != null) {
                                            IconContent iconContent = new IconContent(drawable, (byte) 1);
                                            icon = new ComposableContent(1106162332, true, iconContent);
                                        } else {
                                            icon = null;
                                        }
                                        ContentGroup.addItem(contentGroup, actionItem, icon, new RemoteHandler(remoteAction, (byte) 14), 6);
                                    }
                                }
                            }
                        } else if (entry instanceof PlainAction) {
                            contentGroup.items.add(Objects2.SEPARATOR);
                        }
                    }
                    return unit;
                }
                case 19: {
                    IntrinsicScope measureScope = (MeasureScopeImpl) obj4;
                    AnchoredDragNode dragNode = (AnchoredDragNode) obj3;
                    Placement placement = (Placement) obj2;
                    PlacementScope placementScope = (PlacementScope) arg;
                    boolean lookingAhead = measureScope.isLookingAhead();
                    AnchoredState state = dragNode.state;
                    float offset;
                    // During lookahead the node is placed at the target anchor's position, and
                    // otherwise at the current offset.
                    if (lookingAhead) {
                        offset = state.getAnchors().positionOf(((DerivedValue) dragNode.state.targetValue).getValue());
                    } else {
                        offset = state.requireOffset();
                    }
                    Orientation2 nodeOrientation = dragNode.orientation;
                    // A horizontal node moves along x and a vertical one along y. Any other
                    // orientation is placed at 0, 0.
                    float x = nodeOrientation == Orientation2.Horizontal ? offset : 0.0f;
                    float y = nodeOrientation != orientation ? 0.0f : offset;
                    // The flag is set only for the duration of this place call.
                    placementScope.placingForLayout = true;
                    PlacementScope.place(placementScope, placement, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
                    placementScope.placingForLayout = false;
                    return unit;
                }
                case 20: {
                    TaggedValue taggedValue = (TaggedValue) obj4;
                    DragNode dragNode = (DragNode) obj3;
                    Orientation2 dragOrientation = (Orientation2) obj2;
                    long j8 = ((Constraints) arg).packedValue;
                    long scaled;
                    if (dragNode.reverseDirection) {
                        scaled = OffsetMath.times(-1.0f, j8);
                    } else {
                        scaled = OffsetMath.times(1.0f, j8);
                    }
                    // picks the vertical or horizontal half of the packed offset
                    float delta = Float.intBitsToFloat((int) (dragOrientation == orientation ? scaled & 0xffffffffL : scaled >> 32));
                    // Tag 0 moves the anchored state to the offset derived from the delta, and any
                    // other tag passes the raw delta on.
                    switch (taggedValue.tag) {
                        case 0: {
                            AnchoredState anchoredState = (AnchoredState) taggedValue.target;
                            DragScope2.dragTo((DragScope2) anchoredState.dragScope, anchoredState.newOffsetForDelta(delta));
                            break;
                        }
                        default:
                            ((DragReceiver) taggedValue.target).dispatchDelta(delta);
                            break;
                    }
                    return unit;
                }
                case 21: {
                    FocusItem focusItem2 = (FocusItem) obj4;
                    FocusController focusController = (FocusController) obj2;
                    Function1 onFound = (Function1) obj3;
                    FocusItem focusItem = (FocusItem) arg;
                    // The starting item itself gives false. Landing on the root is an error, and
                    // null is returned if that call comes back. Any other item gives onFound's
                    // answer.
                    if (!Objects2.equal(focusItem, focusItem2)) {
                        if (Objects2.equal(focusItem, focusController.rootFocusNode)) {
                            Errors.illegalState("Focus search landed at the root.");
                            return obj;
                        }
                        i = ((Boolean) onFound.invoke(focusItem)).booleanValue() ? 1 : 0;
                    }
                    obj = i != 0;
                    return obj;
                }
                case 22: {
                    DrawTarget drawTarget = (DrawTarget) obj4;
                    BorderStyle borderStyle = (BorderStyle) obj3;
                    OutlineNode outlineNode = (OutlineNode) obj2;
                    DrawScope paint = (DrawScope) arg;
                    ((ImagePlaneWrapper) paint.getDrawContext().transform).translate(1.0f, 1.0f);
                    try {
                        Canvas2 x = paint.getDrawContext().getCanvas();
                        x.save();
                        ShapePainter.paintShape(x, drawTarget, borderStyle);
                        EdgePainter.paintEdges(x, drawTarget, outlineNode.outline);
                        x.restore();
                    } finally {
                        ((ImagePlaneWrapper) paint.getDrawContext().transform).translate(-1.0f, -1.0f);
                    }
                    return unit;
                }
                case 23: {
                    LayoutScope2 layoutScope2 = (LayoutScope2) obj4;
                    ComposeRoot composeRoot = layoutScope2.root;
                    Snapshot snapshot = (Snapshot) obj2;
                    Function1 block = (Function1) obj3;
                    DrawScope drawScope2 = (DrawScope) arg;
                    Snapshot snapshot2 = layoutScope2.snapshot;
                    // The given snapshot is active only while drawing, and the previous one is put
                    // back in finally even if the block throws.
                    layoutScope2.snapshot = snapshot;
                    try {
                        androidx.compose.ui.unit.Density gi = drawScope2.getDrawContext().getDensity();
                        LayoutDirection layoutDirection = drawScope2.getDrawContext().getLayoutDirection();
                        Canvas2 canvas3 = drawScope2.getDrawContext().getCanvas();
                        long j9 = drawScope2.getDrawContext().getSize();
                        Holder uk = (Holder) drawScope2.getDrawContext().graphicsLayer;
                        androidx.compose.ui.unit.Density gi2 = composeRoot.drawContext.getDensity();
                        LayoutDirection layoutDirection2 = composeRoot.drawContext.getLayoutDirection();
                        Canvas2 canvas4 = composeRoot.drawContext.getCanvas();
                        long j10 = composeRoot.drawContext.getSize();
                        AppServices2 appServices2 = composeRoot.drawContext;
                        Holder uk2 = (Holder) appServices2.graphicsLayer;
                        // draw into the caller's canvas while the block runs
                        appServices2.setDensity(gi);
                        appServices2.setLayoutDirection(layoutDirection);
                        appServices2.setCanvas(canvas3);
                        appServices2.setSize(j9);
                        appServices2.graphicsLayer = uk;
                        canvas3.save();
                        try {
                            block.invoke(layoutScope2);
                        } finally {
                            canvas3.restore();
                            AppServices2 restored = composeRoot.drawContext;
                            restored.setDensity(gi2);
                            restored.setLayoutDirection(layoutDirection2);
                            restored.setCanvas(canvas4);
                            restored.setSize(j10);
                            restored.graphicsLayer = uk2;
                        }
                    } finally {
                        layoutScope2.snapshot = snapshot2;
                    }
                    return unit;
                }
                case 24: {
                    Overlay overlay = (Overlay) obj4;
                    Window2 window2 = (Window2) obj3;
                    Context context = (Context) obj2;
                    Void result = (Void) arg;
                    // A Void argument can only be null, so this returns null.
                    overlay.show(window2, Insets2.from(context));
                    return result;
                }
                case 25: {
                    ComposeHost host = (ComposeHost) obj4;
                    LifecycleEvent lifecycleEvent = (LifecycleEvent) obj3;
                    MutableState2 mutableState2 = (MutableState2) obj2;
                    EventObserver observer = new EventObserver(lifecycleEvent, mutableState2, (byte) 1);
                    host.getLifecycle().addObserver(observer);
                    return new ObserverRemoval(host, observer, (byte) 4);
                }
                case 26: {
                    ComposeHost host = (ComposeHost) obj4;
                    ValueHolder valueHolder = (ValueHolder) obj2;
                    Function1 callback = (Function1) obj3;
                    ValueRef ref = new ValueRef();
                    Measurer measurer = new Measurer(valueHolder, ref, callback);
                    host.getLifecycle().addObserver(measurer);
                    return new DisposeHandle(host, measurer, ref);
                }
                case 27: {
                    CoroutineScope scope = (CoroutineScope) obj4;
                    SuspendStepper stepper = (SuspendStepper) obj3;
                    Action onFinish = (Action) obj2;
                    float floatValue = (Float) arg;
                    CoroutineLauncher.launch(scope, null, null, new Animator(stepper, floatValue, null), 3).onCompletion(new Finisher(stepper, onFinish, (byte) 1));
                    return unit;
                }
                case 28: {
                    Set set = (Set) obj4;
                    ScopeMap scopeMap = (ScopeMap) obj3;
                    ValueRef found = (ValueRef) obj2;
                    // Scopes are collected only for keys in the set. A map value is either one
                    // ObservedScope or a ScatterSet2 of them, and the result list in found.value
                    // is created on first match, so it stays null when nothing matches.
                    if (set.contains(arg)) {
                        Object value = scopeMap.scopes.get(arg);
                        if (value != null) {
                            if (value instanceof ScatterSet2) {
                                ScatterSet2 scatterSet = (ScatterSet2) value;
                                Object[] elements = scatterSet.elements;
                                long[] metadata = scatterSet.metadata;
                                // With fewer than two metadata words, lastIndex is negative and
                                // nothing is scanned.
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        // skip groups without any occupied slot
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // This is 8 for every group before lastIndex and 7 for
                                            // the group at lastIndex. For example, with lastIndex
                                            // 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                                            int slots = 8 - (~(group - lastIndex) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A low byte under 128 (high bit clear) marks an
                                                // occupied slot, whose element sits at group * 8 +
                                                // slot.
                                                if ((0xffL & word) < 128L) {
                                                    ObservedScope observedScope = (ObservedScope) elements[(group << 3) + slot];
                                                    Object list = found.value;
                                                    if (list == null) {
                                                        list = new ArrayList<>();
                                                        found.value = list;
                                                    }
                                                    ((List) list).add(observedScope);
                                                }
                                                word >>= 8;
                                            }
                                            // Only the last group scans fewer than 8 slots, so
                                            // this exits after it.
                                            if (slots != 8) {
                                                return unit;
                                            }
                                        }
                                        if (group == lastIndex) {
                                            return unit;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                ObservedScope observedScope = (ObservedScope) value;
                                Object list = found.value;
                                if (list == null) {
                                    list = new ArrayList<>();
                                    found.value = list;
                                }
                                ((List) list).add(observedScope);
                            }
                        }
                    }
                    return unit;
                }
            }
            return unit;
        } catch (Throwable th6) {
            // Every throwable from any case leaves through here unchanged. The throw keyword only
            // tells the compiler this path ends.
            throw rethrow(th6);
        }
    }

    /**
     * The cast to T is unchecked, so the original throwable is thrown unchanged, even a checked
     * one, without being declared or wrapped. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
