/*
 * Status views built with the Compose runtime: a badge for a joined game, a loading or status
 * block in three layouts, a retry row, a failure card, a sized spinner, a pulsing highlight
 * modifier and a remembered string. Each composable opens a group with c0 and folds per-argument
 * change checks into a dirty int. It composes when R returns true and calls U otherwise. It then
 * hands a restart lambda carrying its arguments and the original changed value to the scope from
 * t(), when that scope is non-null.
 */
package unnamed;

public abstract class JoinStatusViews {

    public static final s75 JUST_JOINED_KEY = new s75("JustJoined");
    public static final float AVATAR_SIZE = 16.0f;

    /**
     * Single-element array holding a MutablePropertyReference to justJoined on JoinStatusViews;
     * the JVM descriptor says its getter takes a SemanticsPropertyReceiver and returns a boolean
     * (Z).
     */
    public static final k43[] JUST_JOINED_PROPERTIES = new k43[] {
        new MutablePropertyReference(JoinStatusViews.class, "justJoined",
                "getJustJoined(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z")
    };

    /**
     * Builds a column that holds an 84-unit circle with a 46-unit icon, then a title read from a
     * string resource, then gameId as body text. The circle's scale comes from an animation value
     * created at 0.6 and handed to ToggleAnimationCoroutine, which i03.i starts with key o66.a.
     */
    public static final void JoinedBadge(String gameId, kq3 modifier, ug2 composer, int changed) {
        // A null gameId throws NullPointerException here, before any composer call.
        gameId.getClass();
        composer.c0(514484581);
        // 0x30 is always ORed in, so both modifier bits are fixed; gameId adds 4 when f(gameId)
        // returns true and 2 otherwise.
        int dirty = changed | (composer.f(gameId) ? 4 : 2) | 0x30;
        kq3 usedModifier;
        // 0x13 keeps bits 0, 1 and 4, and bit 4 is always set. For changed 0 and f(gameId) false,
        // dirty is 2 | 16 | 32 = 50 and 50 & 0x13 = 18, so R gets false as its second argument.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object scale = composer.O();
            Object empty = j01.a;
            // The animation value is built only when O() yields j01.a, and is then passed to k0;
            // on every other pass the value O() returns is cast and reused.
            if (scale == empty) {
                scale = ti3.b(0.6F);
                composer.k0(scale);
            }
            uj scaleAnimation = (uj) scale;
            boolean scaleChanged = composer.h(scaleAnimation);
            Object effect = composer.O();
            // A new ToggleAnimationCoroutine is built when h reports a different scaleAnimation or
            // when its slot yields j01.a, so the effect refers to the animation object of this
            // pass.
            if (scaleChanged || effect == empty) {
                effect = new ToggleAnimationCoroutine(scaleAnimation, null, (byte) 0);
                composer.k0(effect);
            }
            i03.i((kotlin.jvm.functions.Function2) effect, composer, o66.a);
            hq3 companion = hq3.U;
            kq3 columnModifier = ks.F(ti6.Q(SizeModifierCalls.c(companion, 1.0F), "joined"), 24.0F, 56.0F);
            v40 alignment = u6.j0;
            ew0 columnPolicy = ColumnMeasurePolicies.a(new qr(14.0F, true, new Logger2((byte) 2)), alignment, composer, 54);
            // Each layout node here follows one sequence: e0, then k(o63.M0) when S() is true or
            // n0() otherwise, then the measure policy, locals, composite key and modifier setters
            // through sj3.S. A p(true) closes the node after its children.
            int compositeKey = Long.hashCode(composer.T());
            xa4 locals = composer.l();
            kq3 materialized = h03.q(composer, columnModifier);
            ComposeUiNodeCompanion.j.getClass();
            composer.e0();
            boolean inserting = composer.S();
            cf2 constructor = o63.M0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ty0 setMeasurePolicy = u6.D0;
            sj3.S(setMeasurePolicy, composer, columnPolicy);
            ty0 setLocals = u6.C0;
            sj3.S(setLocals, composer, locals);
            Integer keyValue = compositeKey;
            ty0 setCompositeKey = u6.E0;
            sj3.S(setCompositeKey, composer, keyValue);
            sj3.M(composer);
            ty0 setModifier = u6.B0;
            sj3.S(setModifier, composer, materialized);
            kq3 circleSize = SizeModifierCalls.l(companion, 84.0F);
            // The value read through d() feeds both scale arguments of GraphicsLayerModifiers.L,
            // and it also decides whether that layer is added.
            float floatValue = ((Number) scaleAnimation.d()).floatValue();
            // Scale the circle only while the animation is away from its resting value.
            kq3 circleModifier = ks.k(ks.o(floatValue != 1.0F || floatValue != 1.0F
                    ? GraphicsLayerModifiers.L(circleSize, floatValue, floatValue, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 0, 1048572) : circleSize,
                    RoundedShapes.a), Theme.b(composer).h, ae.t);
            nl3 boxPolicy = BoxLayoutCalls.c(u6.a0, false);
            int compositeKey1 = Long.hashCode(composer.T());
            xa4 locals1 = composer.l();
            kq3 materialized1 = h03.q(composer, circleModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            sj3.S(setMeasurePolicy, composer, boxPolicy);
            sj3.S(setLocals, composer, locals1);
            q51.x(compositeKey1, composer, setCompositeKey, composer);
            sj3.S(setModifier, composer, materialized1);
            su2 icon = ok3.N();
            long tint = Theme.b(composer).j;
            ss2.a(icon, null, SizeModifierCalls.l(companion, 46.0F), tint, composer, 432, 0);
            // Closes the circle box, so the two texts that follow are composed inside the column
            // and after the circle.
            composer.p(true);
            String title = vx1.a0(2131690413, composer);
            hy5 titleStyle = Theme.c(composer).b;
            mx5.b(title, null, Theme.b(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            hy5 bodyStyle = Theme.c(composer).d;
            // dirty & 0xE passes gameId's change bits (2 or 4) on as the first-argument bits of
            // the text call.
            mx5.b(gameId, null, Theme.b(composer).f, 0L, null, null, 0L, null, new lu5(3), 0L, 0, false, 0, 0, bodyStyle, composer,
                    dirty & 0xE, 0, 130042);
            composer.p(true);
            usedModifier = companion;
        }
        else {
            composer.U();
            usedModifier = modifier;
        }
        final hr4 scope = composer.t();
        if (scope != null) {
            scope.d(new TextModifierRestartLambda(gameId, usedModifier, changed, (byte) 1));
        }
    }

    /** StatusContent under the name the sync card's loading row calls (ComposeScreenLambda 24). */
    public static final void loadingRow(String title, Object modifier, String subtitle, WaitState style, String testTag, Object composer, int changed, int defaults) {
        // modifier is cast to kq3 and composer to ug2, so any other types throw ClassCastException
        // here.
        StatusContent(title, (kq3) modifier, subtitle, style, testTag, (ug2) composer, changed, defaults);
    }

    /**
     * Shows title, an optional subtitle and a spinner in a layout chosen by the ordinal of the
     * effective WaitState. Ordinal 0 uses ParagraphSpec.c with 24/28 padding and a
     * TitleSubtitleLambda. Ordinal 1 uses a row with a size-20 spinner beside a weighted
     * title/subtitle column. Ordinal 2 uses a compact row with a size-12 spinner and the title
     * only.
     */
    public static final void StatusContent(final String title, kq3 modifier, final String subtitle, final WaitState style, final String testTag, ug2 composer, final int changed, final int defaults) {
        ty0 setModifier = u6.B0;
        ty0 setCompositeKey = u6.E0;
        ty0 setLocals = u6.C0;
        ty0 setMeasurePolicy = u6.D0;
        w40 centerVertically = u6.g0;
        title.getClass();
        composer.c0(-926825107);
        int dirty;
        // A parameter's field is computed only when changed leaves it zero: title uses 2 or 4,
        // modifier 16 or 32, subtitle 128 or 256, style 1024 or 2048, and tag 8192 or 16384.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // Bits 0x2, 0x4, 0x8 and 0x10 of defaults mark modifier, subtitle, style and tag as
        // omitted. An omitted parameter gets both bits of its field, and its default is chosen
        // only inside the composing branch. For example, defaults 0x18 keeps the caller's subtitle
        // but uses WaitState.CARD and the tag "loading".
        int modifierDefault = defaults & 0x2;
        kq3 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        }
        else if ((changed & 0x30) == 0x0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        else {
            usedModifier = modifier;
        }
        int subtitleDefault = defaults & 0x4;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            usedSubtitle = subtitle;
        }
        else if ((changed & 0x180) == 0x0) {
            usedSubtitle = subtitle;
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        else {
            usedSubtitle = subtitle;
        }
        int styleDefault = defaults & 0x8;
        if (styleDefault != 0) {
            dirty |= 0xC00;
        }
        else if ((changed & 0xC00) == 0x0) {
            // A null style is compared as ordinal -1.
            dirty |= composer.d(style == null ? -1 : style.ordinal()) ? 2048 : 1024;
        }
        int tagDefault = defaults & 0x10;
        if (tagDefault != 0) {
            dirty |= 0x6000;
        }
        else if ((changed & 0x6000) == 0x0) {
            dirty |= composer.f(testTag) ? 16384 : 8192;
        }
        String usedTag;
        WaitState usedStyle;
        // 0x2493 keeps bit 0 plus the lower bit of each of the five fields. 9362 is 2 + 16 + 128 +
        // 1024 + 8192, the value reached when every check picked its lower value and bit 0 is
        // clear, and then R gets false.
        if (composer.R(dirty & 0x1, (dirty & 0x2493) != 9362)) {
            hq3 companion = hq3.U;
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (styleDefault != 0) {
                usedStyle = WaitState.CARD;
            }
            else {
                usedStyle = style;
            }
            if (tagDefault != 0) {
                usedTag = "loading";
            }
            else {
                usedTag = testTag;
            }
            final int ordinal = usedStyle.ordinal();
            if (ordinal != 0) {
                cf2 constructor = o63.M0;
                mr start = tr.a;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // No layout for this style.
                        composer.a0(-1620691177);
                        composer.p(false);
                        Logger2.e();
                        return;
                    }
                    composer.a0(-1620654944);
                    final kq3 rowModifier = ti6.Q(usedModifier, usedTag);
                    final kz4 rowPolicy = RowMeasurePolicies.a(start, centerVertically, composer, 48);
                    final int compositeKey = Long.hashCode(composer.T());
                    final xa4 locals = composer.l();
                    final kq3 materialized = h03.q(composer, rowModifier);
                    ComposeUiNodeCompanion.j.getClass();
                    composer.e0();
                    if (composer.S()) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    sj3.S(setMeasurePolicy, composer, rowPolicy);
                    sj3.S(setLocals, composer, locals);
                    q51.x(compositeKey, composer, setCompositeKey, composer);
                    sj3.S(setModifier, composer, materialized);
                    // Size 12 gives stroke width 1.5; changed 6 & 0x3 is 2, so the spinner passes
                    // false as R's second argument.
                    ProgressSpinner(12, 6, composer);
                    uy1.c(composer, SizeModifierCalls.p(companion, 6.0F));
                    hy5 captionStyle = Theme.c(composer).f;
                    mx5.b(title, null, Theme.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer,
                            dirty & 0xE, 0, 131066);
                    composer.p(true);
                    composer.p(false);
                }
                else {
                    composer.a0(-1620670748);
                    // Unlike the compact row, this row applies SizeModifierCalls.c and .f to the
                    // modifier and then ks.F with 20 and 12.
                    final kq3 rowModifier = ks.F(ti6.Q(SizeModifierCalls.f(SizeModifierCalls.c(usedModifier, 1.0F), 56.0F, 0.0F, 2), usedTag), 20.0F, 12.0F);
                    final kz4 rowPolicy = RowMeasurePolicies.a(start, centerVertically, composer, 48);
                    final int compositeKey = Long.hashCode(composer.T());
                    final xa4 locals = composer.l();
                    final kq3 materialized = h03.q(composer, rowModifier);
                    ComposeUiNodeCompanion.j.getClass();
                    composer.e0();
                    if (composer.S()) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    sj3.S(setMeasurePolicy, composer, rowPolicy);
                    sj3.S(setLocals, composer, locals);
                    q51.x(compositeKey, composer, setCompositeKey, composer);
                    sj3.S(setModifier, composer, materialized);
                    ProgressSpinner(20, 6, composer);
                    uy1.c(composer, SizeModifierCalls.p(companion, 14.0F));
                    // The column carries LayoutWeight(1.0F, true) as its modifier, with the
                    // spinner and a 14-unit gap before it.
                    final LayoutWeight weight = new LayoutWeight(1.0F, true);
                    final ew0 columnPolicy = ColumnMeasurePolicies.a(tr.c, u6.i0, composer, 0);
                    final int compositeKey1 = Long.hashCode(composer.T());
                    final xa4 locals1 = composer.l();
                    final kq3 materialized1 = h03.q(composer, weight);
                    composer.e0();
                    if (composer.S()) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    sj3.S(setMeasurePolicy, composer, columnPolicy);
                    sj3.S(setLocals, composer, locals1);
                    q51.x(compositeKey1, composer, setCompositeKey, composer);
                    sj3.S(setModifier, composer, materialized1);
                    hy5 titleStyle = Theme.c(composer).d;
                    mx5.b(title, null, Theme.b(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            dirty & 0xE, 0, 131066);
                    // The a0 key differs by branch, 322966954 with a subtitle and 323013082
                    // without, and the p(false) below closes either one.
                    if (usedSubtitle != null) {
                        composer.a0(322966954);
                        hy5 subtitleStyle = Theme.c(composer).f;
                        // dirty >> 6 & 0xE moves the subtitle's field down to the first-argument
                        // bits: 256 becomes 4 and 128 becomes 2.
                        mx5.b(usedSubtitle, null, Theme.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle,
                                composer, dirty >> 6 & 0xE, 0, 131066);
                    }
                    else {
                        composer.a0(323013082);
                    }
                    // Closes, in order, the subtitle group, the column, the row and the
                    // a0(-1620670748) group; every branch here closes each a0 with p(false) and
                    // each e0 with p(true).
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                    composer.p(false);
                }
            }
            else {
                composer.a0(1298198272);
                ParagraphSpec.c(ti6.Q(usedModifier, usedTag), null, new PaddingDp(24.0F, 28.0F, 24.0F, 28.0F), true,
                        ae.E(983358515, new TitleSubtitleLambda(title, usedSubtitle, (byte) 1), composer), composer, 28032, 2);
                composer.p(false);
            }
        }
        else {
            // On a skipped pass the caller's style and tag are kept as given, so the restart
            // lambda receives them rather than the defaults.
            composer.U();
            usedStyle = style;
            usedTag = testTag;
        }
        final hr4 scope = composer.t();
        if (scope != null) {
            // changed and defaults are passed unmodified, so the restarted call derives dirty and
            // the defaults again.
            scope.d(new StatusContentRestartLambda(title, usedModifier, usedSubtitle, usedStyle, usedTag, changed, defaults));
        }
    }

    /**
     * Lays out a full-width row with the message text weighted to fill the remaining width, an
     * 8-unit gap, and then ParagraphSpec.y given actionLabel and onRetry. The string "quiet-retry"
     * is applied to the row through ti6.Q.
     */
    public static final void RetryPrompt(final String message, final String actionLabel, final cf2 onRetry, kq3 modifier, ug2 composer, final int changed) {
        // Null message, actionLabel or onRetry throws NullPointerException here, before any
        // composer call.
        message.getClass();
        actionLabel.getClass();
        onRetry.getClass();
        composer.c0(-1005011240);
        // Every field is ORed in without first checking changed, so a bit that changed already
        // carries stays beside the new one.
        final int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.f(actionLabel) ? 32 : 16)
                | (composer.h(onRetry) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lower bit of each of the four fields; 1170 is 2 + 16 + 128 +
        // 1024, reached when all four checks returned false and bit 0 is clear.
        if (composer.R(dirty & 0x1, (dirty & 0x493) != 1170)) {
            final kq3 rowModifier = ti6.Q(SizeModifierCalls.c(modifier, 1.0F), "quiet-retry");
            final w40 centerVertically = u6.g0;
            final kz4 rowPolicy = RowMeasurePolicies.a(tr.a, centerVertically, composer, 48);
            final int compositeKey = Long.hashCode(composer.T());
            final xa4 locals = composer.l();
            final kq3 materialized = h03.q(composer, rowModifier);
            ComposeUiNodeCompanion.j.getClass();
            composer.e0();
            if (composer.S()) {
                composer.k(o63.M0);
            }
            else {
                composer.n0();
            }
            sj3.S(u6.D0, composer, rowPolicy);
            sj3.S(u6.C0, composer, locals);
            final Integer keyValue = compositeKey;
            sj3.S(u6.E0, composer, keyValue);
            sj3.M(composer);
            sj3.S(u6.B0, composer, materialized);
            final hy5 messageStyle = Theme.c(composer).f;
            final long messageColor = Theme.b(composer).f;
            mx5.b(message, new LayoutWeight(1.0F, true), messageColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer,
                    dirty & 0xE, 0, 131064);
            uy1.c(composer, SizeModifierCalls.p(hq3.U, 8.0F));
            // dirty >> 3 moves actionLabel's field from 16/32 to 2/4, which 0xE keeps, and
            // onRetry's field from 128/256 to 16/32, which 0x70 keeps; 0xC00 is ORed in as fixed
            // bits.
            final int shifted = dirty >> 3;
            ParagraphSpec.y(actionLabel, onRetry, null, false, false, null, false, composer, shifted & 0xE | 0xC00 | shifted & 0x70, 116);
            composer.p(true);
        }
        else {
            composer.U();
        }
        final hr4 scope = composer.t();
        if (scope != null) {
            scope.d(new DispatchLambda3((byte) 5, changed, message, actionLabel, onRetry, modifier));
        }
    }

    /**
     * Draws a circular progress indicator of the given size, with a track colour taken from the
     * same theme colour at 0.15. size also picks the stroke width: 30 or more gives 3.5, 18 to 29
     * gives 2.5, and anything smaller gives 1.5, so 20 maps to 2.5.
     */
    public static final void ProgressSpinner(int size, final int changed, ug2 composer) {
        composer.c0(-1702127209);
        // Only changed is tested here, because size is not folded into a dirty value.
        if (composer.R(changed & 0x1, (changed & 0x3) != 0x2)) {
            final kq3 sizeModifier = SizeModifierCalls.l(hq3.U, size);
            final long color = Theme.b(composer).h;
            float strokeWidth;
            if (size >= 30) {
                strokeWidth = 3.5f;
            }
            else if (size >= 18) {
                strokeWidth = 2.5f;
            }
            else {
                strokeWidth = 1.5f;
            }
            CircularProgress.a(sizeModifier, color, strokeWidth, mv0.b(0.15F, Theme.b(composer).h), 0, 0.0F, composer, 0, 48);
        }
        else {
            composer.U();
        }
        final hr4 scope = composer.t();
        if (scope != null) {
            scope.d(new ProgressSpinnerRestartLambda(size, changed));
        }
    }

    /**
     * Puts title, message, onRetry and onCancel into a TwoActionContentLambda and shows it through
     * ParagraphSpec.c with 24 padding on every side and the string "wait-failed".
     */
    public static final void WaitFailedMessage(final String title, final String message, final cf2 onRetry, final cf2 onCancel, kq3 modifier, ug2 composer, final int changed) {
        title.getClass();
        message.getClass();
        onRetry.getClass();
        onCancel.getClass();
        composer.c0(965021459);
        int dirty;
        // Builds the same five-field dirty value as StatusContent and applies the same 0x2493 /
        // 9362 test, with no defaults mask.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.h(onRetry) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.h(onCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if (composer.R(dirty & 0x1, (dirty & 0x2493) != 9362)) {
            final kq3 tagged = ti6.Q(modifier, "wait-failed");
            final PaddingDp padding = new PaddingDp(24.0f, 24.0f, 24.0f, 24.0f);
            ParagraphSpec.c(tagged, null, padding, true,
                    ae.E(-1012393375, new TwoActionContentLambda(title, message, onRetry, onCancel, (byte) 8), composer), composer, 28032, 2);
        }
        else {
            composer.U();
        }
        final hr4 scope = composer.t();
        if (scope != null) {
            scope.d(new WaitFailedRestartLambda(title, message, onRetry, onCancel, modifier, changed));
        }
    }

    /**
     * Returns modifier with three additions: h03.f with a runner object, an ActionRunner2 draw
     * lambda given the tint and the alpha animation, and a FlagLambda semantics lambda carrying
     * whether alpha exceeds 0.01. A PulseEffect receives the same alpha animation and runner, and
     * i03.i starts it keyed on active. No c0 group is opened and no restart lambda is registered.
     */
    public static final kq3 pulseModifier(final kq3 modifier, final boolean active, ug2 composer, final int changed) {
        modifier.getClass();
        Object alpha = composer.O();
        final Object empty = j01.a;
        // Alpha starts at 0 and is created only when its slot yields j01.a.
        if (alpha == empty) {
            alpha = ti3.b(0.0F);
            composer.k0(alpha);
        }
        final uj alphaAnimation = (uj) alpha;
        Object runner = composer.O();
        if (runner == empty) {
            runner = new y80();
            composer.k0(runner);
        }
        final y80 sequentialRunner = (y80) runner;
        final Boolean key = active;
        boolean visible = true;
        // active counts as changed when (changed & 0x70) ^ 0x30 exceeds 32 and g(active) returns
        // true, or when changed & 0x30 is 32. Changed 0 gives 48 and consults g, changed 0x20 is
        // taken as changed without g, and changed 0x10 is taken as unchanged. The single | makes
        // both h checks run on every pass.
        final boolean keysChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.g(active) || (changed & 0x30) == 32)
                | composer.h(alphaAnimation) | composer.h(sequentialRunner);
        Object effect = composer.O();
        if (keysChanged || effect == empty) {
            effect = new PulseEffect(active, alphaAnimation, sequentialRunner, null);
            composer.k0(effect);
        }
        i03.i((sf2) effect, composer, key);
        final long highlight = Theme.b(composer).h;
        // The tint uses alpha 0.22 of the highlight colour when Theme.b(composer).m is true and
        // 0.14 otherwise.
        final long tint = mv0.b(Theme.b(composer).m ? 0.22F : 0.14F, highlight);
        // Written as !(x > 0.01F), so a NaN alpha also makes visible false.
        if (!(((Number) alphaAnimation.d()).floatValue() > 0.01F)) {
            visible = false;
        }
        final kq3 withRunner = h03.f(modifier, sequentialRunner);
        // The draw lambda is rebuilt when h reports a different alpha object or e reports a
        // different tint.
        final boolean drawChanged = composer.h(alphaAnimation) | composer.e(tint);
        Object draw = composer.O();
        if (drawChanged || draw == empty) {
            draw = new ActionRunner2((byte) 0, tint, alphaAnimation);
            composer.k0(draw);
        }
        final kq3 drawn = fy2.s(withRunner, (ef2) draw);
        final boolean visibleChanged = composer.g(visible);
        Object semantics = composer.O();
        if (visibleChanged || semantics == empty) {
            semantics = new FlagLambda((byte) 3, visible);
            composer.k0(semantics);
        }
        return SemanticsModifierCalls.b(drawn, false, (ef2) semantics);
    }

    /**
     * Returns holder's content cast to String, not value itself. The holder is created once from
     * jx1.N(null). value reaches the holder's code only through StatusClearer, which is rebuilt
     * when f(value) reports a change and is started by i03.i keyed on value.
     */
    public static final String rememberStringValue(final String value, ug2 composer) {
        Object state = composer.O();
        final Object empty = j01.a;
        if (state == empty) {
            state = jx1.N(null);
            composer.k0(state);
        }
        final rt3 holder = (rt3) state;
        final boolean valueChanged = composer.f(value);
        Object effect = composer.O();
        if (valueChanged || effect == empty) {
            effect = new StatusClearer(value, holder, null, (byte) 0);
            composer.k0(effect);
        }
        i03.i((sf2) effect, composer, value);
        return (String) holder.getValue();
    }
}
