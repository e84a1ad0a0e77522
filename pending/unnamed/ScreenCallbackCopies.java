package unnamed;

import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.settings.CustomProvider;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** The kinds of ScreenCallback that copy library internals (value animation frames, text input sessions, transition frame clocks, popups, animated scrolling, list item measuring, a navigation step): nothing creates these kinds and no public API stands in for them; they wait here, out of ScreenCallback, so that its screen callbacks compile. */
public final class ScreenCallbackCopies implements Callback {
    public final byte caseId;
    public final Object scope;
    public final Object second;
    public final Object callback;
    public final Object context;

    /**
     * Fixes caseId at 18, the result handler that starts a provider task on true.
     */
    public ScreenCallbackCopies(Callback callback, CoroutineScope scope, Settings2 second, Context context) {
        this.caseId = 18;
        this.callback = callback;
        this.scope = scope;
        this.second = second;
        this.context = context;
    }

    public ScreenCallbackCopies(CoroutineScope scope, Context second, Object callback, MutableState context, byte caseId) {
        this.caseId = caseId;
        this.scope = scope;
        this.second = second;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Fixes caseId at 12, the per-frame animation driver.
     */
    public ScreenCallbackCopies(MutableState context, ExpandableState second, FloatBox callback, CoroutineScope scope) {
        this.caseId = 12;
        this.context = context;
        this.second = second;
        this.callback = callback;
        this.scope = scope;
    }

    public ScreenCallbackCopies(MutableState context, Object second, Object scope, MutableState callback, byte caseId) {
        this.caseId = caseId;
        this.context = context;
        this.second = second;
        this.scope = scope;
        this.callback = callback;
    }

    public ScreenCallbackCopies(Object second, Object context, Object scope, Object callback, byte caseId) {
        this.caseId = caseId;
        this.second = second;
        this.context = context;
        this.scope = scope;
        this.callback = callback;
    }

    public ScreenCallbackCopies(Object second, Object scope, Object context, Object callback, byte caseId, byte variant) {
        this.caseId = caseId;
        this.second = second;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
    }

    public ScreenCallbackCopies(Object second, Object context, Object callback, Object scope, byte caseId, boolean variant) {
        this.caseId = caseId;
        this.second = second;
        this.context = context;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * Fixes caseId at 13, which sums item extents after each layout.
     */
    public ScreenCallbackCopies(ArrayList second, IntBox context, List scope, int index, ListLayout callback) {
        this.caseId = 13;
        this.second = second;
        this.context = context;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Most cases return UnitValue.INSTANCE. Cases 7, 14 and 17 return their own result objects,
     * and cases 9 and 10 return formatted cards. The type of o also depends on the case.
     */
    @Override
    public final Object invoke(Object o) {
        Object result = null;
        UnitValue done = UnitValue.INSTANCE;
        switch (this.caseId) {
            case 1: {
                AnimatedValue animated = (AnimatedValue) this.second;
                AnimationTarget target = (AnimationTarget) this.context;
                Callback onFrame = (Callback) this.callback;
                BooleanBox clamped = (BooleanBox) this.scope;
                AnimationStep step = (AnimationStep) o;
                AnimationSupport.updateState(step, animated.state);
                MutableState2 value = step.value;
                Object bounded = animated.clamp(value.getValue());
                // The value reached a bound: pin it there and stop the animation.
                if (!Objects2.areEqual(bounded, value.getValue())) {
                    // Both states get the pinned value before onFrame runs, so the callback sees
                    // the bound and not the overshoot.
                    animated.state.valueState.setValue(bounded);
                    target.valueState.setValue(bounded);
                    if (onFrame != null) {
                        onFrame.invoke(animated);
                    }
                    step.cancel();
                    // Lets the caller see that the animation stopped at a bound.
                    clamped.value = true;
                } else if (onFrame != null) {
                    onFrame.invoke(animated);
                }
                return done;
            }
            case 7: {
                Document document = (Document) this.second;
                InputSessionManager manager = (InputSessionManager) this.context;
                EditorValue editorValue = (EditorValue) this.scope;
                ImeConfig imeConfig = (ImeConfig) this.callback;
                // An inactive document starts no input session, but the dispose result is returned
                // either way.
                if (document.isActive()) {
                    EditBuffer processor = document.processor;
                    ValueListener onValueChange = document.onValueChange;
                    ValueListener onImeAction = document.onImeAction;
                    // The box is filled only once the session exists, so the callbacks created now
                    // can reach the session built below.
                    ObjectBox sessionRef = new ObjectBox();
                    InputCallbacks callbacks = new InputCallbacks(processor, onValueChange, sessionRef, (byte) 11);
                    InputService service = manager.service;
                    service.startInput(editorValue, imeConfig, callbacks, onImeAction);
                    InputSession session = new InputSession(manager, service);
                    // The session is recorded on the manager and the document only after
                    // startInput has been called.
                    manager.current.set(session);
                    sessionRef.value = session;
                    document.session = session;
                }
                return new DisposeResult((byte) 1);
            }
            case 12: {
                LazyHolder frameTimeOverride = (MutableState) this.context;
                ExpandableState transition = (ExpandableState) this.second;
                FloatBox scale = (FloatBox) this.callback;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                long frameTime = (Long) o;
                LazyHolder override = (LazyHolder) frameTimeOverride.getValue();
                // An override replaces the frame time for play time, but a restart below still
                // records the real frame time as the start.
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long startTime = transition.startTimeNanos;
                ObjectVector animations = transition.animations;
                // First frame or changed duration scale: restart every animation from this frame.
                if (startTime == Long.MIN_VALUE || scale.value != AnimationSupport.durationScale(coroutineScope.getCoroutineContext())) {
                    transition.startTimeNanos = frameTime;
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int i = 0; i < size; i++) {
                        ((HeightItem) content[i]).restart = true;
                    }
                    scale.value = AnimationSupport.durationScale(coroutineScope.getCoroutineContext());
                }
                float durationScale = scale.value;
                // A zero scale is handled on its own, which also keeps the division below from
                // dividing by zero.
                if (durationScale == 0.0F) {
                    // Animations are off: jump straight to the target values.
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int i = 0; i < size; i++) {
                        HeightItem item = (HeightItem) content[i];
                        Object target = item.animation.targetValue;
                        item.valueState.setValue(target);
                        // The restart flag stays set, so each item takes a fresh start offset once
                        // the scale is nonzero again.
                        item.restart = true;
                    }
                } else {
                    // Elapsed time is divided by the duration scale. For example, 1,000,000 ns
                    // elapsed at scale 2.0 gives 500,000, so animations run at half speed.
                    long scaledPlayTime = (long) ((playTime - transition.startTimeNanos) / durationScale);
                    Object[] content = animations.content;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int i = 0; i < size; i++) {
                        HeightItem item = (HeightItem) content[i];
                        boolean finished = item.finished;
                        if (!finished) {
                            item.owner.activeState.setValue(Boolean.FALSE);
                            // A restarted item takes the current scaled time as its zero, so its
                            // elapsed time starts at 0.
                            if (item.restart) {
                                item.restart = false;
                                item.startOffset = scaledPlayTime;
                            }
                            long elapsed = scaledPlayTime - item.startOffset;
                            Object current = item.animation.valueAt(elapsed);
                            item.valueState.setValue(current);
                            finished = item.animation.isFinishedAt(elapsed);
                            item.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // Running stays true while any item is unfinished. The zero-scale branch
                    // leaves this state unchanged.
                    transition.running.setValue(!allFinished);
                }
                return done;
            }
            case 13: {
                List heights = (List) this.second;
                IntBox pending = (IntBox) this.context;
                List items = (List) this.scope;
                ListLayout layout = (ListLayout) this.callback;
                LayoutResult layoutResult = (LayoutResult) o;
                SizeList sizes = layoutResult.sizes;
                // With no sizes the count is 0, and a total of 0 is still recorded.
                int count = sizes != null ? sizes.count() : 0;
                int total = 0;
                for (int i = 0; i < count; i++) {
                    // Vertical lists sum heights and other orientations sum widths. Sizes 100x40
                    // and 100x60 give 100 vertically and 200 horizontally.
                    LayoutOrientation orientation = layout.orientation;
                    SizeList current = layoutResult.sizes;
                    long size = 0L;
                    long extent;
                    // Sizes are packed: width in the high 32 bits, height in the low 32 bits.
                    if (orientation == LayoutOrientation.Vertical) {
                        if (current != null) {
                            size = current.sizeAt(i);
                        }
                        extent = size & 0xffffffffL;
                    } else {
                        if (current != null) {
                            size = current.sizeAt(i);
                        }
                        extent = size >> 32;
                    }
                    total += (int) extent;
                }
                if (heights != null) {
                    heights.add(Integer.valueOf(total));
                }
                // Pending counts up by one per call and stops once it equals items.size().
                if (pending.value != items.size()) {
                    pending.value++;
                }
                return done;
            }
            case 14: {
                PopupController controller = (PopupController) this.second;
                ComposableCache cache = (ComposableCache) this.context;
                PopupAnchor anchor = (PopupAnchor) this.scope;
                PopupOptions options = (PopupOptions) this.callback;
                // Replaces any earlier popup state. The returned disposer is tied to this
                // controller.
                controller.state = new PopupState(cache, anchor, options);
                return new EffectDisposer(controller, (byte) 11);
            }
            case 15: {
                FloatBox consumed = (FloatBox) this.second;
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.context;
                ScrollScope scrollScope = (ScrollScope) this.scope;
                ScrollLambda shouldStop = (ScrollLambda) this.callback;
                AnimationStep step = (AnimationStep) o;
                // The delta is only the part of the step's value not yet scrolled. A value of 30
                // with 20 consumed gives 10.
                float delta = ((Number) step.value.getValue()).floatValue() - consumed.value;
                if (!FloatMath.isZero(delta)) {
                    // Stop when the scroll could not take the whole delta.
                    if (!FloatMath.isZero(delta - dispatcher.scrollBy(scrollScope, delta))) {
                        step.cancel();
                        // If scrollBy takes only 6 of 10, consumed keeps its old total and the
                        // step is cancelled.
                        return done;
                    }
                    consumed.value += delta;
                }
                // The step is also cancelled whenever shouldStop accepts the running total.
                if ((Boolean) shouldStop.invoke(consumed.value)) {
                    step.cancel();
                }
                return done;
            }
            case 16: {
                BooleanBox navigated = (BooleanBox) this.second;
                RouteHost host = (RouteHost) this.context;
                RouteTarget target = (RouteTarget) this.scope;
                Bundle arguments = (Bundle) this.callback;
                RouteEntry entry = (RouteEntry) o;
                // Set before navigating, so the flag is already true while host.navigate runs.
                navigated.value = true;
                host.navigate(target, arguments, entry, EmptyValues.INSTANCE);
                return done;
            }
        }
        return result;
    }
}
