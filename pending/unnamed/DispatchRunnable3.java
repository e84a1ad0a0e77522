/*
 * Bundles many unrelated one-shot jobs into a single Runnable. The constructor captures two
 * objects and a selector byte, and run casts the two objects to the types that selector's branch
 * expects, then performs that branch's action. Only the code that builds each instance ties a
 * selector to its argument types, so a mismatched pair fails with ClassCastException when run
 * executes, not at construction. Any value outside 0 to 19 falls to the default branch, which
 * attaches a pending activity handle.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on two captured values.
 */
public final class DispatchRunnable3 implements Runnable {

    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field names: s becomes first, h becomes second, and kind
     * selects the branch in run.
     */
    public DispatchRunnable3(Object s, Object h, byte kind) {
        this.kind = kind;
        this.first = s;
        this.second = h;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CancellableContinuation2 c = (CancellableContinuation2) first;
                Object h = (Object) second;
                c.resume((HostView) h);
                break;
            }
            case 1: {
                // Returns the stored permission token through the Binder callback
                HealthDataSdkService service = (HealthDataSdkService) first;
                PermissionTokenProxy callback = (PermissionTokenProxy) second;
                try {
                    SharedPreferences prefs = service.context.getSharedPreferences(
                            "PermissionTokenManager.healthdata", 0);
                    String token = prefs.getString("token", null);
                    // A missing token is sent as an empty string, so the callback still receives a
                    // string.
                    if (token == null) token = "";
                    callback.getClass();
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(
                                "androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                        data.writeString(token);
                        // Transaction code 1 is sent with flag 1, the Binder one-way flag, so no
                        // reply parcel is needed and null is passed for it.
                        callback.remote.transact(1, data, null, 1);
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when transact
                        // throws.
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    // Only RemoteException is caught and logged; any other failure propagates out
                    // of run.
                    Log.e("kn2", "HealthDataSdkService#getPermissionToken failed: " + e.getMessage());
                }
                break;
            }
            case 2: {
                ResourceHolder a = (ResourceHolder) first;
                ResourceHolder b = (ResourceHolder) second;
                a.release();
                // The second holder may be null and is then skipped, while the first must be
                // non-null.
                if (b != null) b.release();
                break;
            }
            case 3: {
                ImagePlaneWrapper newSet = (ImagePlaneWrapper) first;
                SessionHolder builder = (SessionHolder) second;
                Set all = new HashSet();
                if (newSet != null) {
                    all.addAll((LinkedHashSet) newSet.entries);
                }
                ((Session) builder.session).getClass();
                break;
            }
            case 4: {
                // Deliver the current snapshot value to one listener
                AppServices2 cm = (AppServices2) first;
                Listener cb = (Listener) second;
                // Reads the latest snapshot through the main-thread value held in secondary; if
                // nothing is stored yet, the listener is not called.
                Snapshot snap = (Snapshot) ((MainThreadValue) cm.secondary).get();
                if (snap != null) {
                    cb.onChanged(snap.value);
                }
                break;
            }
            case 5: {
                // Deliver the snapshot value to the entry's listener
                Snapshot snap = (Snapshot) second;
                ((Listener) ((Map.Entry) first).getKey()).onChanged(snap.value);
                break;
            }
            case 6: {
                Event ev = (Event) first;
                ((Dispatcher) second).dispatch(ev);
                break;
            }
            case 7: {
                Surface surface = (Surface) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                surface.release();
                // The surface is released before the texture that backs it.
                surfaceTexture.release();
                break;
            }
            case 8: {
                Publisher publisher = (Publisher) first;
                Subscriber subscriber = (Subscriber) second;
                publisher.unsubscribe(subscriber);
                break;
            }
            case 9: {
                // Removes the subscriber from the hub
                Binding holder = (Binding) first;
                Subscriber subscriber = (Subscriber) second;
                Hub hub = (Hub) holder.target;
                hub.subscribers.remove(subscriber);
                break;
            }
            case 10: {
                EventBus eventBus = (EventBus) first;
                Message msg = (Message) second;
                ArrayList copy;
                // The listener list is copied under the bus lock and the listeners are called
                // outside it. A listener can therefore add or remove listeners without disturbing
                // this loop, and no lock is held during callbacks.
                synchronized (eventBus.lock) {
                    copy = new ArrayList(eventBus.listeners);
                }
                for (Object messageListener : copy) {
                    ((MessageListener) messageListener).handle(msg, false);
                }
                break;
            }
            case 11: {
                String text = (String) first;
                MutableState2 onComplete = (MutableState2) second;
                ((Function1) onComplete.getValue()).invoke(text);
                break;
            }
            case 12: {
                TypefaceHolder cb = (TypefaceHolder) first;
                Typeface tf = (Typeface) second;
                cb.apply(tf);
                break;
            }
            case 13: {
                // Wraps the payload and passes it to the registered callback
                Payload payload = (Payload) first;
                // The callback is taken from the AtomicReference at run time, not when the task
                // was built.
                Callback2 cb = (Callback2) ((AtomicReference) second).get();
                cb.accept(new PayloadWrapper(payload));
                break;
            }
            case 14: {
                // Detach the subscriber if it is still the presenter's one
                Presenter presenter = (Presenter) first;
                Subscriber subscriber = (Subscriber) second;
                // Identity comparison: only the exact subscriber instance clears the presenter's
                // subscriber and current value.
                if (presenter.subscriber != null && presenter.subscriber == subscriber) {
                    presenter.subscriber = null;
                    presenter.current = null;
                }

                // The disposable is disposed and cleared whether or not the subscriber matched.
                if (presenter.disposable != null) {
                    presenter.disposable.dispose();
                    presenter.disposable = null;
                }
                break;
            }
            case 15: {
                ScopeHolder self = (ScopeHolder) first;
                ScopeHolder other = (ScopeHolder) second;
                // Both scopes are cancelled with a null cause, self first.
                DatabaseHelper.cancel((CoroutineScope) self.scope, null);
                DatabaseHelper.cancel((CoroutineScope) other.scope, null);
                break;
            }
            case 16: {
                // Runs the task and then releases the latch
                DeferredTask pendingWork = (DeferredTask) first;
                CountDownLatch latch = (CountDownLatch) second;
                try {
                    pendingWork.run();
                } finally {
                    // Counting down in finally releases threads waiting on the latch even if the
                    // task throws.
                    latch.countDown();
                }
                break;
            }
            case 17: {
                InputDispatcher input = (InputDispatcher) first;
                InputEvent event = (InputEvent) second;
                ResultHolder2 dispatcher = (ResultHolder2) input.holder;
                dispatcher.dispatch(event, 3);
                break;
            }
            case 18: {
                Runnable callerRunnable = (Runnable) first;
                SerialExecutor executor = (SerialExecutor) second;
                try {
                    callerRunnable.run();
                } finally {
                    // scheduleNext sits in finally, so the executor advances to its next task even
                    // when this one throws.
                    executor.scheduleNext();
                }
                break;
            }
            case 19: {
                // Runs the runnable with the thread-local flag set
                MainDispatchScope scope = (MainDispatchScope) first;
                Runnable runnable = (Runnable) second;
                ThreadLocal mainFlag = scope.mainFlag;
                mainFlag.set(Boolean.TRUE);
                try {
                    runnable.run();
                } finally {
                    // remove clears the thread's entry entirely rather than storing false, so the
                    // flag does not linger on a reused thread after the runnable returns or
                    // throws.
                    mainFlag.remove();
                }
                break;
            }
            default:
                // Attach the handle unless already attached
                PendingAttach pendingAttach = (PendingAttach) first;
                ActivityHandle pendingActivity = (ActivityHandle) second;
                // The attached check makes a run a no-op once the pending attach reports it is
                // attached. Otherwise the handle is stored before attach is called on it.
                if (!pendingAttach.attached) {
                    pendingAttach.handle = pendingActivity;
                    pendingActivity.attach(pendingAttach);
                }
                break;
        }
    }
}
