/*
 * Draws a switch in two stages. renderSwitchTrack folds its arguments into dirty bits, fills in
 * defaulted arguments, takes the interaction source from the composer's slot, adds a toggle
 * modifier only when onCheckedChange is non-null, sizes the modifier and calls renderSwitchThumb
 * with the bits repacked to that method's layout. renderSwitchThumb chooses track, thumb and
 * border colors from enabled and checked and emits a track node holding a thumb node. Each method
 * ends by giving recomposeScope a lambda built from its own arguments.
 */
package unnamed;

public abstract class SwitchComposables {
    public static final float paddingStart = DatabaseHelper.G;
    public static final float paddingEnd = DatabaseHelper.P;
    public static final float spacingStart = DatabaseHelper.M;
    public static final float spacingEnd = DatabaseHelper.J;
    /**
     * Half of spacingEnd minus paddingStart, computed once when the class loads.
     */
    public static final float spacing = (SwitchComposables.spacingEnd - SwitchComposables.paddingStart) / 2.0F;
    public static final ng5 noOpTransform = new ng5(0);

    public static final void renderSwitchTrack(boolean checked, ef2 onCheckedChange, ComposeModifier modifier, boolean enabled, tp5 colors, ug2 composer, int changed, int defaults) {
        composer.c0(-263339167);
        int dirty;
        // Each argument owns a 3-bit slot starting at bit 1: checked uses bits 1-2,
        // onCheckedChange 4-5, enabled 13-14, colors 16-17. A slot the caller left at 0 is asked
        // of the composer and set to the higher value (4, 32, 16384, 131072) when the call returns
        // true, else the lower.
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        // 0xd80 sets bits 7-8 and 10-11 to 3 without asking the composer; when bit 0x10 of
        // defaults marks enabled as defaulted, 0x6d80 also fills enabled's bits 13-14 the same
        // way.
        int dirty2 = dirty | 0xd80;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0x6d80;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.g(enabled) ? 16384 : 8192;
        }
        int dirty3 = ((0x30000 & changed) == 0 ? dirty2 | (composer.f(colors) ? 131072 : 65536) : dirty2) | 0x180000;
        boolean defaultEnabled = true;
        ComposeModifier actualModifier;
        // Masking with 0x92493 keeps bit 0 and the low bit of every slot; the result equals 599186
        // only when bit 0 is clear and each slot has its low bit set, e.g. every queried call
        // returned false, and then R receives false.
        if (composer.R(dirty3 & 1, (0x92493 & dirty3) != 599186)) {
            composer.W();
            ComposeModifier toggleModifier = ModifierCompanion.U;
            // Bit 1 of changed with composer.A() false keeps the caller's modifier; otherwise
            // enabled becomes true if defaulted and the modifier becomes ModifierCompanion.U.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                actualModifier = modifier;
            } else {
                enabled = enabledDefault == 0 ? enabled : defaultEnabled;
                actualModifier = toggleModifier;
            }
            composer.q();
            composer.a0(1768604058);
            Object cached = composer.O();
            ModifierSpec interactionSource = (ModifierSpec) (cached == j01.a ? HashUtils.h(composer) : cached);
            composer.p(false);
            if (onCheckedChange != null) {
                zp2 indication = lz2.a;
                toggleModifier = STimeUnit2.c0(checked, interactionSource, enabled, new yx4(2), onCheckedChange);
            }
            ComposeModifier sizedModifier = SizeModifiers.i(SizeModifiers.t(actualModifier.d(toggleModifier), 2), spacingStart, spacingEnd);
            zb5 thumbShape = gc5.a(DatabaseHelper.E, composer);
            // The shifts move slots into renderSwitchThumb's layout: checked bits 1-3 go to 4-6,
            // enabled 13-15 to 7-9, colors 16-18 to 10-12, and the filled bits 10-12 to 13-15, so
            // the thumb never asks about its null argument.
            int shiftedUp = dirty3 << 3;
            int shiftedDown = dirty3 >> 6;
            renderSwitchThumb(sizedModifier, checked, enabled, colors, interactionSource, thumbShape, composer, shiftedUp & 0xe000 | (shiftedDown & 0x1c00 | (shiftedUp & 0x70 | shiftedDown & 0x380)));
        } else {
            composer.U();
            actualModifier = modifier;
        }
        hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // The lambda gets the caller's changed and defaults, not the computed dirty bits,
            // along with the resolved modifier and enabled.
            recomposeScope.d(new up5(checked, onCheckedChange, actualModifier, enabled, colors, changed, defaults));
        }
    }

    public static final void renderSwitchThumb(ComposeModifier modifier, boolean checked, boolean enabled, tp5 colors, ModifierSpec interactionSource, zb5 thumbShape, ug2 composer, int changed) {
        composer.c0(-670917213);
        int dirty;
        // Same slot scheme with seven slots: modifier, checked, enabled, colors, the null
        // argument, interactionSource, thumbShape.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(thumbShape) ? 1048576 : 524288;
        }
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Colors follow enabled, then checked: track b/f when enabled and j/n when not; thumb
            // a/e and i/m; border c/g and k/o, the first of each pair for checked.
            long trackColor = enabled ? checked ? colors.b : colors.f : checked ? colors.j : colors.n;
            long thumbColor;
            if (enabled) {
                if (checked) {
                    thumbColor = colors.a;
                } else {
                    thumbColor = colors.e;
                }
            } else if (checked) {
                thumbColor = colors.i;
            } else {
                thumbColor = colors.m;
            }
            zb5 trackShape = gc5.a(DatabaseHelper.L, composer);
            float borderWidth = DatabaseHelper.K;
            long borderColor;
            if (enabled) {
                borderColor = checked ? colors.c : colors.g;
            } else {
                borderColor = checked ? colors.k : colors.o;
            }
            ComposeModifier trackModifier = Hashes.k(LayoutBuilder.e(modifier, borderWidth, borderColor, trackShape), trackColor, trackShape);
            ColumnLayout measurePolicy = ColumnLayouts.c(ActivityLifecycleState.W, false);
            int keyHash = Hashes.x(composer);
            xa4 locals = composer.l();
            ComposeModifier materialized = LayoutBuilder.q(composer, trackModifier);
            ComposeUiNodeCompanion.j.getClass();
            composer.e0();
            boolean inserting = composer.S();
            cf2 nodeFactory = ComposeNodeDefaults.M0;
            // Inserting creates a node from nodeFactory, otherwise n0 is called; the key hash is
            // written only when inserting or when the stored slot differs from keyHash.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ty0 setMeasurePolicy = ActivityLifecycleState.D0;
            ComposerSetters.S(setMeasurePolicy, composer, measurePolicy);
            ty0 setLocals = ActivityLifecycleState.C0;
            ComposerSetters.S(setLocals, composer, locals);
            ty0 setKeyHash = ActivityLifecycleState.E0;
            if (composer.S() || !LocaleOps.s(composer.O(), keyHash)) {
                HashUtils.w(keyHash, composer, keyHash, setKeyHash);
            }
            ty0 setModifier = ActivityLifecycleState.B0;
            ComposerSetters.S(setModifier, composer, materialized);
            ComposeModifier thumbModifier = Hashes.k(xv2.a(ActivityLifecycleState.u0.f(ModifierCompanion.U, ActivityLifecycleState.Z).d(new iz5(interactionSource, checked, AppUtil.a0(ir3.FastSpatial, composer))), interactionSource,
                    ux4.a(DatabaseHelper.I / 2.0F, 4, 0L, false)), thumbColor, thumbShape);
            ColumnLayout thumbMeasurePolicy = ColumnLayouts.c(ActivityLifecycleState.a0, false);
            int thumbKeyHash = Hashes.x(composer);
            xa4 thumbLocals = composer.l();
            ComposeModifier thumbMaterialized = LayoutBuilder.q(composer, thumbModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposerSetters.S(setMeasurePolicy, composer, thumbMeasurePolicy);
            ComposerSetters.S(setLocals, composer, thumbLocals);
            if (composer.S() || !LocaleOps.s(composer.O(), thumbKeyHash)) {
                HashUtils.w(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
            }
            ComposerSetters.S(setModifier, composer, thumbMaterialized);
            // After an empty group, the two p(true) calls close the thumb node, then the track
            // node, in reverse order of opening.
            composer.a0(1236071411);
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d(new vp5(modifier, checked, enabled, colors, interactionSource, thumbShape, changed));
        }
    }
}
