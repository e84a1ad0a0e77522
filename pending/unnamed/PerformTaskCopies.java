package unnamed;

import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.InboxEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.io.File;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

/** Copies of library internals that were PerformTask kinds 4, 6, 14, 19, 22, 23-27 and 29 (the composer's slot-table entries, a state snapshot triple, a hosted view's scope, a lifecycle ticket counter, bring-into-view, the composer's recompose state, WorkManager's network callback, slot tables, the drawer, a layer outline): nothing creates them; any other kind runs in PerformTask. */
public final class PerformTaskCopies implements Continuable {
    public final byte type;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * This constructor always builds type 19, with composer, holder and callback in arg0, arg1 and
     * arg2.
     */
    public PerformTaskCopies(Composer composer, ContextHolder holder, Callback2 callback, Unused2 unused) {
        this.type = 19;
        this.arg0 = composer;
        this.arg1 = holder;
        this.arg2 = callback;
    }

    public PerformTaskCopies(byte type, Object arg0, Object arg1, Object arg2) {
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object execute() {
        switch (type) {
            case 4:  return execute4();
            case 6:  return execute6();
            case 14:  return execute14();
            case 19:  return execute19();
            case 22:  return execute22();
            case 23:  return execute23();
            case 24:  return execute24();
            case 25:  return execute25();
            case 26:  return execute26();
            case 27:  return execute27();
            case 29:  return execute29();
            default:  return new PerformTask(arg0, arg1, arg2, type).execute();
        }
    }

    private Object execute4() {
        Object result = Unit.INSTANCE;
        Lifecycle2 lifecycle = (Lifecycle2) arg0;
        Lifecycle owner = (Lifecycle) arg1;
        Ticket ticket = (Ticket) arg2;
        // check runs before the counter is read.
        lifecycle.check();
        AtomicInteger atomicInteger = (AtomicInteger) owner.counter;
        int kind = ticket.kind;
        // Example: with the counter at (3 << 27) | 5 and kind 3, the value becomes (3 << 27) | 4.
        // With any other kind the same value is written back and the loop ends. If the low 27 bits
        // are already zero, the decrement borrows into the kind bits.
        int current;
        // decrement only while the four bits above bit 27 still hold the ticket's kind
        do {
            current = atomicInteger.get();
        } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 15) == kind ? current - 1 : current));
        return result;
    }
    private Object execute6() {
        Object bounds = null;
        Measurer measurer = (Measurer) arg0;
        Placeable target = Measurer.findBounds(measurer, (Layout) arg1, (Constraints) arg2);
        if (target != null) {
            Owner owner = measurer.owner;
            // An owner size equal to -1 means the parents have not been placed yet.
            if (Offsets.isEqual(owner.size, -1L)) {
                Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // the xor flips the sign of both packed coordinates
            bounds = target.translate(owner.offsetOf(target, owner.origin(), 0L) ^ 0x8000000080000000L);
        }
        return bounds;
    }
    private Object execute14() {
        Object result = Unit.INSTANCE;
        Owner owner = (Owner) arg0;
        Snapshot ref = (Snapshot) arg1;
        Alignment alignment = (Alignment) arg2;
        // A request whose bounds are null counts as visible. The first request not in view stops
        // the loop, and it stays queued together with every older one.
        Node queue = owner.requests;
        // resume queued requests from the newest one while their bounds are already in view
        while (true) {
            ObjectList list = (ObjectList) queue.items;
            int size = list.size;
            if (size == 0) {
                break;
            }
            if (size == 0) {
                ErrorReporter.fail("MutableVector is empty.");
                return null;
            }
            size--;
            Placeable bounds = (Placeable) ((RequestWrapper) list.elements[size]).bounds.execute();
            boolean visible;
            if (bounds == null) {
                visible = true;
            } else {
                visible = Owner.isInView(owner, bounds, 0L, 0L, 3);
            }
            if (!visible) {
                break;
            }
            ObjectList current = (ObjectList) queue.items;
            ((RequestWrapper) current.removeAt(current.size - 1)).continuation.resume(result);
        }
        // needsRecheck is cleared only once focused bounds exist and are in view.
        if (owner.needsRecheck) {
            Placeable focused = (Placeable) owner.focusedBounds.execute();
            if (focused != null && Owner.isInView(owner, focused, 0L, 0L, 3)) {
                owner.needsRecheck = false;
            }
        }
        // The offset is recalculated after draining, whether or not any request was resumed.
        ref.e = owner.calculateOffset(alignment, 0L);
        return result;
    }
    private Object execute19() {
        Object result = Unit.INSTANCE;
        Composer composer = (Composer) arg0;
        ContextHolder holder = (ContextHolder) arg1;
        Callback2 callback = (Callback2) arg2;
        // Each field is saved before it is replaced and restored in a finally block, in reverse
        // order. An exception from recompose therefore still leaves composer and pending as they
        // were.
        Pending pending = composer.pending;
        ContextHolder previousHolder = pending.holder;
        try {
            pending.holder = holder;
            Callback2 previousCallback = composer.callback;
            int[] previousSlots = composer.slots;
            Scope previousScope = composer.scope;
            // slots and scope are null, and enabled is false, only while recompose runs.
            composer.slots = null;
            composer.scope = null;
            try {
                composer.callback = callback;
                boolean previousEnabled = pending.enabled;
                try {
                    pending.enabled = false;
                    composer.recompose(null, null);
                } finally {
                    pending.enabled = previousEnabled;
                }
            } finally {
                composer.callback = previousCallback;
                composer.slots = previousSlots;
                composer.scope = previousScope;
            }
        } finally {
            pending.holder = previousHolder;
        }
        return result;
    }
    private Object execute22() {
        Object result = Unit.INSTANCE;
        ConnectionState registered = (ConnectionState) arg0;
        ConnectivityManager connectivityManager = (ConnectivityManager) arg1;
        NetworkCallback networkCallback = (NetworkCallback) arg2;
        // The callback is unregistered only when the flag says it is registered. This body does
        // not reset the flag.
        if (registered.value) {
            Logger2.get().debug(LogTags.TAG, "NetworkRequestConstraintController unregister callback");
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        return result;
    }
    private Object execute25() {
        Object result = Unit.INSTANCE;
        Function2 fn = (Function2) arg0;
        Holder workerSlot = (Holder) arg1;
        Key key = (Key) arg2;
        // The table and the Slot for each key are created on first use and reused afterwards. A
        // reused slot has disposed cleared before fn sees it.
        Owner2 owner = (Owner2) workerSlot.value;
        Table table = owner.slots;
        if (table == null) {
            table = new Table();
            owner.slots = table;
        }
        Object found = table.get(key);
        if (found == null) {
            found = new Slot(owner);
            table.put(key, found);
        }
        Slot slot = (Slot) found;
        slot.disposed = false;
        fn.invoke(slot, key);
        return result;
    }
    private Object execute26() {
        // Returns TRUE even when confirmValueChange rejects Expanded and nothing is launched.
        Object result = Boolean.TRUE;
        DrawerState drawer = (DrawerState) arg0;
        CoroutineScope scope = (CoroutineScope) arg1;
        DrawerState drawerState = (DrawerState) arg2;
        if ((Boolean) ((Function1) drawer.swipeState.confirmValueChange).invoke(DrawerValue.Expanded)) {
            CoroutineLauncher.launch(scope, null, null, new DispatchLambda2(drawerState, null, (byte) 6), 3);
        }
        return result;
    }
    private Object execute27() {
        Object result = Unit.INSTANCE;
        Function1 fn = (Function1) arg0;
        Layout layout = (Layout) arg1;
        ConnectionState changed = (ConnectionState) arg2;
        // SHARED_PHASE is a static object reused by every call. fn overwrites it and its values
        // are read straight after, so nothing else may change it in between.
        MeasurePhase phase = Layout.SHARED_PHASE;
        fn.invoke(phase);
        boolean sameShape = Objects2.areEqual(layout.shape, phase.shape);
        boolean clipChanged = layout.clip != phase.clip;
        Outline outline = phase.shape.createOutline(phase.size, phase.layoutDirection, phase.density);
        phase.outline = outline;
        boolean sameBounds = Objects2.areEqual(layout.bounds, outline != null ? outline.getBounds() : null);
        // changed reports only a bounds change. A change to shape or clip alone leaves it false.
        changed.value = !sameBounds;
        if (!sameShape || clipChanged || !sameBounds) {
            layout.shape = phase.shape;
            layout.clip = phase.clip;
            Outline current = phase.outline;
            Placeable roundedBounds = Placeable.ZERO;
            Placeable bounds;
            // Without an outline, or without outline bounds, both bounds and roundedBounds fall
            // back to Placeable.ZERO.
            if (current == null || (bounds = current.getBounds()) == null) {
                bounds = roundedBounds;
            }
            layout.bounds = bounds;
            Outline latest = phase.outline;
            if (latest != null) {
                Placeable latestBounds = latest.getBounds();
                if (latestBounds != null) {
                    IntBounds rounded = Painting.round(latestBounds);
                    roundedBounds = new Placeable(rounded.left, rounded.top, rounded.right, rounded.bottom);
                }
            }
            layout.roundedBounds = roundedBounds;
            // No invalidation happens on the first run, because attached is only set below. After
            // that the node is invalidated only when clipping toggled, or when clipping is on and
            // the shape changed.
            if (layout.attached && (clipChanged || layout.clip && !sameShape)) {
                layout.node.invalidate();
            }
        }
        layout.attached = true;
        return result;
    }
    private Object execute29() {
        Anchor anchor = (Anchor) arg0;
        OpStack stack = (OpStack) arg1;
        OpFrame frame = (OpFrame) arg2;
        // With an anchor, the cursor is first moved to the anchor's offset, so collection starts
        // there.
        if (anchor != null) {
            stack.moveBy(stack.offsetOf(anchor) - stack.cursor);
        }
        // An empty collection gives a null group, and next is then used exactly as entriesFrom
        // returned it.
        List entries = Slices.collect(stack, null, stack.cursor, null);
        Entry lastEntry = (Entry) CollectionUtils.lastOrNull(entries);
        Integer group = (lastEntry != null ? lastEntry.group : null);
        List next = frame.entriesFrom(group);
        // the first following entry is carried over with the group of the last collected one
        if (group != null && !next.isEmpty()) {
            Entry head = (Entry) CollectionUtils.first(next);
            List rest = CollectionUtils.drop(next, 1);
            int index = head.index;
            next = CollectionUtils.plus(Lists.listOf(new Entry(index, null, group)), rest);
        }
        return new EntryBatch(CollectionUtils.plus(entries, next), frame.state());
    }
    private Object execute23() {
        State firstState = (MutableState) arg0;
        State secondState = (MutableState) arg1;
        Continuable countSource = (Continuable) arg2;
        // Both states are read, and countSource is executed, at this moment. Later changes are not
        // reflected in the returned StateTriple.
        return new StateTriple((Listener) firstState.getValue(), (Function1) secondState.getValue(), ((Number) countSource.execute()).intValue());
    }
    private Object execute24() {
        ValueHolder valueHolder = (ValueHolder) arg0;
        ViewHost host = (ViewHost) arg1;
        LayoutScope layoutScope = (LayoutScope) arg2;
        ViewState value = (ViewState) valueHolder.getValue();
        ViewKey key = new ViewKey((IntRange) host.config.id.getValue(), value);
        return new ScopedView(host, value, layoutScope, key);
    }
}
