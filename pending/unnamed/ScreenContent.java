/*
 * Callback with two behaviors, chosen by which constructor ran; both store their captures in the
 * same six fields and cast them back per kind. Kind 0 gets new coordinates and records them on the
 * Document and its layout. When the flag is set, it also refreshes selection or cursor state,
 * rebinds through LocaleOps and, if every pointer precondition holds, dispatches to the pointer
 * handler. Kind 1 gets a LazyListScope and passes a fixed series of content blocks to da3.b0, one
 * of them only when a message exists.
 */
package unnamed;

import android.content.Context;

public final class ScreenContent implements ef2 {
    // Selects which behavior this instance implements.
    public final byte kind;
    public final boolean $isLoading;
    public final Object $state$delegate;
    public final Object $val$currentLanguage;
    public final Object $val$newText;
    public final Object $val$newValue;
    public final Object this$0;

    /**
     * Kind 0 mapping: document in $state$delegate, the StatusSource in this$0, the controller in
     * $val$newText, the value in $val$newValue and the observer in $val$currentLanguage; l reads
     * them back with this mapping.
     */
    public ScreenContent(Document document, boolean z, StatusSource statusSource, SelectionController selectionController, zw5 value, TextFieldLongPressObserver observer) {
        this.kind = 0;
        this.$state$delegate = document;
        this.$isLoading = z;
        this.this$0 = statusSource;
        this.$val$newText = selectionController;
        this.$val$newValue = value;
        this.$val$currentLanguage = observer;
    }

    @Override
    public final Object l(Object scope) {
        o66 unit = o66.a;
        Object obj = this.$val$currentLanguage;
        Object obj2 = this.$val$newValue;
        Object obj3 = this.$val$newText;
        Object obj4 = this.this$0;
        boolean z = this.$isLoading;
        Object obj5 = this.$state$delegate;
        switch (this.kind) {
            case 0: {
                Document document = (Document) obj5;
                ValueHolder cursorHandle = document.cursorHandle;
                StatusSource statusSource = (StatusSource) obj4;
                SelectionController selectionController = (SelectionController) obj3;
                zw5 value = (zw5) obj2;
                TextFieldLongPressObserver observer = (TextFieldLongPressObserver) obj;
                // Coordinates are stored on the document first, so later reads through the
                // document see them; the layout's origin is updated only when a layout exists.
                w53 coordinates = document.coordinates = (w53) scope;
                Layout3 layout = document.getLayout();
                if (layout != null) {
                    layout.origin = coordinates;
                }
                // With the flag false, only the coordinates are updated and the callback returns.
                if (z) {
                    if (document.getMode() == CursorMode.Selection) {
                        // isReady is consulted only when isSelecting holds true. That Boolean is
                        // unboxed, so a null value throws NullPointerException, and statusSource
                        // must also be a Readiness or the cast fails.
                        if ((Boolean) document.isSelecting.getValue() && ((Readiness) statusSource).isReady()) {
                            selectionController.selectAll();
                        } else {
                            selectionController.clearSelection();
                        }
                        // Both handle flags are recomputed after the select-all or clear so they
                        // reflect the new selection; the true call feeds startSelected and the
                        // false call feeds endSelected.
                        boolean isDocumentValid = DocumentExpiryUtils.isDocumentValid(selectionController, true);
                        document.startSelected.setValue(isDocumentValid);
                        boolean isDocumentValid2 = DocumentExpiryUtils.isDocumentValid(selectionController, false);
                        document.endSelected.setValue(isDocumentValid2);
                        cursorHandle.setValue(Offset2.fromSelection(value.b));
                    } else if (document.getMode() == CursorMode.Cursor) {
                        // In Cursor mode only cursorHandle changes; any other mode leaves
                        // selection and handle state untouched but still rebinds below.
                        cursorHandle.setValue(DocumentExpiryUtils.isDocumentValid(selectionController, true));
                    }
                    LocaleOps.bindState(document, value, observer);
                    // The layout is read again after bindState instead of reusing the earlier
                    // value, so the current layout is used even if binding replaced it.
                    Layout3 layout2 = document.getLayout();
                    if (layout2 != null) {
                        PointerInput pointerInput = document.pointer;
                        // Dispatch needs a layout, a pointer that is enabled, a non-null origin
                        // for which X() is true, and a non-null destination, checked in that
                        // order; if any is missing, the dispatch is skipped without notice.
                        if (pointerInput != null && document.isPointerEnabled()) {
                            w53 origin = layout2.origin;
                            if (origin != null && origin.X()) {
                                w53 destination = layout2.destination;
                                if (destination != null) {
                                    px5 textLayout = layout2.textLayout;
                                    CoordinateLookup coordinateLookup = new CoordinateLookup(origin, (byte) 10);
                                    BatchState boundsInWindow = CoordinateBounds.windowBounds(origin);
                                    BatchState localBounds = origin.L(destination, false);
                                    // The handler runs only when LocaleOps.isSameHandler accepts
                                    // the pointer stored in holder.reference against this
                                    // pointerInput; otherwise nothing is dispatched.
                                    if (LocaleOps.isSameHandler((PointerInput) pointerInput.holder.reference.get(), pointerInput)) {
                                        pointerInput.handler.dispatch(value, observer, textLayout, coordinateLookup, boundsInWindow, localBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                ReadableValue messageState = (MutableState2) obj5;
                Context context = (Context) obj4;
                MutableState2 mutableState2 = (MutableState2) obj3;
                ScreenConfig screenConfig = (ScreenConfig) obj2;
                MutableState2 mutableState3 = (MutableState2) obj;
                // Kind 1 receives a LazyListScope; each built content block is wrapped in a qy0
                // with its own fixed integer and handed to da3.b0.
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) scope;
                listScope.getClass();
                FlagContent flagContent = new FlagContent(z);
                da3.b0(listScope, null, new qy0(77253233, true, flagContent), 3);
                String message = (String) messageState.getValue();
                // The message block is added only for a non-null message, so da3.b0 is called six
                // times without one and seven times with one.
                if (message != null) {
                    TextContent textContent = new TextContent(message, (byte) 5);
                    da3.b0(listScope, null, new qy0(-1172413103, true, textContent), 3);
                }
                ContextStateContent contextStateContent = new ContextStateContent(context, mutableState2, (byte) 28);
                da3.b0(listScope, null, new qy0(58421352, true, contextStateContent), 3);
                // StaticItems.first and StaticItems.second are passed as they are, with no new qy0
                // wrapper, and sit between the captured-state blocks in this fixed order.
                da3.b0(listScope, null, StaticItems.first, 3);
                ConfigContent configContent = new ConfigContent(screenConfig, (byte) 16);
                da3.b0(listScope, null, new qy0(1457374954, true, configContent), 3);
                da3.b0(listScope, null, StaticItems.second, 3);
                StateContent stateContent = new StateContent(mutableState3, (byte) 27);
                da3.b0(listScope, null, new qy0(-1438638740, true, stateContent), 3);
                return unit;
            }
        }
    }

    /**
     * Kind 1 mapping: $isLoading feeds FlagContent, $state$delegate holds the message state,
     * this$0 the Context, $val$newText the state for ContextStateContent, $val$newValue the
     * ScreenConfig and $val$currentLanguage the state for StateContent.
     */
    public ScreenContent(boolean z, MutableState2 mutableState2, Context context, MutableState2 mutableState22, ScreenConfig screenConfig, MutableState2 mutableState23) {
        this.kind = 1;
        this.$isLoading = z;
        this.$state$delegate = mutableState2;
        this.this$0 = context;
        this.$val$newText = mutableState22;
        this.$val$newValue = screenConfig;
        this.$val$currentLanguage = mutableState23;
    }
}
