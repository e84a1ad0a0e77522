/*
 * The mode byte picks the behaviour. Modes 0 and 1 forward the stored g65 and ComposableContent to
 * ly4.F or fy2.c. Every other mode, including the 2 set by the two-argument constructor, invokes
 * the content and then may make one u70.b call for each of the values true and false. Those calls
 * happen only when g65 reports j() true, its c0 value is true, and i() returns an h55 whose a and
 * b differ. Every branch returns Unit2.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class ToggleOptionContent implements sf2 {

    public final byte mode;
    public final ComposableContent state;
    public final g65 $state;

    /**
     * This form always takes the default branch of h.
     */
    public ToggleOptionContent(ComposableContent lazyGridState, g65 g65Var) {
        this.mode = 2;
        this.state = lazyGridState;
        this.$state = g65Var;
    }

    /**
     * mode comes from b2, and any value other than 0 or 1 behaves like 2.
     */
    public ToggleOptionContent(g65 g65Var, ComposableContent lazyGridState, int i, byte b2) {
        this.mode = b2;
        this.$state = g65Var;
        this.state = lazyGridState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        byte b2 = this.mode;
        Unit2 unit2 = Unit2.INSTANCE;
        g65 g65Var = this.$state;
        ComposableContent lazyGridState = this.state;
        switch (b2) {
            case 0:
                ug2 composer = (ug2) obj;
                ((Integer) obj2).getClass();
                // Modes 0 and 1 ignore obj2's value and pass the fixed 49 through uy1.U.
                ly4.F(g65Var, lazyGridState, composer, uy1.U(49));
                return unit2;
            case 1:
                ug2 composer2 = (ug2) obj;
                ((Integer) obj2).getClass();
                fy2.c(g65Var, lazyGridState, composer2, uy1.U(49));
                return unit2;
            default:
                ug2 composer3 = (ug2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // R receives bit 0 of obj2 and whether its low two bits differ from 2. For
                // example, obj2 = 2 gives (0, false) and obj2 = 3 gives (1, true). When R returns
                // false, only U runs.
                if (composer3.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    lazyGridState.invoke(composer3, 0);
                    if (g65Var.j() && ((Boolean) g65Var.c0.getValue()).booleanValue()) {
                        h55 hiVar = g65Var.i();
                        boolean z = false;
                        // A null h55, or an a and b that are equal by LocaleOps.areEqual, leaves z
                        // false and falls through to the empty pair at the end.
                        if (hiVar != null && !LocaleOps.areEqual(hiVar.a, hiVar.b)) {
                            z = true;
                        }
                        if (z) {
                            // Each path through this branch calls a0 and p(false) the same number
                            // of times, closing them in reverse order. Keep them paired when
                            // adding or removing a path.
                            composer3.a0(1202520707);
                            // i() is read again instead of reusing hiVar, and a null here still
                            // yields a balanced empty pair.
                            h55 hiVar2 = g65Var.i();
                            if (hiVar2 == null) {
                                composer3.a0(-1376563746);
                                composer3.p(false);
                            } else {
                                composer3.a0(-1376563745);
                                composer3.a0(1202522235);
                                // The loop runs exactly twice, true first and then false.
                                List list = StatementInserter.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                int size = list.size();
                                for (int i = 0; i < size; i++) {
                                    boolean z2 = ((Boolean) list.get(i)).booleanValue();
                                    // The f65 is rebuilt and stored through k0 when g(z2) returns
                                    // true or the slot holds j01.a. Otherwise the object returned
                                    // by O is reused.
                                    boolean zG = composer3.g(z2);
                                    Object objO = composer3.O();
                                    Object credentialHelper = j01.a;
                                    if (zG || objO == credentialHelper) {
                                        objO = new f65(z2, g65Var);
                                        composer3.k0(objO);
                                    }
                                    ProgressListener progressListener = (ProgressListener) objO;
                                    boolean zG2 = composer3.g(z2);
                                    Object objO2 = composer3.O();
                                    if (zG2 || objO2 == credentialHelper) {
                                        // true gets a k55 with byte 0, and false gets one with
                                        // byte 1.
                                        objO2 = z2 ? new k55(g65Var, (byte) 0) : new k55(g65Var, (byte) 1);
                                        composer3.k0(objO2);
                                    }
                                    Action action = (Action) objO2;
                                    // true reads a.a from hiVar2, and false reads b.a.
                                    tv4 textDirection = z2 ? hiVar2.a.a : hiVar2.b.a;
                                    // cursorX stays 0 when i() now returns null, when f gives
                                    // null, or when the layout from js3's c is null. Otherwise it
                                    // is getCursorX on that layout with the g55's b value.
                                    float cursorX = 0.0f;
                                    if (z2) {
                                        h55 hiVar3 = g65Var.i();
                                        if (hiVar3 != null) {
                                            g55 g55Var = hiVar3.a;
                                            js3 js3Var = g65Var.f(g55Var);
                                            if (js3Var != null) {
                                                int i2 = g55Var.b;
                                                px5 textLayoutResult = (px5) js3Var.c.a();
                                                if (textLayoutResult != null) {
                                                    cursorX = ComposeSupportCopies.getCursorX(textLayoutResult, i2);
                                                }
                                            }
                                        }
                                    } else {
                                        h55 hiVar4 = g65Var.i();
                                        if (hiVar4 != null) {
                                            g55 g55Var2 = hiVar4.b;
                                            js3 js3Var2 = g65Var.f(g55Var2);
                                            if (js3Var2 != null) {
                                                int i3 = g55Var2.b;
                                                px5 textLayoutResult2 = (px5) js3Var2.c.a();
                                                if (textLayoutResult2 != null) {
                                                    cursorX = ComposeSupportCopies.getCursorX(textLayoutResult2, i3);
                                                }
                                            }
                                        }
                                    }
                                    p55 p55Var = new p55(action);
                                    boolean z3 = hiVar2.c;
                                    // The o55 handler is cached the same way, keyed by
                                    // h(progressListener). The same progressListener is also the
                                    // key passed to pointerInputKeyed.
                                    boolean zH = composer3.h(progressListener);
                                    Object objO3 = composer3.O();
                                    if (zH || objO3 == credentialHelper) {
                                        objO3 = new o55(progressListener, (byte) 0);
                                        composer3.k0(objO3);
                                    }
                                    u70.b(p55Var, z2, textDirection, z3, 0L, cursorX, PointerInputModifiers.pointerInputKeyed(ModifierCompanion.INSTANCE, progressListener, (PointerInputEventHandler) objO3), composer3, 0);
                                }
                                // These two calls close the pair opened before the loop and the
                                // one opened for the non-null h55.
                                composer3.p(false);
                                composer3.p(false);
                            }
                            composer3.p(false);
                            return unit2;
                        }
                    }
                    // Reached when the u70.b calls are skipped. An empty pair keeps the a0 and p
                    // calls balanced.
                    composer3.a0(-1374590254);
                    composer3.p(false);
                } else {
                    composer3.U();
                }
                return unit2;
        }
    }
}
