/*
 * Links a text field to the Android input method. It stores the current EditorValue and the edit
 * and action handlers, and it pushes selection, composition and extracted-text changes to
 * InputMethodManager. Start, stop, show and hide requests go into requestQueue, and an
 * InputCommandRunnable is handed to the executor only when none is already scheduled. Input
 * connections are held through weak references, so updates reach only those still reachable.
 * Cursor-anchor data lives in CursorAnchorController and is always read or written under its lock.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputSession implements TextInputServiceBridge {
    public final CommandExecutor executor;
    public ImeConfig imeAction;
    public SingleArgFunction imeCallback;
    public Rect cursorRect;
    public final CursorAnchorController connectionController;
    public final ArrayVector requestQueue;
    public InputCommandRunnable scheduledTask;
    public EditorValue textFieldValue;
    public SingleArgFunction imeRequest;
    /**
     * Set by startInput and cleared by stopInput.
     */
    public boolean started;
    public final AppServices2 inputMethodBridge;
    public final LazyValue lazyInputState;
    public final View view;
    /**
     * Holds WeakReference wrappers around InputConnectionProxy objects; cleared entries are
     * skipped during updates, not removed.
     */
    public final ArrayList inputConnections = new ArrayList();

    public TextInputSession(View view, ViewOwner viewOwner, CommandExecutor executor) {
        AppServices2 appServices2 = new AppServices2(view);
        this.view = view;
        this.inputMethodBridge = appServices2;
        this.executor = executor;
        this.imeRequest = new NoOpLambda((byte)21);
        this.imeCallback = new NoOpLambda((byte)22);
        this.textFieldValue = new EditorValue(4, Offset2.ZERO, "");
        this.imeAction = ImeConfig.DEFAULT;
        this.lazyInputState = RuntimeHelpers.lazy(LazyMode.NONE, new RemoteHandler(this, (byte)16));
        this.connectionController = new CursorAnchorController(viewOwner, appServices2);
        // The command queue starts with room for 16 entries.
        this.requestQueue = new ArrayVector(new InputCommand[16]);
    }

    @Override // unnamed.TextInputServiceBridge
    public final void startInput(EditorValue textFieldValue, ImeConfig imeConfig, EditCommandHandler editCommandHandler, ImeActionHandler imeActionHandler) {
        // The handlers and config stored here are the ones replaced again by stopInput.
        this.started = true;
        this.textFieldValue = textFieldValue;
        this.imeAction = imeConfig;
        this.imeRequest = editCommandHandler;
        this.imeCallback = imeActionHandler;
        enqueueRequest(InputCommand.StartInput);
    }

    @Override // unnamed.TextInputServiceBridge
    public final void requestStartInput() {
        enqueueRequest(InputCommand.StartInput);
    }

    @Override // unnamed.TextInputServiceBridge
    public final void updateState(EditorValue oldValue, EditorValue newValue) {
        // Compared against the stored value before it is overwritten just below. These flags
        // decide whether an unchanged value still needs a selection update.
        boolean sameSelection = Offset2.rangeEquals(this.textFieldValue.selection, newValue.selection);
        boolean sameComposition = sameSelection && LocaleOps.areEqual(this.textFieldValue.composition, newValue.composition);
        int compositionEnd = -1;
        this.textFieldValue = newValue;
        int size = this.inputConnections.size();
        for (int i2 = 0; i2 < size; i2++) {
            // A cleared weak reference yields null; such slots stay in the list and are skipped.
            InputConnectionProxy connection = (InputConnectionProxy) ((WeakReference) this.inputConnections.get(i2)).get();
            if (connection != null) {
                connection.value = newValue;
            }
        }
        CursorAnchorController controller = this.connectionController;
        // Clears all six cursor-anchor fields together under the lock, so a concurrent reader
        // never sees a mix of old and new data. They stay empty until updateEditorState sets them
        // again.
        synchronized (controller.lock) {
            controller.value = null;
            controller.mapping = null;
            controller.layout = null;
            controller.fieldState = EmptyFieldState.INSTANCE;
            controller.innerBounds = null;
            controller.outerBounds = null;
        }
        // Case one: old and new values are equal. Only the stored selection or composition may
        // differ, so the IME gets updateSelection, or nothing when both match.
        if (LocaleOps.areEqual(oldValue, newValue)) {
            if (sameSelection && sameComposition) {
                return;
            }
            AppServices2 appServices2 = this.inputMethodBridge;
            int selectionStart = Offset2.getMin(newValue.selection);
            int selectionEnd = Offset2.getMax(newValue.selection);
            Offset2 composition = this.textFieldValue.composition;
            // With no composition, both composition bounds stay at -1; compositionEnd keeps its
            // initial -1 in that case.
            int compositionStart = composition != null ? Offset2.getMin(composition.packedValue) : -1;
            Offset2 currentComposition = this.textFieldValue.composition;
            if (currentComposition != null) {
                long packed = currentComposition.packedValue;
                compositionEnd = Offset2.getMax(packed);
            }
            ((InputMethodManager) ((LazyValue) appServices2.secondary).getValue()).updateSelection((View) appServices2.primary, selectionStart, selectionEnd, compositionStart, compositionEnd);
            return;
        }
        // Case two: the text changed, or the selection stayed the same while the composition
        // changed. The input method is restarted instead of being sent incremental updates. A null
        // oldValue skips this case.
        if (oldValue != null && (!LocaleOps.areEqual(oldValue.text.text, newValue.text.text) || (Offset2.rangeEquals(oldValue.selection, newValue.selection) && !LocaleOps.areEqual(oldValue.composition, newValue.composition)))) {
            AppServices2 restartBridge = this.inputMethodBridge;
            ((InputMethodManager) ((LazyValue) restartBridge.secondary).getValue()).restartInput((View) restartBridge.primary);
            return;
        }
        // Case three: each reachable, active connection takes the new value and gets a selection
        // update. Connections that monitor extracted text also get that text under their stored
        // token.
        int connectionCount = this.inputConnections.size();
        for (int i3 = 0; i3 < connectionCount; i3++) {
            InputConnectionProxy connection = (InputConnectionProxy) ((WeakReference) this.inputConnections.get(i3)).get();
            if (connection != null) {
                EditorValue currentValue = this.textFieldValue;
                AppServices2 bridge = this.inputMethodBridge;
                if (connection.active) {
                    connection.value = currentValue;
                    if (connection.monitorExtracted) {
                        int token = connection.extractedToken;
                        ExtractedText extractedText = AppUtil.toExtractedText(currentValue);
                        ((InputMethodManager) ((LazyValue) bridge.secondary).getValue()).updateExtractedText((View) bridge.primary, token, extractedText);
                    }
                    Offset2 composition = currentValue.composition;
                    long selection = currentValue.selection;
                    // A missing composition is reported as -1 for both start and stop.
                    int compositionStart = composition != null ? Offset2.getMin(composition.packedValue) : -1;
                    int compositionStop = composition != null ? Offset2.getMax(composition.packedValue) : -1;
                    int selectionStart = Offset2.getMin(selection);
                    int selectionEnd = Offset2.getMax(selection);
                    ((InputMethodManager) ((LazyValue) bridge.secondary).getValue()).updateSelection((View) bridge.primary, selectionStart, selectionEnd, compositionStart, compositionStop);
                }
            }
        }
    }

    @Override // unnamed.TextInputServiceBridge
    public final void showKeyboard() {
        enqueueRequest(InputCommand.ShowKeyboard);
    }

    @Override // unnamed.TextInputServiceBridge
    public final void updateEditorState(EditorValue ctrlState, IntMapper imeOptions, TextLayoutInfo rawState, FieldState textFieldState, BatchState offsetMapping, BatchState outerBounds) {
        CursorAnchorController controller = this.connectionController;
        // All six fields are replaced together under the lock. An update is sent at once only
        // while the controller is monitoring or an immediate update was requested.
        synchronized (controller.lock) {
            controller.value = ctrlState;
            controller.mapping = imeOptions;
            controller.layout = rawState;
            controller.fieldState = textFieldState;
            controller.innerBounds = offsetMapping;
            controller.outerBounds = outerBounds;
            if (controller.monitoring || controller.immediateRequested) {
                controller.sendUpdate();
            }
        }
    }

    @Override // unnamed.TextInputServiceBridge
    public final void hideKeyboard() {
        enqueueRequest(InputCommand.HideKeyboard);
    }

    @Override // unnamed.TextInputServiceBridge
    public final void stopInput() {
        this.started = false;
        // Fresh NoOpLambda instances replace the handlers from startInput, so those handlers are
        // no longer referenced here.
        this.imeRequest = new NoOpLambda((byte)19);
        this.imeCallback = new NoOpLambda((byte)20);
        this.cursorRect = null;
        enqueueRequest(InputCommand.StopInput);
    }

    @Override // unnamed.TextInputServiceBridge
    public final void updateCursorRect(final BatchState bounds) {
        // Each edge of the bounds is rounded to a whole pixel separately.
        this.cursorRect = new Rect(AssetLookup.roundToInt(bounds.left), AssetLookup.roundToInt(bounds.top), AssetLookup.roundToInt(bounds.right), AssetLookup.roundToInt(bounds.bottom));
        // The view asks to bring the rectangle on screen only when no input connection has been
        // registered.
        if (this.inputConnections.isEmpty()) {
            Rect rect = this.cursorRect;
            if (rect != null) {
                // Passes a copy, so the stored cursorRect keeps its value whatever the call does
                // with its argument.
                Rect rect2 = new Rect(rect);
                this.view.requestRectangleOnScreen(rect2);
            }
        }
    }

    /**
     * Appends the command and schedules at most one runner; while scheduledTask is non-null, later
     * commands only join the queue. E.g. showKeyboard followed straight away by hideKeyboard
     * queues two commands but schedules one task.
     */
    public final void enqueueRequest(InputCommand targetState) {
        this.requestQueue.add(targetState);
        if (this.scheduledTask == null) {
            InputCommandRunnable task = new InputCommandRunnable(this, (byte)0);
            this.executor.execute(task);
            this.scheduledTask = task;
        }
    }
}
