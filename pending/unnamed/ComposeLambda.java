/*
 * A single TriFunction whose apply branches on the kind byte chosen at construction. Kind 0 turns
 * a modifier into another modifier; kinds 1 and 2, and every other value, emit content and return
 * Unit2.a. Each branch casts captured and the three arguments to the types it expects, so kind
 * must match what was captured. Branches cache built objects in the composer: they read
 * composer.O(), rebuild when an input changed or the slot holds j01.a, and store the new value
 * with k0.
 */
package unnamed;

import java.util.List;

public final class ComposeLambda implements TriFunction {

    public final byte kind;
    public final Object captured;
    public final boolean enabled;

    /**
     * Fixes kind at 2, so apply treats captured as a LazyHolder.
     */
    public ComposeLambda(boolean enabled, LazyHolder lazyFloatHolder) {
        this.kind = 2;
        this.enabled = enabled;
        this.captured = lazyFloatHolder;
    }

    public ComposeLambda(Object captured, boolean enabled, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        byte dispatchKind = this.kind;
        // A slot holding j01.a has no remembered value yet, so comparing against it forces the
        // first build.
        Object changedKey = j01.a;
        Unit2 unit = Unit2.a;
        boolean enabled = this.enabled;
        Object captured = this.captured;

        switch (dispatchKind) {

            case 0: {
                Action action = (Action) captured;
                ComposeModifier modifier = (ComposeModifier) p1;
                ug2 composer = (ug2) p2;
                ((Integer) p3).getClass();

                // Starts a group that composer.p(false) closes just before the return, keeping the
                // two calls paired.
                composer.a0(-196777734);
                long color = ((by5) composer.j(cy5.a)).a;
                // The non-short-circuit | makes every e, f and g call run and record its input,
                // even after an earlier one reports a change.
                boolean changed = composer.e(color) | composer.f(action) | composer.g(enabled);
                Object value = composer.O();
                if (changed || value == changedKey) {
                    value = new ei(color, action, enabled);
                    composer.k0(value);
                }

                ComposeModifier result = fy2.t(modifier, (ef2) value);
                composer.p(false);
                return result;
            }

            case 1: {
                Iterable items = (List) captured;
                ItemScope scopeObj = (ItemScope) p1;
                ug2 composer = (ug2) p2;
                int bitmask = (Integer) p3;

                scopeObj.getClass();
                // R gets bit 0 of bitmask and whether bits 0 and 4 differ from 16: bitmask 16
                // gives 0 and false, 17 gives 1 and true. When R returns false the branch calls U
                // instead of emitting content.
                if (composer.R(bitmask & 1, (bitmask & 17) != 16)) {
                    // Each element must be a g74 whose U field holds the text and V the Action; an
                    // empty list emits nothing.
                    for (Object obj : items) {
                        g74 pair = (g74) obj;
                        String text = (String) pair.U;
                        Action action = (Action) pair.V;

                        boolean changed2 = composer.g(enabled) | composer.f(action);
                        Object value2 = composer.O();
                        // The qm0 is remembered per item and rebuilt only when enabled or that
                        // item's action changes.
                        if (changed2 || value2 == changedKey) {
                            value2 = new qm0(enabled, action, (byte) 0);
                            composer.k0(value2);
                        }

                        CoroutineLauncher.d(text, false, (Action) value2, null, false, null, null, composer, 48, 120);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }

            case 2: {
                LazyHolder lazyHolder = (LazyHolder) captured;
                LayoutScope layoutScope = (LayoutScope) p1;
                ug2 composer = (ug2) p2;
                int bitmask = (Integer) p3;

                layoutScope.getClass();
                if (composer.R(bitmask & 1, (bitmask & 17) != 16)) {
                    qr measurePolicy = new qr(14.0F, true, new Logger2((byte) 2));
                    ew0 policy = StateRememberHelper.remember(measurePolicy, u6.i0, composer, 6);
                    // The composer's T() value is folded to an int with Long.hashCode and written
                    // to the node with the u6.E0 setter below.
                    int compositeKeyHash = Long.hashCode(composer.T());
                    xa4 parentCtx = composer.l();

                    ModifierCompanion modCompanion = ModifierCompanion.U;
                    ComposeModifier composedMod = LayoutBuilder.q(composer, modCompanion);

                    ComposeUiNodeCompanion.j.getClass();
                    // e0 starts the node; k with ComposeNodeDefaults.M0 runs when S() is true,
                    // n0() otherwise, and p(true) at the end of this branch closes it.
                    composer.e0();
                    if (composer.S()) {
                        composer.k(ComposeNodeDefaults.M0);
                    } else {
                        composer.n0();
                    }

                    ComposerSetters.S(u6.D0, composer, policy);
                    ComposerSetters.S(u6.C0, composer, parentCtx);
                    Integer hashObj = compositeKeyHash;
                    ComposerSetters.S(u6.E0, composer, hashObj);
                    ComposerSetters.M(composer);
                    ComposerSetters.S(u6.B0, composer, composedMod);

                    // enabled chooses the node's content; each side opens its own group and closes
                    // it with p(false) before the outer p(true).
                    if (enabled) {
                        composer.a0(-1325079100);
                        // getValue is called only in the enabled branch; the value must be a v22
                        // whose b string fills the formatted resource's argument.
                        Object creditAccount = lazyHolder.getValue();
                        String creditStr = ((v22) creditAccount).b;
                        String label = ComposeSupport.getFormattedString(2131690178, new Object[]{creditStr}, composer);
                        Style2 labelStyle = Theme.c(composer).d;
                        Style2Palette palette = Theme.b(composer);
                        long labelColor = palette.f;

                        ComposeModifier themedMod = Hashes.G(modCompanion, 20.0F, 0.0F, 2);

                        ComposeStateKt.b(label, themedMod, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.a0(1204186339);
                        ComposeUtils.FamilyJoinContent(0, composer);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }

            default: {
                // accountType is read as soon as this branch runs, so captured must be a
                // DebtRecord for any kind other than 0, 1 and 2.
                String accountType = ((DebtRecord) captured).c;
                LayoutScope layoutScope = (LayoutScope) p1;
                ug2 composer = (ug2) p2;
                int bitmask = (Integer) p3;

                layoutScope.getClass();
                if (composer.R(bitmask & 1, (bitmask & 17) != 16)) {
                    int resId;

                    // A "loan" type or enabled gives 2131690885; otherwise "card" gives 2131690897
                    // and any other type 2131690881. For example "card" with enabled false gives
                    // 2131690897, with enabled true 2131690885.
                    if (!LocaleOps.s(accountType, "loan") && !enabled) {
                        if (LocaleOps.s(accountType, "card")) {
                            resId = 2131690897;
                        } else {
                            resId = 2131690881;
                        }
                    } else {
                        resId = 2131690885;
                    }

                    String label = ComposeSupport.getStringRes(resId, composer);
                    CoroutineLauncher.B(label, null, null, null, null, composer, 0, 30);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
