/*
 * Runs one of several fixed actions on a HostView each time compute is called, picked by the kind
 * byte given at construction. Kind 0 re-lays out embedded holder views and kind 1 hooks system
 * property changes and registers the view; both return Unit2.INSTANCE. Kind 2 returns a Boolean
 * state and kind 3 returns a snapshot of the configured locales. Any other kind replays hover
 * timing and flushes the frame dispatcher. Kind 1 works on static fields of HostView, so the
 * reflective hook is attempted only while the static listener is still null.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Callbacks on a {@link HostView}; {@code kind} selects which one {@link #compute()} runs.
 */
public final class ViewCallbackAdapter implements Action {

    public final byte kind;
    public final HostView view;

    public ViewCallbackAdapter(final HostView view, final byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object compute() {
        HostView hostView = view;
        switch (kind) {
            case 0:
            {
                ViewGroup rootGroup = hostView.rootGroup;

                if (rootGroup != null) {
                    int childCount = rootGroup.getChildCount();

                    for (int index = 0; index < childCount; ++index) {
                        View child = rootGroup.getChildAt(index);
                        // Only EmbeddedViewHolder children with a pending layout request are laid
                        // out again, at their current bounds, so they keep their position; a null
                        // root group skips the loop.
                        View holder = (child instanceof EmbeddedViewHolder) ? (EmbeddedViewHolder) child : null;
                        if (holder != null && holder.isLayoutRequested()) {
                            holder.layout(
                                holder.getLeft(),
                                holder.getTop(),
                                holder.getRight(),
                                holder.getBottom()
                            );
                        }
                    }
                }
                return Unit2.INSTANCE;
            }
            case 1:
                // Acts only on API 29 and above while the view is attached; otherwise nothing is
                // hooked or registered.
                if (Build.VERSION.SDK_INT > 28 && hostView.isAttachedToWindow()) {

                    // Hook the hidden SystemProperties.addChangeCallback once, through reflection
                    if (HostView.changeListener == null) {
                        // The static listener is set before the reflective calls, so a failed
                        // lookup or invoke is not retried on later calls.
                        ChangeListener listener = new ChangeListener((byte) 0);
                        HostView.changeListener = listener;

                        StrictMode.VmPolicy outerVmPolicy = StrictMode.getVmPolicy();

                        try {
                            if (HostView.systemPropertiesClass == null) {
                                HostView.systemPropertiesClass =
                                        Class.forName("android.os.SystemProperties");
                            }

                            Method method = HostView.addChangeCallbackMethod;
                            if (method == null) {
                                // StrictMode is set to LAX only when the method is not yet cached
                                // and stays so through the invoke; the saved policy is restored
                                // after the try, which execution always reaches because the catch
                                // swallows every Throwable.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);

                                Class<?> propertiesClass = HostView.systemPropertiesClass;
                                if (propertiesClass != null) {
                                    method = propertiesClass.getDeclaredMethod(
                                            "addChangeCallback",
                                            Runnable.class
                                    );
                                } else {
                                    method = null;
                                }

                                HostView.addChangeCallbackMethod = method;
                            }
                            if (method != null) {
                                method.invoke(null, listener);
                            }

                        } catch (Throwable ignored) {
                        }

                        StrictMode.setVmPolicy(outerVmPolicy);
                    }

                    CallbackRegistry registry = HostView.registry;
                    // Registration happens on every qualifying call, whether or not the listener
                    // was just installed, and holds the shared registry's lock.
                    synchronized (registry) {
                        registry.register(hostView);
                    }
                }
                return Unit2.INSTANCE;
            case 2:
            {
                Boolean value = (Boolean) hostView.flagState.getValue();
                // Throws NullPointerException when the state holds null instead of returning null.
                value.getClass();
                return value;
            }
            case 3:
            {
                LocaleList locales = hostView.getConfiguration().getLocales();

                LocaleListWrapper wrapper =
                        new LocaleListWrapper(
                            new LocaleListAdapter(locales)
                        );

                // An empty configuration locale list falls back to the default locale list.
                if (wrapper.isEmpty()) {
                    LocaleList defaultLocales = LocaleList.getDefault();
                    wrapper =
                        new LocaleListWrapper(
                            new LocaleListAdapter(defaultLocales)
                        );
                }

                int size = wrapper.impl.list.size();

                ArrayList items = new ArrayList<>(size);

                for (int i = 0; i < size; i++) {
                    // requireNonNull throws if the wrapper returns null for an index within its
                    // size.
                    items.add(new LocaleItem(Objects.requireNonNull(wrapper.get(i))));
                }
                return new LocaleSnapshot(items);
            }
            default:
            {
                MotionEvent hoverEvent = hostView.lastHoverEvent;

                if (hoverEvent != null) {
                    // Hover enter (9), hover move (7) or scroll (8)
                    boolean isHoverAction =
                            StatementInserter.listOf(new Integer[]{9, 7, 8})
                                    .contains(hoverEvent.getActionMasked());

                    // The event field is read again for the button check; a null there makes the
                    // condition false.
                    MotionEvent latestEvent = hostView.lastHoverEvent;

                    boolean noButtonPressed =
                            latestEvent != null && latestEvent.getButtonState() == 0;

                    // The hover time is stored and the pending runnable is posted only for a hover
                    // or scroll action with no button pressed.
                    if (isHoverAction && noButtonPressed) {
                        hostView.lastHoverTime = SystemClock.uptimeMillis();

                        hostView.post(hostView.pendingHoverRunnable);
                    }
                }

                // Flushes whether or not a hover event was present.
                hostView.frameDispatcher.flush();

                return Unit2.INSTANCE;
            }
        }
    }
}
