package unnamed;

import ai.welneren.MainActivity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * One class serves many small actions. capacity picks the branch, and line must be of the type
 * that branch casts it to, or a ClassCastException results. The kinds that copy library
 * internals are ValueSupplierCopies'; here they throw.
 */
public final class ValueSupplier implements Action {
    public final byte capacity;
    public final Object line;

    public ValueSupplier(Object line, byte capacity) {
        this.capacity = capacity;
        this.line = line;
    }

    @Override
    public final Object produce() {
        // Every throwable, checked ones included, leaves unchanged through sneakyThrow without
        // being wrapped.
        try {
            byte capacity = this.capacity;
            Object line = this.line;
            Unit2 unit = Unit2.INSTANCE;
            switch (capacity) {
                case 0:
                    ThemeRequest themeRequest = (ThemeRequest) line;
                    ThemeColors palette = ThemeColors.DEFAULT;
                    // Only the third component depends on the theme: 0.45 when dark, 0.9
                    // otherwise. The other values come from DEFAULT.
                    return new ThemeColors(palette.primary, palette.secondary, themeRequest.dark ? 0.45f : 0.9f, palette.shape);
                case 2:
                    return (LocalDate) line;
                case 3:
                    return Units.fromContext(((ScopeHolder) line).getScopeContext());
                case 6:
                    DatabaseHandle database = ((DatabaseWatcher) line).database;
                    // True when the database is closed or opened read-only.
                    return Boolean.valueOf(!database.isOpen() || database.isReadOnly());
                case 8:
                    ScreenState screenState = (ScreenState) line;
                    // The pending task is cancelled only while the flag reads false.
                    if (!((Boolean) screenState.flag.getValue()).booleanValue()) {
                        PendingTask pending = screenState.pending;
                        if (pending != null) {
                            pending.cancel();
                        }
                    }
                    return unit;
                case 9:
                    return ((StateSnapshot) ((StateOwner) line).stateFlow.getValue()).current;
                case 10:
                    ReleasableHandle disposable = ((DisposableHolder) line).handle;
                    if (disposable != null) {
                        HandleReleaser.release(disposable);
                    }
                    return unit;
                case 13:
                    MainActivity mainActivity = (MainActivity) line;
                    mainActivity.pendingRequest.setValue(null);
                    return unit;
                case 14:
                    ((TaskHost) line).task.perform();
                    return unit;
                case 17:
                    return ((ValueHolder) line).value;
                case 20:
                    // The size shrinks from 24 to 16 as the fraction grows; a fraction of 0.5
                    // gives 20.
                    float size = Interpolation.lerp(24.0f, 16.0f, ((ProgressSource) line).fraction());
                    return new SizeValue(size);
                case 21:
                    return ((LazyValueSource) line).load();
                case 22:
                    BoundCall boundCall = (BoundCall) line;
                    return boundCall.function.apply(boundCall.argument);
                case 23:
                    return NodeSnapshot.copyOf((NodeSnapshot) line);
                case 26:
                    return ((Callable) line).call();
                case 27:
                    ((Runnable) line).run();
                    return unit;
                case 28:
                    LazyProperty property = (LazyProperty) line;
                    PropertyAccessor accessor = property.accessor;
                    Object value = property.value;
                    Object resolved = null;
                    if (value != null) {
                        // resolve runs only once a value has been set. Otherwise fail is called
                        // and null is returned.
                        resolved = accessor.resolve(property, value);
                    } else {
                        Logger2.fail("Value should be initialized");
                    }
                    return resolved;
                default:
                    throw new IllegalStateException("kind " + capacity + " is one of ValueSupplierCopies");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The return type only
        // lets callers write "throw".
        throw (T) thrown;
    }
}
