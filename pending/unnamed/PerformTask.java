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

/**
 * Runs one of thirty bodies chosen by type. What arg0..arg2 hold depends on type, so arguments
 * that don't match their type fail with ClassCastException only when execute runs.
 */
public final class PerformTask implements Continuable {
    public final byte type;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * This constructor always builds type 19, with composer, holder and callback in arg0, arg1 and
     * arg2.
     */
    public PerformTask(Composer composer, ContextHolder holder, Callback2 callback, Unused2 unused) {
        this.type = 19;
        this.arg0 = composer;
        this.arg1 = holder;
        this.arg2 = callback;
    }

    // The first two objects are stored in swapped slots compared to the other constructor.
    public PerformTask(byte type, Object arg1, Object arg0, Object arg2, boolean unused) {
        this.type = type;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }

    public PerformTask(Object arg0, Object arg1, Object arg2, byte type) {
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object execute() {
        // Any type above 28, or a negative one, falls through to execute29.
        switch (type) {
            case 0:  return execute0();
            case 1:  return execute1();
            case 2:  return execute2();
            case 3:  return execute3();
            case 4:  return execute4();
            case 5:  return execute5();
            case 6:  return execute6();
            case 7:  return execute7();
            case 8:  return execute8();
            case 9:  return execute9();
            case 10:  return execute10();
            case 11:  return execute11();
            case 12:  return execute12();
            case 13:  return execute13();
            case 14:  return execute14();
            case 15:  return execute15();
            case 16:  return execute16();
            case 17:  return execute17();
            case 18:  return execute18();
            case 19:  return execute19();
            case 20:  return execute20();
            case 21:  return execute21();
            case 22:  return execute22();
            case 23:  return execute23();
            case 24:  return execute24();
            case 25:  return execute25();
            case 26:  return execute26();
            case 27:  return execute27();
            case 28:  return execute28();
            default:  return execute29();
        }
    }

    private Object execute0() {
        Object result = Unit.INSTANCE;
        AppServices appServices = (AppServices) arg0;
        Context context = (Context) arg1;
        SourceLink link = (SourceLink) arg2;
        // showSourceEnd runs before the intent is started, so it has already run even when
        // starting the activity fails.
        appServices.pulseTracker.sources.showSourceEnd(null);
        // Every Throwable from startActivity is swallowed, and the method still returns Unit.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.url)));
        } catch (Throwable th) {
            // no activity could open the link
        }
        return result;
    }
    private Object execute1() {
        Object result = Unit.INSTANCE;
        Callback feedback = (Callback) arg0;
        ChatNavigator navigator = (ChatNavigator) arg1;
        String str = (String) arg2;
        ((CallbackImpl) feedback).perform(26);
        navigator.controller.navigate(new ActionDispatcher((byte) 21), str);
        return result;
    }
    private Object execute2() {
        Object result = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) arg1;
        AppServices appServices = (AppServices) arg0;
        AssetRelation assetRelation = (AssetRelation) arg2;
        CoroutineLauncher.launch(scope, null, null, new BackupRestoreCoroutine(appServices, assetRelation, null, (byte) 5), 3);
        return result;
    }
    private Object execute3() {
        Object result = Unit.INSTANCE;
        Ref2 ref = (Ref2) arg1;
        AppServices appServices = (AppServices) arg0;
        MutableState state = (MutableState) arg2;
        CoroutineLauncher.collect(ref, appServices.toolRegistry.items(), new LaunchBlock(state, (byte) 22));
        return result;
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
    private Object execute5() {
        Object result = Unit.INSTANCE;
        SyncScope syncScope = (SyncScope) arg0;
        CoroutineScope scope = (CoroutineScope) arg1;
        MutableState state = (MutableState) arg2;
        // When canRun is false nothing is launched and state keeps its value.
        if (syncScope.canRun()) {
            CoroutineLauncher.launch(scope, null, null, new BackgroundTaskCoroutine(syncScope, null, (byte) 0), 3);
            state.setValue(Boolean.FALSE);
        }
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
    private Object execute7() {
        Object result = Unit.INSTANCE;
        Context context = (Context) arg1;
        Request request = (Request) arg0;
        ActionSink sink = (ActionSink) arg2;
        // Only a result of 0 sends the request. Any other result launches the RECORD_AUDIO
        // permission request instead, and nothing is sent.
        if (Hashes.checkPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            request.send();
        } else {
            sink.launch("android.permission.RECORD_AUDIO");
        }
        return result;
    }
    private Object execute8() {
        Object result = Unit.INSTANCE;
        MutableState innerState = (MutableState) arg0;
        ChatViewModel viewModel = (ChatViewModel) arg1;
        MutableState flagState = (MutableState) arg2;
        // The text is read before the field is cleared, so the text sent is the one typed.
        // flagState is set before sending.
        String str = (String) innerState.getValue();
        flagState.setValue(Boolean.TRUE);
        ChatViewModel.sendTextDefault(viewModel, str, null, 6);
        innerState.setValue("");
        return result;
    }
    private Object execute9() {
        Object result = Unit.INSTANCE;
        ChatViewModel viewModel = (ChatViewModel) arg0;
        ConversationEntity conversationEntity = (ConversationEntity) arg1;
        MutableState innerState = (MutableState) arg2;
        long id = conversationEntity.id;
        // A running speaking session is finished before the container switches to the new
        // conversation id.
        if ((Boolean) viewModel.isSpeaking.getValue()) {
            viewModel.finishSession();
        }
        Container container = viewModel.container;
        Long boxLong = id;
        container.intent(null, boxLong);
        innerState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute10() {
        Object result = Unit.INSTANCE;
        ((Function1) arg0).invoke(((List) arg1).indexOf((String) arg2));
        return result;
    }
    private Object execute11() {
        Object result = Unit.INSTANCE;
        Function1 fn = (Function1) arg1;
        ((CallbackImpl) arg0).perform(26);
        fn.invoke(arg2);
        return result;
    }
    private Object execute12() {
        Object result = Unit.INSTANCE;
        Action action = (Action) arg0;
        MutableState selectedState = (MutableState) arg1;
        MutableState visibleState = (MutableState) arg2;
        selectedState.setValue(action);
        visibleState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute13() {
        Object result = Unit.INSTANCE;
        ThrottleGate gate = (ThrottleGate) arg0;
        ActionSink sink = (ActionSink) arg1;
        ((MutableState) arg2).setValue(Boolean.FALSE);
        if (gate.isAllowed()) {
            gate.start(true);
        } else {
            sink.launch("android.permission.READ_CONTACTS");
        }
        return result;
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
    private Object execute15() {
        Object result = Unit.INSTANCE;
        Function1 fn = (Function1) arg0;
        TimeInput timeInput = (TimeInput) arg1;
        MutableState visibleState = (MutableState) arg2;
        // Minutes since midnight: 14:30 gives 14 * 60 + 30 = 870.
        int hourMinutes = (timeInput.getHour() * 60);
        int minute = timeInput.getMinute();
        fn.invoke(Integer.valueOf(minute + hourMinutes));
        visibleState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute16() {
        Object result = Unit.INSTANCE;
        DateInput dateInput = (DateInput) arg0;
        Function1 fn = (Function1) arg1;
        MutableState visibleState = (MutableState) arg2;
        Number number = dateInput.selectedMillis();
        // With no date selected the callback is skipped, but the state is still set to false.
        if (number != null) {
            // The millis are read in UTC, so 0 always gives 1970-01-01 whatever the device zone.
            fn.invoke(Instant.ofEpochMilli(number.longValue()).atZone(ZoneOffset.UTC).toLocalDate());
        }
        visibleState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute17() {
        Object result = Unit.INSTANCE;
        Function1 fn = (Function1) arg0;
        MutableState visibleState = (MutableState) arg2;
        fn.invoke(arg1);
        visibleState.setValue(Boolean.FALSE);
        return result;
    }
    private Object execute18() {
        Object result = Unit.INSTANCE;
        PersonEntity personEntity = (PersonEntity) arg0;
        ChatNavigator navigator = (ChatNavigator) arg1;
        FamilyTarget familyTarget = (FamilyTarget) arg2;
        // A person takes precedence over the family target. A non-self target with a null memberId
        // navigates nowhere.
        if (personEntity != null) {
            navigator.navigate(RouteUtils.personRoute(personEntity.id));
        } else if (familyTarget.self) {
            navigator.navigate("profile");
        } else {
            String memberId = familyTarget.memberId;
            if (memberId != null) {
                navigator.navigate("family/member/".concat(memberId));
            }
        }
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
    private Object execute20() {
        Object result = Unit.INSTANCE;
        AppServices appServices = (AppServices) arg0;
        Callback3 launcher = (Callback3) arg1;
        MutableState fileState = (MutableState) arg2;
        Pair create = appServices.cameraLauncher.createTarget();
        File tempFile = (File) create.first;
        Uri uri = (Uri) create.second;
        // The temp file is in state before the launch call is made.
        fileState.setValue(tempFile);
        launcher.launch(uri);
        return result;
    }
    private Object execute21() {
        Object result = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) arg1;
        AppServices appServices = (AppServices) arg0;
        InboxEntity inboxEntity = (InboxEntity) arg2;
        CoroutineLauncher.launch(scope, null, null, new PagedSourceCoroutine(appServices, inboxEntity, null, (byte) 1), 3);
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
    private Object execute28() {
        Object result = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) arg1;
        AppServices appServices = (AppServices) arg0;
        ReminderEntity reminderEntity = (ReminderEntity) arg2;
        CoroutineLauncher.launch(scope, null, null, new ContinuationWorker(appServices, reminderEntity, null, (byte) 13), 3);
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
}
