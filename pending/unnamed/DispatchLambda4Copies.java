package unnamed;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;
import ai.welneren.data.db.AssetVaultEntity;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.sync.Op;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

// The library internals the first build merged into DispatchLambda4 (an interaction emitted when a job completes, Compose's accessibility-state listeners, transition scope, popup position, node modifier, rect registration, an input-callback effect, placement with z-index, job completion handlers for flows and futures, a background shape's path filled with a brush): no join reaches their internal fields, and only other copies create these kinds; they wait in pending/ (README).
public final class DispatchLambda4Copies implements ef2 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchLambda4Copies(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object l(Object input) {
        switch (kind) {
            case 1: {
                final ef3 touchExplorationStateChangeListener = (ef3) target;
                final AccessibilityManager accessibilityManager = (AccessibilityManager) argument;
                xb3 event = (xb3) input;
                // Only ON_RESUME is handled. Every other lifecycle event returns without touching
                // the accessibility manager.
                if (event == xb3.ON_RESUME) {
                    // Each state value is seeded from the manager before its listener is added, so
                    // it already holds the current state if no change event ever arrives.
                    boolean isEnabled = accessibilityManager.isEnabled();
                    touchExplorationStateChangeListener.W.setValue(isEnabled);
                    accessibilityManager.addAccessibilityStateChangeListener(touchExplorationStateChangeListener);
                    final cf3 touchExplorationStateChangeListener2 = touchExplorationStateChangeListener.X;
                    if (touchExplorationStateChangeListener2 != null) {
                        boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        touchExplorationStateChangeListener2.U.setValue(isTouchExplorationEnabled);
                        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationStateChangeListener2);
                    }
                    // The third listener is only registered on API level 33 and later.
                    if (Build.VERSION.SDK_INT >= 33) {
                        final bf3 highContrastTextListener = touchExplorationStateChangeListener.Y;
                        if (highContrastTextListener != null) {
                            boolean listenerEnabled = ef3.a(accessibilityManager);
                            highContrastTextListener.a.setValue(listenerEnabled);
                            boolean listenerActive = ef3.c(accessibilityManager);
                            highContrastTextListener.b.setValue(listenerActive);
                            x2.b(accessibilityManager, jq1.f(highContrastTextListener));
                        }
                    }
                }
                return o66.a;
            }
            case 2: {
                final jb3 launchedTransitionControllerFactory = (jb3) target;
                final eh functionWrapperProvider = (eh) argument;
                // The d61 input is unused. The result depends only on the captured values.
                d61 it = (d61) input;
                ScopedContext scopedContext = new ScopedContext(functionWrapperProvider, (byte) 1);
                return new nx2(launchedTransitionControllerFactory, scopedContext);
            }
            case 3: {
                ri4 popupLayout = (ri4) target;
                ui4 newPositionProvider = (ui4) argument;
                hl1 scope = (hl1) input;
                // The new provider has to be set before r() runs, so r() sees it.
                popupLayout.setPositionProvider(newPositionProvider);
                popupLayout.r();
                return new lh((byte) 0);
            }
            case 4: {
                final ComposeNodeDefaults composeNode = (ComposeNodeDefaults) target;
                final ComposeModifier regex = (ComposeModifier) argument;
                composeNode.e0(((ComposeModifier) input).d(regex));
                return o66.a;
            }
            case 12: {
                RectRegistration rectRegistration = (RectRegistration) target;
                CoroutineNode coroutineNode = (CoroutineNode) argument;
                FrameTiming MutablePropertyReference = (FrameTiming) input;
                // Both references are cleared after release, so a second call finds nulls and does
                // nothing.
                fz5 renderNode = rectRegistration.rectNode;
                if (renderNode != null) {
                    renderNode.b();
                }
                rectRegistration.rectNode = null;
                a23 parentJob = coroutineNode.cache;
                if (parentJob != null) {
                    parentJob.a0(o66.a);
                }
                coroutineNode.cache = null;
                return o66.a;
            }
            case 13: {
                DispatchSource source = (DispatchSource) target;
                ResourceBinding binding = (ResourceBinding) argument;
                hl1 scope = (hl1) input;
                InputDispatcher inputDispatcher = source.a;
                // Field a is used when present. Otherwise a new child entry is registered on the
                // binding's holder and dispatched through the registry.
                if (inputDispatcher == null) {
                    CallbackRegistry callbackRegistry = source.b;
                    if (callbackRegistry != null) {
                        ResourceHolder resourceHolder = binding.a;
                        ChildCallback childCallback = new ChildCallback(null, resourceHolder);
                        ChildEntry subscriptionKey = new ChildEntry(resourceHolder, childCallback);
                        resourceHolder.children.add(subscriptionKey);
                        InputDispatcher.d(callbackRegistry.b().c, subscriptionKey);
                    } else {
                        // With neither a nor b set, no disposer is returned, only null.
                        Logger2.u("Unreachable");
                        return null;
                    }
                } else {
                    InputDispatcher.d(inputDispatcher, binding.b);
                }
                BindingDisposer returnType = new BindingDisposer(source, binding, (byte) 0);
                return returnType;
            }
            case 16: {
                lc4 layout = (lc4) input;
                lc4.p(layout, (mc4) target, 0, 0, ((k60) argument).i0, 4);
                return o66.a;
            }
            case 27: {
                ih1 this_cancel = (ih1) target;
                cx0 dest = (cx0) argument;
                Throwable cause = (Throwable) input;
                // A null cause means normal completion, so dest receives the current state.
                if (cause == null) {
                    Object state$iv = this_cancel.n();
                    dest.a0(state$iv);
                    return o66.a;
                } else if (cause instanceof CancellationException) {
                    dest.t((CancellationException) cause);
                    return o66.a;
                } else {
                    dest.o0(cause);
                    return o66.a;
                }
            }
            case 28: {
                yb0 emitter = (yb0) target;
                a23 task = (cx0) argument;
                Throwable throwable = (Throwable) input;
                // A null throwable means success, and only then is task.H() read and emitted.
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        emitter.c();
                    } else {
                        emitter.d(throwable);
                    }
                } else {
                    Object result = task.H();
                    emitter.b(result);
                }
                return o66.a;
            }
            case 17: {
                final wg backgroundModifier = (wg) target;
                final k90 tail = (k90) argument;
                q63 drawLayout = (q63) input;
                drawLayout.a();
                xo1.u(drawLayout, backgroundModifier, tail, 0.0f, null, 60);
                return o66.a;
            }
            case 18: {
                final PathHolder wakeLockState = (PathHolder) target;
                final k90 tailLightBrush = (k90) argument;
                q63 drawLayout2 = (q63) input;
                drawLayout2.a();
                xo1.u(drawLayout2, wakeLockState.g, tailLightBrush, 0.0f, null, 60);
                return o66.a;
            }
            case 0: {
                ModifierSpec modifier = (ModifierSpec) target;
                SpecEntry renderer = (SpecEntry) argument;
                Throwable t = (Throwable) input;
                // The throwable is not inspected, so this runs whether or not there was an error.
                modifier.b(renderer);
                return o66.a;
            }
            default:
                throw new IllegalStateException("kind not copied here");
        }
    }
}
