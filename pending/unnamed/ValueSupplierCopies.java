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

// The library internals the first build merged into ValueSupplier (Health Connect's client choice, Compose's input-method and input-connection lookups, layout-node remeasure, saveable-state stores, modifier-local invalidation, a back callback's child count, DataStore's file-extension check, the positioned-dispatch trace, the nested-scroll node's scope, the saveable registry's save into the saved-state bundle): only other copies create these kinds and no join reaches their internal fields; they wait in pending/ (README).
public final class ValueSupplierCopies implements Action {
    public final byte capacity;
    public final Object line;

    public ValueSupplierCopies(Object line, byte capacity) {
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
                case 1:
                    HealthConnectDataSource healthConnectDataSource = (HealthConnectDataSource) line;
                    Context context = healthConnectDataSource.context;
                    // Status 1 and status 2 both yield null after logging. Any other status builds
                    // a client: ModernHealthClient on API 34 and up, the package-bound legacy
                    // client below that.
                    int status = PackageAvailabilityChecker.getStatus(context, "com.google.android.apps.healthdata");
                    if (status == 1) {
                        ErrorReporter.reportUnsupported("SDK version too low or running in a profile");
                        return null;
                    }
                    if (status == 2) {
                        Logger2.warn("Service not available");
                        return null;
                    }
                    if (Build.VERSION.SDK_INT >= 34) {
                        return new ModernHealthClient(context);
                    }
                    return new LegacyHealthClient(context, "com.google.android.apps.healthdata");
                case 4:
                    Object systemService = ((View) ((AppServices2) line).primary).getContext().getSystemService("input_method");
                    // getClass throws NullPointerException when no input method service is
                    // returned, before the cast is reached.
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                case 5:
                    Object systemService2 = ((View) ((ContextProvider) line).view).getContext().getSystemService("input_method");
                    systemService2.getClass();
                    return (InputMethodManager) systemService2;
                case 7:
                    LayoutState layoutState = ((ComposeNodeDefaults) line).layoutState;
                    layoutState.lookahead.needsRemeasure = true;
                    PassDelegate layoutNode = layoutState.node;
                    if (layoutNode != null) {
                        layoutNode.needsLayout = true;
                    }
                    return unit;
                case 11:
                    InputHolder inputHolder = (InputHolder) line;
                    return new BaseInputConnection(inputHolder.view, false);
                case 12:
                    ObjectTracker tracker = (ObjectTracker) ((ComposerHolder) line).slot.payload;
                    // A closed tracker is left alone. An already attached one reports the error
                    // but is still cleared and marked attached again.
                    if (!tracker.closed) {
                        if (tracker.attached) {
                            Diagnostics.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        tracker.clearAll();
                        tracker.attached = true;
                    }
                    return unit;
                case 15:
                    InvalidationQueue queue = (InvalidationQueue) line;
                    // The scheduled flag is reset before either queue is drained.
                    queue.scheduled = false;
                    HashSet set = new HashSet<>();
                    IndexedStore nodes = queue.pendingNodes;
                    if (nodes != null) {
                        Object[] nodeElements = nodes.elements;
                        int nodeCount = nodes.size;
                        for (int i = 0; i < nodeCount; i++) {
                            ComposeNodeDefaults node = (ComposeNodeDefaults) nodeElements[i];
                            IndexedStore nodeKeys = queue.nodeKeys;
                            if (nodeKeys == null) {
                                nodeKeys = new IndexedStore();
                                queue.nodeKeys = nodeKeys;
                            }
                            // Each key is read at the same index as its node, so both stores must
                            // stay in step. Only nodes whose tail is attached get invalidated.
                            LocalKey key = (LocalKey) nodeKeys.valueAt(i);
                            ModifierNodeBase tail = (ModifierNodeBase) node.modifierState.tail;
                            if (tail.isAttached) {
                                InvalidationQueue.invalidate(tail, key);
                            }
                        }
                        // Both stores are emptied after the pass, so entries that were skipped as
                        // detached are dropped and not retried.
                        nodes.clear();
                        IndexedStore nodeKeys = queue.nodeKeys;
                        if (nodeKeys != null) {
                            nodeKeys.clear();
                        }
                    }
                    IndexedStore modifiers = queue.pendingModifiers;
                    if (modifiers != null) {
                        Object[] modifierElements = modifiers.elements;
                        int modifierCount = modifiers.size;
                        for (int i = 0; i < modifierCount; i++) {
                            ModifierNodeBase modifier = (ConsumerNode) modifierElements[i];
                            IndexedStore modifierKeys = queue.modifierKeys;
                            if (modifierKeys == null) {
                                modifierKeys = new IndexedStore();
                                queue.modifierKeys = modifierKeys;
                            }
                            LocalKey key = (LocalKey) modifierKeys.valueAt(i);
                            // Detached modifiers are skipped, then dropped with the rest when the
                            // store is cleared.
                            if (modifier.isAttached) {
                                InvalidationQueue.invalidate(modifier, key);
                            }
                        }
                        modifiers.clear();
                        IndexedStore modifierKeys = queue.modifierKeys;
                        if (modifierKeys != null) {
                            modifierKeys.clear();
                        }
                    }
                    for (ConsumerNode consumer : (HashSet<ConsumerNode>) set) {
                        consumer.onInvalidated();
                    }
                    return unit;
                case 16:
                    ChildCountTracker countTracker = (ChildCountTracker) line;
                    ToggleTarget target = countTracker.target;
                    boolean several = false;
                    if (countTracker.enabled) {
                        ChildCollection children = countTracker.owner.children;
                        int count;
                        if (children != null && children.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = children.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // Only children whose content is not EmptyContent count. If the
                                // counter ever wraps negative, CountChecks.overflow is called.
                                if (!(((ChildEntry) iterator.next()).content instanceof EmptyContent) && ++count < 0) {
                                    CountChecks.overflow();
                                    throw null;
                                }
                            }
                        }
                        // The target is enabled only when more than one counted child exists, and
                        // always disabled when the tracker itself is disabled.
                        if (count > 1) {
                            several = true;
                        }
                    }
                    target.setEnabled(several);
                    return unit;
                case 19:
                    StateConfig stateConfig = (StateConfig) line;
                    return new SaveableStateHolderImpl(stateConfig);
                case 24:
                    File file = (File) ((FileSupplier) line).get();
                    Object preferencesFile = null;
                    // Only a file with the preferences_pb extension is accepted. Otherwise
                    // failWith is called, and the result is null if it returns.
                    if (FileNames.extension(file).equals("preferences_pb")) {
                        preferencesFile = file.getAbsoluteFile();
                    } else {
                        Logger2.failWith(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    }
                    return preferencesFile;
                case 25:
                    PositionDispatcher dispatcher = (PositionDispatcher) line;
                    // pending is cleared before dispatching. The trace section ends even if
                    // dispatch throws.
                    dispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return unit;
                case 18:
                    return ((ComputedSource) line).compute();
                default:
                    StateSaver saver = ((StateSaverHost) line).saver;
                    Object saved = null;
                    if (saver != null) {
                        // The bundle is returned only when the saver wrote something into it. An
                        // empty bundle yields null.
                        Bundle bundle = Bundles.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                        saver.saveTo(bundle);
                        if (!bundle.isEmpty()) {
                            saved = bundle;
                        }
                    }
                    return saved;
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
