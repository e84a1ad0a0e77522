/*
 * Routes every call of g, a three-argument callback, to one body chosen by the kind byte fixed at
 * construction. Each body casts capturedA, capturedB and the three call arguments to the types it
 * needs, then returns o66.a. All bodies except applyZoomDelta test the change flags with
 * composer1.R and call U when that test fails. Handlers built for clicks or edits are fetched with
 * O and rebuilt, then passed to k0, only when a dependency check reports a change or O yields the
 * j01.a sentinel. The two constructors fill capturedA and capturedB in opposite orders.
 */
package unnamed;

import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.MealEntity;
import ai.welneren.data.db.PersonEntity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// Several small lambdas share this class; kind selects which body runs.
public final class FamilyScreenLambda implements tf2 {
    /**
     * Selects the switch case in g. Values outside 0..27, negative bytes included, all run the
     * default branch (kind 28).
     */
    public final byte kind;
    /**
     * First captured value, typed only by the body that reads it. A kind paired with the wrong
     * captured types fails with ClassCastException inside g, not at construction.
     */
    public final Object capturedA;
    /**
     * Second captured value; the same casting rule as capturedA applies.
     */
    public final Object capturedB;

    /**
     * Unlike the Object constructor below, the first argument goes to capturedB and the second to
     * capturedA. Bodies that expect a jj5 in capturedB and an rt3 in capturedA, such as
     * renderPersonDetails and renderClaimStatus, match this order.
     */
    public FamilyScreenLambda(jj5 state, rt3 mutableState, byte which) {
        kind = which;
        capturedB = state;
        capturedA = mutableState;
    }

    /**
     * Handles one gesture step: zoom is a Float multiplier, pan a k04 holding a packed long,
     * rotation a Float. It updates the shared scale and offset states in place rather than
     * returning them.
     */
    private final Object applyZoomDelta(Object zoom, Object pan, Object rotation) {
        v74 scale = (v74) capturedA;
        rt3 offset = (rt3) capturedB;
        float factor = (Float) zoom;
        k04 panOffset = (k04) pan;
        ((Float) rotation).getClass();
        // The new scale is the product of the current value and the gesture factor, passed to
        // jx1.q with the bounds 1.0 and 5.0. For example, a current scale of 2.0 and a factor of
        // 1.5 pass 3.0.
        scale.h(jx1.q(scale.g() * factor, 1.0F, 5.0F));
        // The scale is read again after the update, so the branch sees the value just stored. When
        // it is exactly 1.0 the offset becomes 0L; otherwise the old offset's a and the pan's a go
        // to k04.f.
        long position = scale.g() == 1.0F ? 0L : k04.f(((k04) offset.getValue()).a, panOffset.a);
        offset.setValue(new k04(position));
        return o66.a;
    }

    /**
     * Draws a padded column holding the name text field and, below it, the list held in capturedB.
     */
    private final Object renderFamilyNameField(Object scope, Object composer, Object flags) {
        rt3 nameState = (rt3) capturedA;
        ArrayList list = (ArrayList) capturedB;
        i83 layoutScope = (i83) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        layoutScope.getClass();
        // Both the low bit of changed and its 0x11 mask decide whether the body runs; when R
        // returns false the else branch calls U and nothing is drawn.
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            hq3 root = hq3.U;
            kq3 modifier = ks.I(ks.G(root, 20.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            ew0 policy = ColumnMeasurePolicies.a(new qr(8.0F, true, new h((byte) 2)), u6.i0, composer1, 6);
            // The hash, context and modifier are read before e0 and then passed in this order to
            // sj3.S with u6.D0, C0, E0 and B0; sj3.M runs between E0 and B0.
            int hashCode = Long.hashCode(composer1.T());
            xa4 context = composer1.l();
            kq3 modifier1 = h03.q(composer1, modifier);
            ComposeUiNodeCompanion.j.getClass();
            composer1.e0();
            // S chooses between passing the node factory o63.M0 to k and calling n0; both paths go
            // on to the same sj3.S calls.
            if (composer1.S()) {
                composer1.k(o63.M0);
            } else {
                composer1.n0();
            }
            sj3.S(u6.D0, composer1, policy);
            sj3.S(u6.C0, composer1, context);
            Integer integer = hashCode;
            sj3.S(u6.E0, composer1, integer);
            sj3.M(composer1);
            sj3.S(u6.B0, composer1, modifier1);
            String value = (String) nameState.getValue();
            // The change callback captures nameState, so it is rebuilt when f reports that
            // nameState differs from the previous run.
            boolean stateChanged = composer1.f(nameState);
            Object onChange = composer1.O();
            if (stateChanged || onChange == j01.a) {
                onChange = new px(nameState, (byte) 14);
                composer1.k0(onChange);
            }
            // ti6.Q tags the field with "family-name" on the padded root modifier.
            CoroutineLauncher.textField(value, (ef2) onChange, vx1.a0(2131690237, composer1), vx1.a0(2131690238, composer1), ti6.Q(root, "family-name"), false, 0, 0, null, null, composer1, 24576, 992);
            DocumentExpiryUtils.renderList(list, composer1, 0);
            composer1.p(true);
        } else {
            composer1.U();
        }
        return o66.a;
    }

    /**
     * Draws a notice card whose message comes from the removed name in capturedA. Its action runs
     * the sync manager from capturedB.
     */
    private final Object renderAcknowledgeRemoved(Object scope, Object composer, Object flags) {
        String name = (String) capturedA;
        AppServices services = (AppServices) capturedB;
        i83 layoutScope = (i83) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        layoutScope.getClass();
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            String message = AppUtils.removalMessage(name, composer1);
            String action = vx1.a0(2131689949, composer1);
            SyncManager syncManager = services.syncManager;
            boolean managerChanged = composer1.h(syncManager);
            Object onAcknowledge = composer1.O();
            if (managerChanged || onAcknowledge == j01.a) {
                // The handler names acknowledgeRemoved on syncManager by name and JVM signature.
                // It is rebuilt when h reports a different SyncManager.
                jo2 reference = new jo2(0, syncManager, SyncManager.class, "acknowledgeRemoved", "acknowledgeRemoved()V", 0, (byte) 2);
                composer1.k0(reference);
                onAcknowledge = reference;
            }
            AppUtils.noticeCard(0, 8, (cf2) (dg2) onAcknowledge, composer1, null, message, action);
        } else {
            composer1.U();
        }
        return o66.a;
    }

    /**
     * Draws one row for a day: the title from the date's month and day, the meals joined as the
     * second text, and their calorie sum as the trailing text.
     */
    private final Object renderMealTotals(Object scope, Object composer, Object flags) {
        LocalDate date = (LocalDate) capturedA;
        Iterable iterable = (List) capturedB;
        i83 layoutScope = (i83) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        layoutScope.getClass();
        // The sum starts at zero outside the branch, but it is only added to and read when R
        // passes.
        int total = 0;
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            List monthNames = DateFormats.monthNames;
            String title = DateFormats.formatMonthDay(date.getMonthValue(), date.getDayOfMonth());
            iterable.getClass();
            String separator = vx1.a0(2131689950, composer1);
            Object transform = composer1.O();
            // The transform has no dependencies, so it is built only when O yields j01.a and is
            // then reused for every later run.
            if (transform == j01.a) {
                transform = new MealDescriptionLabel((byte) 1);
                composer1.k0(transform);
            }
            String names = fv0.H0(iterable, separator, null, null, (ef2) transform, 30);
            // Adds up each meal's calories as an int. For meals of 300 and 450 the trailing text
            // reads "750 kcal"; an empty list gives "0 kcal".
            for (MealEntity entity : (Iterable<MealEntity>) iterable) {
                total += entity.calories;
            }
            CoroutineLauncher.listRow(title, names, null, total + " kcal", null, false, null, null, null, null, composer1, 0, 1012);
        } else {
            composer1.U();
        }
        return o66.a;
    }

    /**
     * Draws a padded row holding a weighted text field and a submit button. Both read the same
     * text state captured in capturedA.
     */
    private final Object renderTextInputField(Object scope, Object composer, Object flags) {
        rt3 textState = (rt3) capturedA;
        SubmitTarget target = (SubmitTarget) capturedB;
        i83 layoutScope = (i83) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        layoutScope.getClass();
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            kq3 modifier = ks.I(ks.G(hq3.U, 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            w40 alignment = u6.h0;
            kz4 policy = RowMeasurePolicies.a(new qr(10.0F, true, new h((byte) 2)), alignment, composer1, 54);
            int hashCode = Long.hashCode(composer1.T());
            xa4 context = composer1.l();
            kq3 modifier1 = h03.q(composer1, modifier);
            ComposeUiNodeCompanion.j.getClass();
            composer1.e0();
            if (composer1.S()) {
                composer1.k(o63.M0);
            } else {
                composer1.n0();
            }
            sj3.S(u6.D0, composer1, policy);
            sj3.S(u6.C0, composer1, context);
            Integer integer = hashCode;
            sj3.S(u6.E0, composer1, integer);
            sj3.M(composer1);
            sj3.S(u6.B0, composer1, modifier1);
            String value = (String) textState.getValue();
            // The change handler and the click handler below are built only when O yields j01.a,
            // with no dependency check, so each keeps the states it first captured.
            Object onChange = composer1.O();
            Object empty = j01.a;
            if (onChange == empty) {
                onChange = new px(textState, (byte) 23);
                composer1.k0(onChange);
            }
            // LayoutWeight(1.0F, true) lets the field take the row's spare width beside the
            // button.
            CoroutineLauncher.textField(value, (ef2) onChange, null, vx1.a0(2131690294, composer1), new LayoutWeight(1.0F, true), false, 0, 0, null, null, composer1, 48, 996);
            String label = vx1.a0(2131689921, composer1);
            Object onClick = composer1.O();
            if (onClick == empty) {
                onClick = new vn0(target, textState, (byte) 22);
                composer1.k0(onClick);
            }
            // The enabled argument is the negation of dm5.J0 on the current text. It is read again
            // each time this body runs, so it follows edits.
            CoroutineLauncher.button(label, (cf2) onClick, null, false, !dm5.J0((String) textState.getValue()), null, false, composer1, 3120, 100);
            composer1.p(true);
        } else {
            composer1.U();
        }
        return o66.a;
    }

    /**
     * Draws one row per person, marking those whose id appears in the selected list. A click calls
     * a toggle built from the person and the selected state.
     */
    private final Object renderPersonList(Object scope, Object composer, Object flags) {
        Iterable iterable = (List) capturedA;
        rt3 selected = (rt3) capturedB;
        fw0 box = (fw0) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        box.getClass();
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            int i = 0;
            // i is the zero-based position of each item and next is the following one; it is
            // stored back at the end of the loop.
            for (Object item : iterable) {
                int next = i + 1;
                // i is only negative after the int counter wraps past Integer.MAX_VALUE items;
                // ti3.b0 runs and the null throw ends the body.
                if (i < 0) {
                    ti3.b0();
                    throw null;
                }
                PersonEntity entity = (PersonEntity) item;
                // A divider with a 68-unit inset goes before every person except the first. Three
                // people therefore give two dividers, and each branch passes its own key to a0
                // before the shared p(false).
                if (i > 0) {
                    composer1.a0(-1539839486);
                    CoroutineLauncher.divider(null, 68.0F, composer1, 0, 1);
                } else {
                    composer1.a0(-490353056);
                }
                composer1.p(false);
                List entries = DisplayNames.entries;
                String title = DisplayNames.format(entity.name, entity.relation);
                String subtitle = DetailFormatter.format(entity);
                // An empty detail string is turned into null, so the row receives no subtitle
                // rather than a blank one.
                if (subtitle.length() == 0) subtitle = null;
                // selected holds a List, and membership is tested against entity.id with the
                // list's contains.
                boolean contains = ((List) selected.getValue()).contains(entity.id);
                qy0 content = ae.E(1600120301, new PersonRowAvatar(entity, (byte) 1), composer1);
                // Both checks are always evaluated because the bitwise | does not short-circuit.
                // The handler is rebuilt if either the selected state or this entity differs.
                boolean invalid = composer1.f(selected) | composer1.h(entity);
                Object onClick = composer1.O();
                if (invalid || onClick == j01.a) {
                    onClick = new PersonPickToggle(entity, selected, (byte) 0);
                    composer1.k0(onClick);
                }
                CardRefresher.personRow(title, subtitle, contains, content, (ef2) onClick, composer1, 3072);
                i = next;
            }
        } else {
            composer1.U();
        }
        return o66.a;
    }

    /**
     * Draws the person header only when the person state holds a value; the member count is the
     * current size of the members list.
     */
    private final Object renderPersonDetails(Object scope, Object composer, Object flags) {
        jj5 person = (jj5) capturedB;
        jj5 members = (jj5) capturedA;
        lz4 row = (lz4) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        row.getClass();
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            PersonEntity value = (PersonEntity) person.getValue();
            // A null person draws nothing, but it still uses its own a0 key so the two branches
            // stay apart.
            if (value == null) {
                composer1.a0(-830317068);
            } else {
                composer1.a0(-830317067);
                AppUtils.personHeader(value, ((List) members.getValue()).size(), composer1, 0);
            }
            composer1.p(false);
        } else {
            composer1.U();
        }
        return o66.a;
    }

    /**
     * Shows either the name of the member this person is claimed by, or a clickable prompt. The
     * prompt's handler raises a flag on the dialog state from capturedA.
     */
    private final Object renderClaimStatus(Object scope, Object composer, Object flags) {
        jj5 person = (jj5) capturedB;
        rt3 dialogState = (rt3) capturedA;
        i83 layoutScope = (i83) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        layoutScope.getClass();
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            // claimedMember is asked with the person state's current value, which may be null.
            FamilyMemberEntity entity = AppUtils.claimedMember((PersonEntity) person.getValue(), composer1);
            hq3 root = hq3.U;
            if (entity != null) {
                composer1.a0(1478811536);
                // The member's name fills the formatted string, and the text gets the
                // "claimed-self" tag plus horizontal and vertical padding.
                String text = vx1.b0(2131690187, new Object[]{entity.name}, composer1);
                hy5 style = qy5.c(composer1).f;
                long color = qy5.b(composer1).f;
                mx5.b(text, ti6.Q(ks.G(ks.G(root, 20.0F, 0.0F, 2), 0.0F, 16.0F, 1), "claimed-self"), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 0, 0, 131064);
                composer1.p(false);
            } else {
                composer1.a0(1479031853);
                String text = vx1.a0(2131689930, composer1);
                hy5 style = qy5.c(composer1).f;
                long color = qy5.b(composer1).l;
                kq3 padded = ks.G(root, 20.0F, 0.0F, 2);
                Object onClick = composer1.O();
                // The prompt's handler is built once when O yields j01.a and keeps the dialogState
                // it first captured.
                if (onClick == j01.a) {
                    onClick = new RaiseFlagAction(dialogState, (byte) 24);
                    composer1.k0(onClick);
                }
                // ok3.w wraps the padded modifier with the click handler before the vertical
                // padding is added.
                mx5.b(text, ks.G(ok3.w(padded, false, null, null, (cf2) onClick, 15), 0.0F, 16.0F, 1), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 0, 0, 131064);
                composer1.p(false);
            }
        } else {
            composer1.U();
        }
        return o66.a;
    }

    /**
     * Draws a clickable row whose handler opens the encrypted backup flow with the captured
     * Context and state.
     */
    private final Object renderPermissionRow(Object scope, Object composer, Object flags) {
        Context context = (Context) capturedA;
        rt3 state = (rt3) capturedB;
        i83 layoutScope = (i83) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        layoutScope.getClass();
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            String title = vx1.a0(2131689998, composer1);
            String subtitle = vx1.a0(2131690000, composer1);
            boolean contextChanged = composer1.h(context);
            Object onClick = composer1.O();
            // The handler is rebuilt when h reports a different Context, so it never keeps an
            // older Context.
            if (contextChanged || onClick == j01.a) {
                onClick = new EncryptedBackupOpen(context, state, (byte) 0);
                composer1.k0(onClick);
            }
            CoroutineLauncher.listRow(title, subtitle, null, null, null, true, (cf2) onClick, null, null, null, composer1, 196608, 924);
        } else {
            composer1.U();
        }
        return o66.a;
    }

    /**
     * Kinds 0 to 3 are handled inline, 17 is the family create page's name and the devices to update first (FamilyCreateScreen.kt), 18 is the expenses page's search field (ExpensePieces.kt), 21 the family page's notice that another device removed this one (FamilyContents.kt), and kind 28 (the default) draws the permission row; kinds 22, 27 and the span-style body (copies of library
     * internals) stand in FamilyScreenLambdaCopies, which their creators build directly, and the
     * kinds nothing creates are in FamilyScreenLambdaUnreached. The three arguments are a scope,
     * the composer and change flags.
     */
    @Override
    public final Object g(Object first, Object second, Object third) {
        byte which = kind;
        // 4 is the flag ORed into intValue when f or h reports a changed argument; 2 is used
        // otherwise.
        int changedFlag = 4;
        hq3 root = hq3.U;
        cf2 nodeFactory = o63.M0;
        Object empty = j01.a;
        o66 unit = o66.a;
        Object valueB = capturedB;
        Object valueA = capturedA;
        // Used only in case 1's condition, where zero != 0 is false.
        int zero = 0;
        switch (which) {
            case 0: {
                RoundedShape shape = (RoundedShape) valueA;
                jj5 position = (jj5) valueB;
                k80 constraints = (k80) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                constraints.getClass();
                // When neither bit of mask 6 is set, the caller has not supplied the argument's
                // state, so the body sets it from f on the constraints.
                if ((intValue & 6) == 0) {
                    intValue |= !composer1.f(constraints) ? 2 : changedFlag;
                }
                if (composer1.R(1 & intValue, (intValue & 0x13) != 18)) {
                    // The indicator's width is the available width divided by the tab count. With
                    // a width of 1080 and four tabs, width is 270, and a position value of 2
                    // shifts the indicator by 540.
                    float width = constraints.a() / NavBarContents.tabs.size();
                    // The fill is the theme's e color at 0.07 alpha, drawn inside the captured
                    // rounded shape.
                    BoxLayoutCalls.a(ks.k(ks.o(SizeModifierCalls.p(ly4.f0(root, ((Number) position.getValue()).floatValue() * width, 0.0F), width).d(SizeModifierCalls.b), shape), mv0.b(0.07F, qy5.b(composer1).e), ae.t), composer1, 0);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 1: {
                cf2 onFirst = (cf2) valueA;
                cf2 onSecond = (cf2) valueB;
                fw0 column = (fw0) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                // The ternary gives the same result as case 0's form: it is true exactly when the
                // masked bits differ from 16.
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16 ? true : zero != 0)) {
                    String title = vx1.a0(2131691305, composer1);
                    hy5 style = qy5.c(composer1).d;
                    mx5.b(title, null, qy5.b(composer1).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 0, 0, 131066);
                    h alignment = new h((byte) 2);
                    kz4 policy = RowMeasurePolicies.a(new qr(10.0F, true, alignment), u6.f0, composer1, 6);
                    int hashCode = Long.hashCode(composer1.T());
                    xa4 context = composer1.l();
                    kq3 modifier = h03.q(composer1, root);
                    ComposeUiNodeCompanion.j.getClass();
                    composer1.e0();
                    if (composer1.S()) {
                        composer1.k(nodeFactory);
                    } else {
                        composer1.n0();
                    }
                    sj3.S(u6.D0, composer1, policy);
                    sj3.S(u6.C0, composer1, context);
                    Integer integer = hashCode;
                    sj3.S(u6.E0, composer1, integer);
                    sj3.M(composer1);
                    sj3.S(u6.B0, composer1, modifier);
                    // The two buttons run the captured callbacks: onFirst for the first label and
                    // onSecond for the second. They differ only in the flag and mask values
                    // passed.
                    CoroutineLauncher.button(vx1.a0(2131691306, composer1), onFirst, null, false, false, null, false, composer1, 0, 124);
                    CoroutineLauncher.button(vx1.a0(2131691307, composer1), onSecond, null, false, false, null, false, composer1, 3072, 116);
                    composer1.p(true);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 2: {
                p53 params = (p53) valueA;
                String label = (String) valueB;
                vk visibilityScope = (vk) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                visibilityScope.getClass();
                if (composer1.R(1 & intValue, (intValue & 0x11) != 16)) {
                    // The params are resolved through ParamsResolver before reaching iconBox, and
                    // the label is wrapped as composable content under key 466003968.
                    SharedComponents.iconBox(ParamsResolver.INSTANCE.resolve(params), ae.E(466003968, new rq(label, (byte) 0), composer1), composer1, 48);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 3: {
                InputValue input = (InputValue) valueA;
                String placeholder = (String) valueB;
                Object innerField = first; // the real BasicTextField's inner field, a ComposableLambda (no sf2)
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                innerField.getClass();
                // Same flag handling as case 0, but h tests the inner field itself.
                if ((intValue & 6) == 0) {
                    intValue |= !composer1.h(innerField) ? 2 : changedFlag;
                }
                if (composer1.R(intValue & 1, (intValue & 0x13) != 18)) {
                    nl3 policy = BoxLayoutCalls.c(u6.W, false);
                    int hashCode = Long.hashCode(composer1.T());
                    xa4 context = composer1.l();
                    kq3 modifier = h03.q(composer1, root);
                    ComposeUiNodeCompanion.j.getClass();
                    composer1.e0();
                    if (composer1.S()) {
                        composer1.k(nodeFactory);
                    } else {
                        composer1.n0();
                    }
                    sj3.S(u6.D0, composer1, policy);
                    sj3.S(u6.C0, composer1, context);
                    Integer integer = hashCode;
                    sj3.S(u6.E0, composer1, integer);
                    sj3.M(composer1);
                    sj3.S(u6.B0, composer1, modifier);
                    // The placeholder is drawn only while the input's text is empty; the inner
                    // field is passed to AccessGate.gated in both cases.
                    if (input.text.length() == 0) {
                        composer1.a0(1669230856);
                        hy5 style = qy5.c(composer1).d;
                        mx5.b(placeholder, null, qy5.b(composer1).g, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 0, 0, 131066);
                    } else {
                        composer1.a0(1669272179);
                    }
                    composer1.p(false);
                    // Only bits 0xe of the flags are forwarded with the inner field.
                    AccessGate.gated(intValue & 0xe, innerField, composer1, true);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 16: return renderPersonList(first, second, third);
            case 17: return renderFamilyNameField(first, second, third);
            case 18: return renderTextInputField(first, second, third);
            case 19: return renderMealTotals(first, second, third);
            case 21: return renderAcknowledgeRemoved(first, second, third);
            case 23: return renderPersonDetails(first, second, third);
            case 24: return renderClaimStatus(first, second, third);
            case 26: return applyZoomDelta(first, second, third);
            default: return renderPermissionRow(first, second, third);
        }
    }

    /**
     * Unlike the jj5 constructor above, first goes to capturedA and second to capturedB.
     */
    public FamilyScreenLambda(Object first, Object second, byte which) {
        kind = which;
        capturedA = first;
        capturedB = second;
    }
}
