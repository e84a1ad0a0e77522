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
 * internals are ValueSupplierCopies', the kinds nothing creates ValueSupplierUnreached'; here they throw.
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
                case 2:
                    return (LocalDate) line;
                case 6:
                    DatabaseHandle database = ((DatabaseWatcher) line).database;
                    // True when the database is closed or opened read-only.
                    return Boolean.valueOf(!database.isOpen() || database.isReadOnly());
                case 13:
                    MainActivity mainActivity = (MainActivity) line;
                    mainActivity.pendingRequest.setValue(null);
                    return unit;
                case 26:
                    return ((Callable) line).call();
                case 27:
                    ((Runnable) line).run();
                    return unit;
                default:
                    throw new IllegalStateException("kind " + capacity + " is one of ValueSupplierCopies or ValueSupplierUnreached");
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
