package unnamed;

import ai.welneren.MainActivity;
import ai.welneren.data.EncryptedBackup;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import android.content.res.Configuration;
import android.net.Uri;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicBoolean;
/** Copies of library internals that were ContentFactory kinds 0 and 13 (lifecycle effects' restarts), 5 (the uri-handler locals'
 * restart), 6 (a selection container's restart), 15 and 20 (scroll steps) and the default (an interop view's content); nothing
 * in the app creates them. */
public final class ContentFactoryCopies implements SuspendFunction2 {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public ContentFactoryCopies(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg0 = second;
        this.arg2 = third;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object empty = ComposerSentinel.EMPTY;
        Unit2 unit = Unit2.INSTANCE;
        Object value2 = arg2;
        Object value0 = arg0;
        Object value1 = arg1;
        switch (kind) {
            case 0: {
                ComposeHost host = (ComposeHost) value1;
                Callback1 content = (Callback1) value0;
                Action action = (Action) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                HostScreens.render(host, content, action, composer, ChangedFlags.update(1));
                return unit;
            }
            case 5: {
                Owner owner = (Owner) value1;
                UrlOpener urlOpener = (UrlOpener) value0;
                ComposableContent content = (ComposableContent) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                LocalErrors.render(owner, urlOpener, content, composer, ChangedFlags.update(1));
                return unit;
            }
            case 6: {
                ComposeModifier modifier = (ComposeModifier) value1;
                SelectionViewModel selection = (SelectionViewModel) value0;
                ComposableContent content = (ComposableContent) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                LocaleOps.renderSelection(modifier, selection, content, composer, ChangedFlags.update(385));
                return unit;
            }
            case 13: {
                LifecycleEvent event = (LifecycleEvent) value0;
                ComposeHost host = (ComposeHost) value1;
                Action action = (Action) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                LongPacker.render(event, host, action, composer, ChangedFlags.update(391));
                return unit;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) value1;
                ScrollModel model = (ScrollModel) value0;
                ScrollBounds bounds = (ScrollBounds) value2;
                float floatValue = (Float) first;
                ((Float) second).getClass();
                // first is the target value and second is only null-checked. The scroll runs in
                // the scope, and invoke returns without waiting for it.
                CoroutineLauncher.launch(scope, null, null, new ScrollToTask(floatValue, model, bounds, null), 3);
                return unit;
            }
            case 20: {
                FloatValue accumulated = (FloatValue) value1;
                ScrollSpring spring = (ScrollSpring) value0;
                ScrollAnimationState animation = (ScrollAnimationState) value2;
                float floatValue = (Float) first;
                ((Float) second).getClass();
                // Scroll by the change since the last frame and add what was consumed.
                long offset = spring.toOffset(spring.reverseIfNeeded(floatValue - accumulated.value));
                ScrollSpring target = animation.spring;
                // Example: accumulated is 30 and the new value is 50, so 20 is dispatched. If only
                // 15 is consumed, accumulated becomes 45, and a next value of 60 asks for 15,
                // which includes the 5 left over.
                float consumed = spring.reverseIfNeeded(spring.toFloat(target.dispatchScroll(target.scrollScope, offset, 1)));
                accumulated.value += consumed;
                return unit;
            }
            default: {
                ViewHolderNode node = (ViewHolderNode) value1;
                ViewContentHost host = (ViewContentHost) value0;
                ComposableContent content = (ComposableContent) value2;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Any kind outside 0–27 lands here. The two update tasks, variants 0 and 1, are
                // remembered in separate slots, both keyed on the node instance, and both launched
                // with the node's view.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    AndroidViewsHandler viewsHandler = node.view;
                    boolean nodeChanged = composer.changedInstance(node);
                    Object cached = composer.rememberedValue();
                    if (nodeChanged || cached == empty) {
                        cached = new UpdateTask(node, null, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    LocaleOps.launchEffect((SuspendFunction2) cached, composer, viewsHandler);
                    boolean nodeChanged1 = composer.changedInstance(node);
                    Object cached1 = composer.rememberedValue();
                    if (nodeChanged1 || cached1 == empty) {
                        cached1 = new UpdateTask(node, null, (byte) 1);
                        composer.updateRememberedValue(cached1);
                    }
                    LocaleOps.launchEffect((SuspendFunction2) cached1, composer, viewsHandler);
                    host.render(viewsHandler, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
