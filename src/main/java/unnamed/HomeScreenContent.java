/*
 * Draws a padded row of form buttons from the states, scope, services and ids captured at
 * construction. When h runs without skipping, it opens a row node and adds a save button. That
 * button's PrimaryClickHandler is cached in the composer slot and rebuilt only when a checked
 * input changes. A second button backed by ScreenActions follows when the entry has a nonzero id,
 * a date, and text that IdDocumentTypes accepts. The node opened at the start is closed once both
 * buttons are handled.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class HomeScreenContent implements sf2 {
    public final rt3 textState;
    public final rt3 valueState;
    public final ef2 onSaved;
    public final d61 scope;
    public final long editingId;
    public final AppServices services;
    public final rt3 startState;
    public final rt3 endState;
    public final rt3 noteState;
    public final long createdAt;
    public final rt3 repeatState;
    public final rt3 entriesState;
    public final jj5 snackbarHost;
    public final rt3 errorState;
    public final pw3 viewModel;
    public final ArrayList items;
    public final LocalDate today;
    public final rt3 reminderState;
    public final rt3 endDateState;
    public final rt3 dateState;
    public final rt3 busyState;

    public HomeScreenContent(rt3 textState, rt3 valueState, ef2 onSaved, d61 scope, long editingId, AppServices services, rt3 startState, rt3 endState, rt3 noteState, long createdAt, rt3 repeatState, rt3 entriesState, jj5 snackbarHost, rt3 errorState, pw3 viewModel, ArrayList items, LocalDate today, rt3 reminderState, rt3 endDateState, rt3 dateState, rt3 busyState) {
        this.textState = textState;
        this.valueState = valueState;
        this.onSaved = onSaved;
        this.scope = scope;
        this.editingId = editingId;
        this.services = services;
        this.startState = startState;
        this.endState = endState;
        this.noteState = noteState;
        this.createdAt = createdAt;
        this.repeatState = repeatState;
        this.entriesState = entriesState;
        this.snackbarHost = snackbarHost;
        this.errorState = errorState;
        this.viewModel = viewModel;
        this.items = items;
        this.today = today;
        this.reminderState = reminderState;
        this.endDateState = endDateState;
        this.dateState = dateState;
        this.busyState = busyState;
    }

    @Override
    public final Object h(Object o, Object o1) {
        ug2 composer = (ug2) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits of changed equal 2 (for example
        // 2 or 6). R's result then decides whether this pass emits the row or goes to U().
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            kq3 modifier = ks.F(SizeModifierCalls.c(hq3.U, 1.0F), 20.0F, 12.0F);
            // Row children are spaced by 10 units through qr, and the resulting policy is later
            // written onto the row node.
            kz4 rowPolicy = RowMeasurePolicies.a(new qr(10.0F, true, new h((byte) 2)), u6.f0, composer, 6);
            // The key hash, the current locals and the materialized modifier are gathered before
            // e0, so the sj3.S calls below can set them on the row node.
            int compositeKey = Long.hashCode(composer.T());
            xa4 locals = composer.l();
            kq3 materialized = h03.q(composer, modifier);
            ComposeUiNodeCompanion.j.getClass();
            // Emit the row node that holds the buttons
            composer.e0();
            if (composer.S()) {
                composer.k(o63.M0);
            } else {
                composer.n0();
            }
            // These setters write the measure policy, locals, key and modifier into the node
            // opened by e0. The p(true) at the end of this branch closes that node after the
            // buttons are added.
            sj3.S(u6.D0, composer, rowPolicy);
            sj3.S(u6.C0, composer, locals);
            Integer keyValue = compositeKey;
            sj3.S(u6.E0, composer, keyValue);
            sj3.M(composer);
            sj3.S(u6.B0, composer, materialized);
            String saveLabel = ComposeSupport.resourceString(2131689962, composer);
            // Non-short-circuit | keeps every f, h and e check running on each pass, even after
            // one reports a change. The two long ids go through e, and the object values through f
            // or h.
            boolean invalid = composer.f(textState) | composer.f(valueState) | composer.f(onSaved) | composer.h(scope)
                    | composer.e(editingId) | composer.h(services) | composer.f(startState) | composer.f(endState)
                    | composer.f(noteState) | composer.e(createdAt) | composer.f(repeatState) | composer.f(entriesState)
                    | composer.f(snackbarHost) | composer.f(errorState) | composer.h(viewModel);
            Object cached = composer.O();
            Object empty = j01.a;
            // The handler is rebuilt and stored with k0 only when a checked input changed or the
            // slot still holds the j01.a empty marker. Otherwise the instance from the previous
            // pass is reused.
            if (invalid || cached == empty) {
                PrimaryClickHandler handler = new PrimaryClickHandler(onSaved, scope, textState, valueState, editingId, services, createdAt, viewModel, startState, endState, noteState, reminderState, endDateState, dateState, repeatState, entriesState, snackbarHost, errorState);
                composer.k0(handler);
                cached = handler;
            }
            // busyState's current value goes in as the fifth argument, and only this button
            // receives LayoutWeight(1.0, true).
            FormButtons.button(saveLabel, (cf2) cached, new LayoutWeight(1.0F, true), false, (Boolean) busyState.getValue(), null, false, composer, 0, 104);
            // The second button needs a nonzero editingId, a non-null date, and text that
            // IdDocumentTypes.isSupported accepts together with whether an end date is set.
            if (editingId != 0L && (LocalDate) dateState.getValue() != null) {
                List rules = IdDocumentTypes.types;
                if (IdDocumentTypes.isSupported((String) textState.getValue(), (LocalDate) endDateState.getValue() != null)) {
                    // The shown path opens a group under its own key, distinct from the key both
                    // hidden paths use.
                    composer.a0(-614559802);
                    String secondLabel = ComposeSupport.resourceString(2131690118, composer);
                    boolean secondInvalid = composer.h(items) | composer.f(entriesState) | composer.h(viewModel) | composer.f(valueState) | composer.f(textState)
                            | composer.h(today);
                    Object secondCached = composer.O();
                    // Same caching rule as the save handler: a new ScreenActions with variant 14
                    // is built only after a checked change or on an empty slot.
                    if (secondInvalid || secondCached == empty) {
                        ScreenActions action = new ScreenActions(items, viewModel, today, entriesState, valueState, textState, dateState, (byte) 14);
                        composer.k0(action);
                        secondCached = action;
                    }
                    FormButtons.button(secondLabel, (cf2) secondCached, null, false, false, null, false, composer, 3072, 116);
                    composer.p(false);
                } else {
                    // Both hidden paths open and immediately close a group with the same key, so
                    // the composer sees one consistent structure whichever condition fails.
                    composer.a0(-1870793717);
                    composer.p(false);
                }
            } else {
                composer.a0(-1870793717);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // On the skip path, U() is called and no row or buttons are emitted in this pass.
            composer.U();
        }
        return o66.a;
    }
}
