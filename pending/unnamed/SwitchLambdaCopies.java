package unnamed;

import ai.welneren.data.db.MoodEntity;
import ai.welneren.data.db.NoteEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.PlanEntryEntity;
import ai.welneren.data.db.ProfileEntryEntity;
import ai.welneren.data.db.ReminderEntity;
import ai.welneren.data.db.SyncDeviceEntity;
import ai.welneren.data.settings.CustomProvider;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

// The library internals the first build merged into SwitchLambda (Compose's pull-refresh layer, semantics, navigation controller, offset and placement nodes, pointer interop, recomposer shutdown, scrollable, text selection and its copy to the clipboard): nothing in the app creates these kinds, and no join reaches their internal fields; they wait in pending/ (README).
public final class SwitchLambdaCopies implements ef2 {
    public final byte switchField;
    public final Object captured0;
    public final Object captured1;

    public SwitchLambdaCopies(Object captured0, Object captured1, byte switchField) {
        this.switchField = switchField;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object l(Object p1) {
        // Most cases return o66.a. Cases 3, 10, 17, 18 and 23 return the insert adapter's result
        // instead, and some error paths return null.
        switch (switchField) {
            case 1: {
                String description = (String) captured0;
                cf2 callback = (cf2) captured1;
                t75 semantics = (t75) p1;
                q75.p(semantics, 1.0F);
                q75.e(semantics, description);
                ep3 action = new ep3(callback, (byte) 0);
                semantics.a(f75.b, new h2(null, action));
                return o66.a;
            }
            case 2: {
                SheetStateHolder owner = (SheetStateHolder) captured0;
                uj animatable = (uj) captured1;
                fx4 layer = (fx4) p1;
                // The guard skips the update when either value is NaN or the height is zero,
                // because the height is a divisor. For example, offset 10 and height 40 give (10 +
                // 40) / 40 = 1.25.
                float offset = ((v74) owner.d.k).g();
                // the low 32 bits of the packed size hold the height
                float height = Float.intBitsToFloat((int) (0xffffffffL & layer.d()));
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                    float fraction = ((Number) animatable.d()).floatValue();
                    layer.s(ModalBottomSheets.d(layer, fraction));
                    layer.w(ModalBottomSheets.e(layer, fraction));
                    layer.H(m02.A(0.5F, (offset + height) / height));
                }
                return o66.a;
            }
            case 4: {
                hs3 owner = (hs3) captured0;
                b85 key = (b85) captured1;
                owner.c.add(new es3(key, p1));
                return o66.a;
            }
            case 5: {
                iv3 destination = (iv3) captured0;
                cv3 controller = ((ov3) captured1).b;
                yv3 options = (yv3) p1;
                z50 animations = options.a;
                // Both animation fields are reset to 0 on every call, whether or not the branch
                // below runs.
                animations.V = 0;
                animations.W = 0;
                if (destination instanceof kv3) {
                    Iterator hierarchy = tz1.x(destination).iterator();
                    iv3 current;
                    iv3 currentDestination;
                    // This walks the destination's hierarchy until one element equals the current
                    // destination's W. If a match is found, the options are left untouched. If the
                    // hierarchy runs out, the graph is consulted instead.
                    do {
                        if (!hierarchy.hasNext()) {
                            kv3 graph = controller.c;
                            if (graph != null) {
                                // Only the last element of the sequence is kept. An empty sequence
                                // reports through ey4.j and returns null, and a missing graph
                                // reports through h.u and returns null.
                                Iterator nodes = SequenceHelpers.U(new lu3((byte) 16), graph).iterator();
                                if (nodes.hasNext()) {
                                    Object last = nodes.next();
                                    while (nodes.hasNext()) {
                                        last = nodes.next();
                                    }
                                    options.d = ((iv3) last).V.b;
                                    options.f = false;
                                    options.g = true;
                                    // This leaves the do-while loop once the options are set, so
                                    // the call still returns o66.a.
                                    break;
                                }
                                ey4.j("Sequence is empty.");
                                return null;
                            }
                            h.u("You must call setGraph() before calling getGraph()");
                            return null;
                        }
                        current = (iv3) hierarchy.next();
                        currentDestination = controller.g();
                    } while (!i03.s(current, currentDestination != null ? currentDestination.W : null));
                }
                return o66.a;
            }
            case 6: {
                lr owner = (lr) captured0;
                pv3 entry = (pv3) captured1;
                lr.d(owner, entry);
                return new e7(entry, (byte) 14);
            }
            case 8: {
                ov3 navController = (ov3) captured0;
                oc3 lifecycleOwner = (oc3) captured1;
                cv3 controller = navController.b;
                f3 observer = controller.r;
                // The observer is moved only when the owner changes. It is removed from the
                // previous owner's lifecycle before being added to the new one, so it is never
                // registered on both.
                if (!lifecycleOwner.equals(controller.n)) {
                    oc3 previous = controller.n;
                    if (previous != null) {
                        b01 lifecycle = previous.i();
                        if (lifecycle != null) {
                            lifecycle.q(observer);
                        }
                    }
                    controller.n = lifecycleOwner;
                    lifecycleOwner.i().a(observer);
                }
                return new lh((byte) 2);
            }
            case 9: {
                a23 job = (wi5) captured0;
                lm4 owner = (lm4) captured1;
                f31 value = (f31) p1;
                // The job's j(null) is called before the value reaches the owner.
                job.j(null);
                owner.d(value);
                return o66.a;
            }
            case 11: {
                o04 node = (o04) captured0;
                mc4 placeable = (mc4) captured1;
                lc4 scope = (lc4) p1;
                // Case 13 repeats this logic with m0 as the flag. Both coordinates go through
                // scope.T before placement.
                boolean relative = node.k0;
                float x = node.i0;
                if (relative) {
                    lc4.k(scope, placeable, scope.T(x), scope.T(node.j0));
                } else {
                    scope.h(placeable, scope.T(x), scope.T(node.j0), 0.0F);
                }
                return o66.a;
            }
            case 12: {
                r04 node = (r04) captured0;
                mc4 placeable = (mc4) captured1;
                lc4 scope = (lc4) p1;
                // The packed long keeps x in the high 32 bits and y in the low 32 bits. For
                // example, 0x0000000A_00000014 gives x = 10 and y = 20.
                long offset = ((vy2) node.i0.l(scope)).a;
                if (node.j0) {
                    lc4.l(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                } else {
                    lc4.p(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return o66.a;
            }
            case 13: {
                c64 node = (c64) captured0;
                mc4 placeable = (mc4) captured1;
                lc4 scope = (lc4) p1;
                boolean relative = node.m0;
                float x = node.i0;
                if (relative) {
                    lc4.k(scope, placeable, scope.T(x), scope.T(node.j0));
                } else {
                    scope.h(placeable, scope.T(x), scope.T(node.j0), 0.0F);
                }
                return o66.a;
            }
            case 15: {
                jj5 state = (rt3) captured0;
                ArrayList placeables = (ArrayList) captured1;
                lc4 scope = (lc4) p1;
                se placeAll = new se(placeables, (byte) 2);
                // U is true only while placeAll runs and is cleared right after. The state is then
                // read, and its value is discarded.
                scope.U = true;
                placeAll.l(scope);
                scope.U = false;
                state.getValue();
                return o66.a;
            }
            case 19: {
                lr filter = (lr) captured0;
                yh4 handler = (yh4) captured1;
                MotionEvent event = (MotionEvent) p1;
                // 0 is ACTION_DOWN: the first event decides whether the gesture is dispatched
                if (event.getActionMasked() == 0) {
                    // Only the down event's boolean result sets V. For later events the handler is
                    // still called, but its result is ignored.
                    filter.V = ((Boolean) ((fj) handler.g()).l(event)).booleanValue() ? xh4.Dispatching : xh4.NotDispatching;
                } else {
                    ((fj) handler.g()).l(event);
                }
                return o66.a;
            }
            case 22: {
                lr4 recomposer = (lr4) captured0;
                Throwable cause = (Throwable) captured1;
                Throwable error = (Throwable) p1;
                // The whole shutdown runs while holding recomposer.c. A cancellation error is
                // never attached to the cause, and any other error is passed to ik6.a together
                // with it. A null cause is stored as null.
                synchronized (recomposer.c) {
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ik6.a(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    recomposer.e = cause;
                    mj5 state = recomposer.u;
                    kr4 shutDown = kr4.ShutDown;
                    // The state moves to ShutDown only after e has been set, so a reader of
                    // ShutDown sees the final cause.
                    state.k(null, shutDown);
                }
                return o66.a;
            }
            case 25: {
                m35 scroller = (m35) captured0;
                o35 state = (o35) captured1;
                hn1 delta = (hn1) p1;
                // The offset is negated when delta.b is set. Its component is taken as 1 for
                // Horizontal and 2 otherwise.
                float sign = delta.b ? -1.0F : 1.0F;
                long offset = delta.a;
                scroller.a(1, k04.g(sign, state.d == w34.Horizontal ? k04.a(0.0F, 1, offset) : k04.a(0.0F, 2, offset)));
                return o66.a;
            }
            case 27: {
                g65 manager = (g65) captured0;
                ef2 onChange = (ef2) captured1;
                h55 value = (h55) p1;
                // The manager is updated before onChange is notified.
                manager.o(value);
                onChange.l(value);
                return o66.a;
            }
            case 28: {
                g65 manager = (g65) captured0;
                Context context = (Context) captured1;
                uu5 menu = (uu5) p1;
                menu.a();
                ct3 items = menu.a;
                boolean canCopy = manager.k();
                k55 copyAction = new k55(manager, (byte) 7);
                Resources resources = context.getResources();
                i65 copyItem = new i65(copyAction, null, (byte) 0);
                // The copy entry is added only when manager.k() returns true.
                if (canCopy) {
                    Object key = ks.H;
                    String label = resources.getString(android.R.string.copy);
                    items.a(new dv5(key, label, android.R.attr.actionModeCopyDrawable, copyItem));
                }
                p65 selection = manager.U;
                ArrayList selected = selection.e(manager.m());
                // "select all" is only offered while some non-empty text is not fully selected
                boolean allSelected = true;
                // Texts of length zero are skipped. So an empty list, or one holding only empty
                // texts, leaves allSelected true, and the select-all entry is then omitted.
                if (!selected.isEmpty()) {
                    int size = selected.size();
                    for (int index = 0; index < size; index++) {
                        js3 selectable = (js3) selected.get(index);
                        ol text = selectable.e();
                        if (text.V.length() != 0) {
                            h55 range = (h55) selection.a().e(selectable.a);
                            // The absolute distance between the two ends is compared with the text
                            // length. A reversed range 5..0 on a 5-character text therefore counts
                            // as fully selected.
                            if (range == null || Math.abs(range.a.b - range.b.b) != text.V.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                k55 selectAllDone = new k55(manager, (byte) 8);
                k55 selectAllAction = new k55(manager, (byte) 9);
                Resources resources1 = context.getResources();
                i65 selectAllItem = new i65(selectAllAction, selectAllDone, (byte) 0);
                if (!allSelected) {
                    Object key = ks.J;
                    String label = resources1.getString(android.R.string.selectAll);
                    items.a(new dv5(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                }
                menu.a();
                return o66.a;
            }
            case 26: {
                d61 scope = (d61) captured0;
                rr0 receiver = (rr0) captured1;
                ol text = (ol) p1;
                // UNDISPATCHED starts the coroutine in the caller's thread, where it runs until
                // its first suspension.
                f24.i0(scope, null, g61.UNDISPATCHED, new wc1(receiver, text, null, (byte) 24), 1);
                return o66.a;
            }
            default:
                throw new IllegalStateException("kind not copied here");
        }
    }
}
