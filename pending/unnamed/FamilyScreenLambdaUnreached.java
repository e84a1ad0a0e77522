/*
 * A three-argument callback whose g method switches on a kind byte fixed at construction and casts
 * the two captured values to whatever that kind needs. Every drawing kind, including the helpers
 * for 15 and 25, casts the first argument to a scope, the second to the ug2 composer and the third
 * to int flags. Each then draws only when composer.R agrees and otherwise calls U(). Remembered
 * values follow one pattern: O() reads a slot, a new value is built when the slot holds j01.a or a
 * change check is true, and k0 stores it. Kind 8 forwards to tz1.g, and any unlisted kind returns
 * o66.a.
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

/** Kinds 4-15, 20, 25 of FamilyScreenLambda (26, the photo viewer's zoom, 23, the person page's family actions, 17, the family create page's name, and 21, the family page's removal notice, went back): nothing in the project creates them (25 only from OwnerSyncLambdaUnreached); they wait here until their creators exist. */
public final class FamilyScreenLambdaUnreached implements tf2 {
    /**
     * Chooses the branch of g and is set only by the constructor; values other than 4 to 15, 20
     * and 25 make g return o66.a without reading anything.
     */
    public final byte kind;
    /**
     * Its type depends on kind, and each branch casts it itself, so a value of the wrong type
     * fails with ClassCastException only when g runs for that kind.
     */
    public final Object capturedA;
    /**
     * Cast per kind like capturedA; for example, kind 7 needs a SimpleDateFormat here and kind 13
     * needs an rt3.
     */
    public final Object capturedB;

    /**
     * The byte comes last in the argument list but fills kind, while first and second fill
     * capturedA and capturedB in that order.
     */
    public FamilyScreenLambdaUnreached(Object first, Object second, byte which) {
        kind = which;
        capturedA = first;
        capturedB = second;
    }

    /**
     * Draws the title, a count line only for a positive count, then the list. The e0 call opens a
     * group that the final p(true) closes.
     */
    private final Object renderHeader(Object scope, Object composer, Object flags) {
        // Kind 15 needs capturedA to be an ArrayList and capturedB a w74; the list reaches
        // DocumentExpiryUtils.renderList untouched, after the title and count lines.
        ArrayList list = (ArrayList) capturedA;
        w74 counter = (w74) capturedB;
        i83 layoutScope = (i83) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        // getClass() is called only for its NullPointerException on a null scope; the value is not
        // otherwise used.
        layoutScope.getClass();
        // R gets the lowest bit of changed and whether the 0x11 bits differ from 16: changed 16
        // gives false, while 0 or 17 give true. When R returns false the body is skipped and only
        // U() runs.
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            kq3 modifier = ks.I(ks.G(hq3.U, 20.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 12.0F, 5);
            ew0 policy = ColumnMeasurePolicies.a(new qr(8.0F, true, new h((byte) 2)), u6.i0, composer1, 6);
            // Long.hashCode folds the 64-bit T into an int by XOR-ing its high and low halves; for
            // example, 0x1_0000_0002 gives 3.
            int hashCode = Long.hashCode(composer1.T());
            xa4 context = composer1.l();
            kq3 modifier1 = h03.q(composer1, modifier);
            ComposeUiNodeCompanion.j.getClass();
            composer1.e0();
            // When S() is true the node is made through k with o63.M0; otherwise n0() is called.
            // Both paths then reach the same sj3.S writes and sj3.M.
            if (composer1.S()) {
                composer1.k(o63.M0);
            } else {
                composer1.n0();
            }
            // The writes follow a fixed order: policy, context, the hash, sj3.M, then the
            // modifier. Kinds 7, 9 and 14 repeat the same sequence.
            sj3.S(u6.D0, composer1, policy);
            sj3.S(u6.C0, composer1, context);
            Integer integer = hashCode;
            sj3.S(u6.E0, composer1, integer);
            sj3.M(composer1);
            sj3.S(u6.B0, composer1, modifier1);
            // The title is drawn for every count, including zero; only the count line below
            // depends on counter.g().
            String title = vx1.a0(2131690181, composer1);
            hy5 style = qy5.c(composer1).d;
            mx5.b(title, null, qy5.b(composer1).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 0, 0, 131066);
            // Each branch opens with its own a0 key before the shared p(false), so any added
            // branch needs its own a0.
            if (counter.g() > 0) {
                composer1.a0(1564468851);
                // The count goes to vx1.Q twice, once as its second argument and once as the
                // single element of the format array.
                String countText = vx1.Q(2131623946, counter.g(), new Object[]{counter.g()}, composer1);
                hy5 style1 = qy5.c(composer1).d;
                mx5.b(countText, null, qy5.b(composer1).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style1, composer1, 0, 0, 131066);
            } else {
                composer1.a0(1564564951);
            }
            composer1.p(false);
            // The list follows the optional count line and stays inside the column opened by e0,
            // before p(true) closes it.
            DocumentExpiryUtils.renderList(list, composer1, 0);
            composer1.p(true);
        } else {
            // Reached only when R returned false, so on such a pass the title, count and list are
            // all skipped.
            composer1.U();
        }
        return o66.a;
    }

    // Zoom is kept within 1..5; at 1x the pan offset goes back to zero.

    private final Object renderDeleteRow(Object scope, Object composer, Object flags) {
        // Kind 25 needs a DebtInfo and a ChatNavigator. The row title is read through entry.item,
        // so a null item throws NullPointerException before anything is drawn.
        DebtInfo entry = (DebtInfo) capturedA;
        ChatNavigator navigator = (ChatNavigator) capturedB;
        i83 layoutScope = (i83) scope;
        ug2 composer1 = (ug2) composer;
        int changed = (Integer) flags;
        layoutScope.getClass();
        if (composer1.R(changed & 1, (changed & 0x11) != 16)) {
            String title = entry.item.title;
            String subtitle = vx1.a0(2131690841, composer1);
            // onClick is rebuilt when h(navigator) or h(entry) is true, so it carries the current
            // entry.
            boolean invalid = composer1.h(navigator) | composer1.h(entry);
            Object onClick = composer1.O();
            if (invalid || onClick == j01.a) {
                onClick = new OwnerlessPlanClick(navigator, entry, (byte) 0);
                composer1.k0(onClick);
            }
            // Only the title, subtitle, true and onClick vary. Every other slot is null, and
            // 196608 and 924 are passed as fixed integers.
            CoroutineLauncher.listRow(title, subtitle, null, null, null, true, (cf2) onClick, null, null, null, composer1, 196608, 924);
        } else {
            composer1.U();
        }
        return o66.a;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        byte which = kind;
        int changedFlag = 4;
        // root, nodeFactory, empty and unit are read once here and shared by the branches below.
        hq3 root = hq3.U;
        cf2 nodeFactory = o63.M0;
        Object empty = j01.a;
        o66 unit = o66.a;
        Object valueB = capturedB;
        Object valueA = capturedA;
        // zero supplies the false arm in tests such as (intValue & 0x11) != 16 ? true : zero != 0,
        // and in kind 9 it supplies the 0 for an unset flag.
        int zero = 0;
        switch (which) {
            case 4: {
                // Kind 4 needs a PersonStateEntry and a ChatNavigator; the prompt comes from
                // vx1.b0 with entry.name as its only argument.
                PersonStateEntry entry = (PersonStateEntry) valueA;
                ChatNavigator navigator = (ChatNavigator) valueB;
                i83 column = (i83) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                // When intValue & 0x11 equals 16, the ternary yields zero != 0, which is false, so
                // the test reads the same as the plain comparison that kind 5 uses.
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16 ? true : zero != 0)) {
                    String prompt = vx1.b0(2131689603, new Object[]{entry.name}, composer1);
                    String label = vx1.a0(2131689602, composer1);
                    // Using | instead of || makes both h(navigator) and f(prompt) run on every
                    // pass. A new entry.name therefore yields a handler carrying the new prompt.
                    boolean invalid = composer1.h(navigator) | composer1.f(prompt);
                    Object onClick = composer1.O();
                    if (invalid || onClick == empty) {
                        // The handler receives navigator and the prompt string, not the entry, so
                        // it holds the text computed on the pass that built it.
                        onClick = new mw(navigator, prompt, (byte) 1);
                        composer1.k0(onClick);
                    }
                    CoroutineLauncher.button(label, (cf2) onClick, SizeModifierCalls.c(ks.I(ks.G(root, 20.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F), false, false, null, false, composer1, 3072, 112);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 5: {
                // Kind 5 needs a List and a ChatNavigator; items is not checked here and goes
                // straight to SharedComponents.optionSection.
                List items = (List) valueA;
                ChatNavigator navigator = (ChatNavigator) valueB;
                i83 column = (i83) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                if (composer1.R(1 & intValue, (intValue & 0x11) != 16)) {
                    String title = vx1.a0(2131689678, composer1);
                    String subtitle = vx1.a0(2131689677, composer1);
                    long color = qy5.b(composer1).l;
                    boolean navigatorChanged = composer1.h(navigator);
                    Object onSelect = composer1.O();
                    // Only h(navigator) gates the rebuild. A new items list reaches optionSection
                    // directly on each pass, without touching the remembered handler.
                    if (navigatorChanged || onSelect == empty) {
                        onSelect = new nw(navigator, (byte) 0);
                        composer1.k0(onSelect);
                    }
                    SharedComponents.optionSection(title, subtitle, color, items, (ef2) onSelect, composer1, 0);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 6: {
                // Kind 6 needs a PersonStateEntry and an rt3, and the rt3 becomes the handler's
                // only captured value.
                PersonStateEntry entry = (PersonStateEntry) valueA;
                rt3 dialogState = (rt3) valueB;
                i83 column = (i83) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16 ? true : zero != 0)) {
                    String title = vx1.a0(2131689695, composer1);
                    // The action text depends only on whether entry.measurement is null.
                    String action = vx1.a0(entry.measurement == null ? 2131689749 : 2131689768, composer1);
                    // No change check guards this slot. The handler is built once, when the slot
                    // holds j01.a, so a different dialogState from a later instance at the same
                    // slot is not picked up.
                    Object onClick = composer1.O();
                    if (onClick == empty) {
                        onClick = new i4(dialogState, (byte) 20);
                        composer1.k0(onClick);
                    }
                    // The header gets the title, the chosen action text and onClick; its other
                    // slots are null.
                    CoroutineLauncher.sectionHeader(title, null, action, (cf2) onClick, null, composer1, 3072, 18);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 7: {
                // Kind 7 needs a PersonStateEntry and a SimpleDateFormat, and the format is used
                // only for the recorded and updated dates.
                PersonStateEntry entry = (PersonStateEntry) valueA;
                DateFormat format = (SimpleDateFormat) valueB;
                fw0 column = (fw0) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16)) {
                    Measurement measurement = entry.measurement;
                    // With no measurement, a single line is shown. Otherwise a heading row comes
                    // first, followed by the optional progress, recorded and updated lines.
                    if (measurement == null) {
                        // This key opens the group for the no-measurement text, and the p(false)
                        // right after the text closes it.
                        composer1.a0(52262258);
                        String text = vx1.a0(2131689697, composer1);
                        hy5 style = qy5.c(composer1).d;
                        mx5.b(text, null, qy5.b(composer1).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 0, 0, 131066);
                        composer1.p(false);
                    } else {
                        // note is read before the heading and must be non-null, since
                        // note.length() is called on it further down.
                        String note = measurement.note;
                        // An a0 key that p(false) closes at once keeps this branch's group
                        // separate from the null-measurement one, while the row below stays
                        // outside it.
                        composer1.a0(52357397);
                        composer1.p(false);
                        w40 alignment = u6.h0;
                        kz4 policy = RowMeasurePolicies.a(tr.a, alignment, composer1, 48);
                        int hashCode = Long.hashCode(composer1.T());
                        xa4 context = composer1.l();
                        hq3 root1 = hq3.U;
                        kq3 modifier = h03.q(composer1, root1);
                        ComposeUiNodeCompanion.j.getClass();
                        // Opens the row that p(true) closes after the heading and note, so the
                        // ratio and date lines below are drawn outside the row.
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
                        // The heading choice sits in its own group, which the p(false) closes
                        // before the heading text is drawn.
                        composer1.a0(-1145684191);
                        String label = measurement.label;
                        // An empty label falls back to string resource 2131689699 as the heading.
                        String heading = label.length() == 0 ? vx1.a0(2131689699, composer1) : label;
                        composer1.p(false);
                        hy5 headingStyle = qy5.c(composer1).b;
                        mx5.b(heading, null, qy5.b(composer1).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer1, 0, 0, 131066);
                        // The note line appears only for a non-empty note, prefixed with two
                        // spaces.
                        if (note.length() > 0) {
                            composer1.a0(-1156336236);
                            String noteText = AccessGate.concat("  ", vx1.b0(2131689694, new Object[]{note}, composer1));
                            hy5 style = qy5.c(composer1).d;
                            mx5.b(noteText, null, qy5.b(composer1).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 0, 0, 131066);
                        } else {
                            composer1.a0(-1156239175);
                        }
                        composer1.p(false);
                        composer1.p(true);
                        // A null ratio skips both the summary line and the progress bar, and opens
                        // only the empty 53055765 group.
                        Double ratio = measurement.ratio();
                        if (ratio != null) {
                            composer1.a0(52749206);
                            long color;
                            // The comparisons are strict. Above 0.9 uses color l, above 0.7 up to
                            // 0.9 uses k, and 0.7 or below uses h; for example, 0.95, 0.8 and 0.7
                            // give l, k and h.
                            if (ratio > 0.9) {
                                composer1.a0(832986547);
                                color = qy5.b(composer1).l;
                            } else if (ratio > 0.7) {
                                composer1.a0(832987505);
                                color = qy5.b(composer1).k;
                            } else {
                                composer1.a0(832987891);
                                color = qy5.b(composer1).h;
                            }
                            // This p(false) closes whichever of the three color keys was opened,
                            // so each color branch owns exactly one a0.
                            composer1.p(false);
                            Double value = measurement.value;
                            // value and target are null-checked with getClass only inside the
                            // ratio branch. A non-null ratio with a null value or target ends in a
                            // NullPointerException here.
                            value.getClass();
                            String valueText = SharedComponents.formatNumber(value);
                            Double target = measurement.target;
                            target.getClass();
                            // The summary reads: formatted value, " / ", formatted target, a
                            // space, then unit.
                            String summary = valueText + " / " + SharedComponents.formatNumber(target) + " " + measurement.unit;
                            hy5 style = qy5.c(composer1).d;
                            long textColor = qy5.b(composer1).f;
                            mx5.b(summary, ks.I(root1, 0.0F, 8.0F, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 48, 0, 131064);
                            // The bar takes ratio as a float, so 0.85 becomes 0.85F, and it reuses
                            // the color chosen above. ratio is not clamped here, so a value above
                            // 1 reaches the bar as is.
                            CoroutineLauncher.progressBar((float) ratio.doubleValue(), ks.I(root1, 0.0F, 8.0F, 0.0F, 0.0F, 13), color, composer1, 48, 0);
                            // Closes the 52749206 group opened for a non-null ratio.
                            composer1.p(false);
                        } else {
                            composer1.a0(53055765);
                            composer1.p(false);
                        }
                        Number recordedAt = measurement.recordedAt;
                        // recordedAt and updatedAt are each optional, and a null one adds no line.
                        // Both are read as epoch milliseconds and formatted with the captured
                        // format.
                        if (recordedAt == null) {
                            composer1.a0(53080409);
                        } else {
                            composer1.a0(53080410);
                            Object[] args = new Object[1];
                            // For a Double, longValue truncates toward zero, so 1000.9 becomes
                            // 1000 milliseconds.
                            long millis = recordedAt.longValue();
                            (args[0] = format.format(new Date(millis))).getClass();
                            String text = vx1.b0(2131689703, args, composer1);
                            hy5 style = qy5.c(composer1).f;
                            long textColor = qy5.b(composer1).f;
                            mx5.b(text, ks.I(root1, 0.0F, 8.0F, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 48, 0, 131064);
                        }
                        // Closes whichever of the keys 53080409 or 53080410 was opened, which
                        // keeps one group per branch.
                        composer1.p(false);
                        Number updatedAt = measurement.updatedAt;
                        if (updatedAt == null) {
                            composer1.a0(53254009);
                        } else {
                            composer1.a0(53254010);
                            Object[] args = new Object[1];
                            // Converted the same way as recordedAt; the updated line passes 4.0F
                            // to ks.I where the recorded line passes 8.0F.
                            long millis = updatedAt.longValue();
                            (args[0] = format.format(new Date(millis))).getClass();
                            String text = vx1.b0(2131689701, args, composer1);
                            hy5 style = qy5.c(composer1).f;
                            long textColor = qy5.b(composer1).f;
                            mx5.b(text, ks.I(root1, 0.0F, 4.0F, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 48, 0, 131064);
                        }
                        // Closes the group of the updated line, the last of the optional lines
                        // after the row.
                        composer1.p(false);
                    }
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 8: {
                // Kind 8 draws nothing: it passes capturedA as an ef2, capturedB, and the third
                // argument as a t51 to tz1.g. The first argument is still cast to Throwable, so
                // any other type throws ClassCastException, and the second argument is ignored.
                ef2 onUndelivered = (ef2) valueA;
                Throwable error = (Throwable) first;
                tz1.g(onUndelivered, valueB, (t51) third);
                return unit;
            }
            case 9: {
                // Kind 9 needs a Context and an ef2. The context goes into the link handler and
                // onChoice into both buttons.
                Context context = (Context) valueA;
                ef2 onChoice = (ef2) valueB;
                fw0 column = (fw0) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                // Fills the mask-6 bits with 4 when f(column) is true and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer1.f(column) ? 4 : 2;
                }
                // This test uses mask 0x13 against 18, so the bits written above count. intValue
                // 16 becomes 18 when f(column) is false and passes false to R, but becomes 20 when
                // f(column) is true and passes true.
                if (composer1.R(intValue & 1, (intValue & 0x13) != 18)) {
                    String title = vx1.a0(2131689988, composer1);
                    hy5 style = qy5.c(composer1).d;
                    mx5.b(title, null, qy5.b(composer1).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 0, 0, 131066);
                    // This key wraps the bullet loop, and the p(false) after the loop closes it,
                    // so the three lines share one group.
                    composer1.a0(-1818467813);
                    // Three bullet lines are drawn in the listed order, each prefixed with "· ".
                    Iterator iterator = ti3.P(new String[]{vx1.a0(2131689990, composer1), vx1.a0(2131689991, composer1), vx1.a0(2131689992, composer1)}).iterator();
                    while (iterator.hasNext()) {
                        String bullet = AccessGate.concat("· ", (String) iterator.next());
                        hy5 bulletStyle = qy5.c(composer1).f;
                        mx5.b(bullet, null, qy5.b(composer1).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bulletStyle, composer1, 0, 0, 131066);
                    }
                    composer1.p(false);
                    String link = vx1.a0(2131689993, composer1);
                    hy5 linkStyle = qy5.c(composer1).f;
                    long linkColor = qy5.b(composer1).h;
                    // onLink is rebuilt when the 0xe bits equal 4, which is the value written
                    // above when f(column) was true, or when h(context) is true.
                    int invalid = ((intValue & 0xe) == 4 ? 1 : zero) | (composer1.h(context) ? 1 : 0);
                    Object onLink = composer1.O();
                    if (invalid != 0 || onLink == empty) {
                        // The link handler captures both column and context, and the test above
                        // covers both of them.
                        onLink = new dj0(column, context, (byte) 1);
                        composer1.k0(onLink);
                    }
                    cf2 onLinkClick = (cf2) onLink;
                    hq3 root1 = hq3.U;
                    mx5.b(link, ok3.w(root1, false, null, null, onLinkClick, 15), linkColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, linkStyle, composer1, 0, 0, 131064);
                    h alignment = new h((byte) 2);
                    kz4 policy = RowMeasurePolicies.a(new qr(10.0F, true, alignment), u6.f0, composer1, 6);
                    int hashCode = Long.hashCode(composer1.T());
                    xa4 context1 = composer1.l();
                    kq3 modifier = h03.q(composer1, root1);
                    ComposeUiNodeCompanion.j.getClass();
                    // Opens the row for the two buttons, which the p(true) at the end of this
                    // branch closes.
                    composer1.e0();
                    if (composer1.S()) {
                        composer1.k(nodeFactory);
                    } else {
                        composer1.n0();
                    }
                    sj3.S(u6.D0, composer1, policy);
                    sj3.S(u6.C0, composer1, context1);
                    Integer integer = hashCode;
                    sj3.S(u6.E0, composer1, integer);
                    sj3.M(composer1);
                    sj3.S(u6.B0, composer1, modifier);
                    String accept = vx1.a0(2131689987, composer1);
                    // f(onChoice) is checked separately for each button's slot, so both slots are
                    // rebuilt when that check is true.
                    boolean acceptChanged = composer1.f(onChoice);
                    Object onAccept = composer1.O();
                    if (acceptChanged || onAccept == empty) {
                        // Accept and decline both wrap onChoice and differ only in the byte given
                        // to FixedValueCallback: 8 and 9.
                        onAccept = new FixedValueCallback(onChoice, (byte) 8);
                        composer1.k0(onAccept);
                    }
                    // Only the accept button gets LayoutWeight(1.0F, true); the decline button
                    // passes null in the same slot.
                    CoroutineLauncher.button(accept, (cf2) onAccept, new LayoutWeight(1.0F, true), false, false, null, false, composer1, 0, 120);
                    String decline = vx1.a0(2131689989, composer1);
                    boolean declineChanged = composer1.f(onChoice);
                    Object onDecline = composer1.O();
                    if (declineChanged || onDecline == empty) {
                        onDecline = new FixedValueCallback(onChoice, (byte) 9);
                        composer1.k0(onDecline);
                    }
                    CoroutineLauncher.button(decline, (cf2) onDecline, null, false, false, null, false, composer1, 3072, 116);
                    composer1.p(true);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 10: {
                String base = (String) valueA;
                w74 count = (w74) valueB;
                // Kind 10 needs a String and a w74, and it draws a single text line from base plus
                // the optional count suffix.
                vk visibilityScope = (vk) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                visibilityScope.getClass();
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16)) {
                    String suffix;
                    // The count suffix is added only from 5 upward. Below that, base is appended
                    // with an empty suffix.
                    if (count.g() >= 5) {
                        composer1.a0(1224184202);
                        // For a count of 5, the suffix comes from vx1.b0 with 5 as its single
                        // argument; count.g() is read again for this call.
                        suffix = vx1.b0(2131689880, new Object[]{count.g()}, composer1);
                        composer1.p(false);
                    } else {
                        composer1.a0(-704945182);
                        composer1.p(false);
                        suffix = "";
                    }
                    String text = AccessGate.append(base, suffix);
                    hy5 style = qy5.c(composer1).f;
                    long color = qy5.b(composer1).g;
                    mx5.b(text, ks.I(hq3.U, 6.0F, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, style, composer1, 48, 24960, 110584);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 11: {
                // Kind 11 needs a SectionKind and an ArrayList. Only the list's size is used, and
                // it is read on each pass that R lets through.
                SectionKind section = (SectionKind) valueA;
                ArrayList list = (ArrayList) valueB;
                i83 column = (i83) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16 ? true : zero != 0)) {
                    // The header reads the label, " · " and the list size, such as "<label> · 3"
                    // for three entries.
                    CoroutineLauncher.sectionHeader(SectionLabels.label(section, composer1) + " · " + list.size(), null, null, null, null, composer1, 0, 30);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 12: {
                // Kind 12 needs an ef2 builder and a ContentGroupStyle. The builder fills a
                // remembered ContentGroup, which is then rendered with groupStyle.
                ef2 builder = (ef2) valueA;
                ContentGroupStyle groupStyle = (ContentGroupStyle) valueB;
                fw0 column = (fw0) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                // Unlike the other kinds, column is neither null-checked nor used here.
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16)) {
                    Object remembered = composer1.O();
                    // The group is made once, when the slot holds j01.a, and later passes reuse
                    // that same instance.
                    if (remembered == empty) {
                        remembered = new ContentGroup();
                        composer1.k0(remembered);
                    }
                    ContentGroup group = (ContentGroup) remembered;
                    // The group instance is kept across passes, so its items are cleared before
                    // builder refills it. Without the clear, items from earlier passes would stay
                    // in the list.
                    group.items.clear();
                    // The builder's return value is ignored; only the changes it makes to group
                    // matter.
                    builder.l(group);
                    group.render(groupStyle, composer1, 0);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 13: {
                // Kind 13 needs a ConsentHandler and an rt3. Both go to the agree handler, while
                // the decline handler takes only the rt3.
                ConsentHandler consent = (ConsentHandler) valueA;
                rt3 dialogState = (rt3) valueB;
                fw0 column = (fw0) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16 ? true : zero != 0)) {
                    String message = vx1.a0(2131691077, composer1);
                    hy5 style = qy5.c(composer1).d;
                    mx5.b(message, null, qy5.b(composer1).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 0, 0, 131066);
                    String agree = vx1.a0(2131691076, composer1);
                    boolean consentChanged = composer1.h(consent);
                    Object onAgree = composer1.O();
                    // onAgree is rebuilt when h(consent) is true. onDecline is built once and then
                    // kept.
                    if (consentChanged || onAgree == empty) {
                        onAgree = new vn0(consent, dialogState, (byte) 5);
                        composer1.k0(onAgree);
                    }
                    // Only the agree button is passed through ti6.Q with the "consent-agree"
                    // string; both buttons build their modifier from SizeModifierCalls.c(root,
                    // 1.0F).
                    CoroutineLauncher.button(agree, (cf2) onAgree, ti6.Q(SizeModifierCalls.c(root, 1.0F), "consent-agree"), false, false, null, false, composer1, 384, 120);
                    String decline = vx1.a0(2131691078, composer1);
                    Object onDecline = composer1.O();
                    if (onDecline == empty) {
                        onDecline = new PopupVisibilityClick(dialogState, (byte) 6);
                        composer1.k0(onDecline);
                    }
                    CoroutineLauncher.button(decline, (cf2) onDecline, SizeModifierCalls.c(root, 1.0F), false, false, null, false, composer1, 3504, 112);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 14: {
                // Kind 14 needs a String, which may be null, and a qy0 whose g draws the body.
                String title = (String) valueA;
                qy0 content = (qy0) valueB;
                fw0 column = (fw0) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16)) {
                    hq3 root1 = hq3.U;
                    kq3 modifier = ks.I(ks.G(ti6.T(ti6.T(ok3.e0(SizeModifierCalls.c(root1, 1.0F), ok3.a0(composer1), true), ti6.v), ti6.w), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 20.0F, 7);
                    h alignment = new h((byte) 2);
                    ew0 policy = ColumnMeasurePolicies.a(new qr(14.0F, true, alignment), u6.i0, composer1, 6);
                    int hashCode = Long.hashCode(composer1.T());
                    xa4 context = composer1.l();
                    kq3 modifier1 = h03.q(composer1, modifier);
                    ComposeUiNodeCompanion.j.getClass();
                    // Opens the column that p(true) closes after content.g, so the heading and the
                    // content both sit inside it.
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
                    sj3.S(u6.B0, composer1, modifier1);
                    // A null title adds no heading, while content is always drawn after it.
                    if (title != null) {
                        composer1.a0(-734452825);
                        hy5 style = qy5.c(composer1).b;
                        long color = qy5.b(composer1).e;
                        mx5.b(title, ks.I(root1, 0.0F, 4.0F, 0.0F, 4.0F, 5), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer1, 48, 0, 131064);
                    } else {
                        composer1.a0(-734356725);
                    }
                    composer1.p(false);
                    // content.g receives fw0.a, the composer and the fixed flags 6, not this
                    // call's column or intValue.
                    Integer integer1 = 6;
                    content.g(fw0.a, composer1, integer1);
                    composer1.p(true);
                } else {
                    composer1.U();
                }
                return unit;
            }
            case 15: return renderHeader(first, second, third);
            case 20: {
                // Kind 20 needs an AppServices and a jj5 whose value must be a ScreenState, or the
                // cast below throws.
                AppServices services = (AppServices) valueA;
                jj5 screenState = (jj5) valueB;
                i83 column = (i83) first;
                ug2 composer1 = (ug2) second;
                int intValue = (Integer) third;
                column.getClass();
                if (composer1.R(intValue & 1, (intValue & 0x11) != 16)) {
                    String notice = ((ScreenState) screenState.getValue()).notice;
                    boolean servicesChanged = composer1.h(services);
                    Object onClick = composer1.O();
                    // onClick is rebuilt when h(services) is true. The notice text is read from
                    // the current screen state on every pass.
                    if (servicesChanged || onClick == empty) {
                        onClick = new ep(services, (byte) 4);
                        composer1.k0(onClick);
                    }
                    // The banner gets the notice read on this pass and the remembered onClick.
                    CardRefresher.noticeBanner(notice, (cf2) onClick, composer1, 0);
                } else {
                    composer1.U();
                }
                return unit;
            }
            // Kind 25 goes to renderDeleteRow, just as kind 15 goes to renderHeader above.
            case 25: return renderDeleteRow(first, second, third);
            // Unlisted kinds, such as 16 to 19 or 21 to 24, return unit without casting any
            // argument or captured value.
            default: return unit;
        }
    }
}
