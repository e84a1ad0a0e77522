/*
 * Content callable that, unless the composer allows skipping, emits a full-size box holding an
 * inner box padded by state with a glow surface and the navigation content under two provided
 * values, content for label shown through ResultBase.b by enabled, a payload dialog when
 * sessionFlow holds a value, an update item when the pulse tracker holds one, and the message host
 * aligned with topAlignment. Click actions are cached in composer slots and rebuilt when their
 * inputs change.
 */
package unnamed;

import android.content.Context;

public final class ComposeContent2 implements sf2 {
    public final float size;
    public final SnackbarMessageHost background;
    public final boolean enabled;
    public final rt3 sessionFlow;
    public final p53 fallbackState;
    public final p53 state;
    public final ov3 navigator;
    public final AppServices styles;
    public final d61 onClick;
    public final ChatViewModel viewModel;
    public final Context context;
    public final String label;

    public ComposeContent2(p53 state, boolean enabled, String label, float size, AppServices styles, SnackbarMessageHost background, p53 fallbackState, ov3 navigator, ChatViewModel viewModel, rt3 sessionFlow, d61 onClick, Context context) {
        this.state = state;
        this.enabled = enabled;
        this.label = label;
        this.size = size;
        this.styles = styles;
        this.background = background;
        this.fallbackState = fallbackState;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.sessionFlow = sessionFlow;
        this.onClick = onClick;
        this.context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ug2 composer = (ug2) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is false only when bit 0 is clear and bit 1 set, e.g. changed = 2;
        // then R gets false.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            r62 fillModifier = SizeModifiers.c;
            x40 alignment = ActivityLifecycleState.W;
            ColumnLayout measurePolicy = ColumnLayouts.c(alignment, false);
            // The node key is the composer's T() value reduced to an int with Long.hashCode.
            int keyHash = Long.hashCode(composer.T());
            xa4 locals = composer.l();
            ComposeModifier materialized = LayoutBuilder.q(composer, fillModifier);
            ComposeUiNodeCompanion.j.getClass();
            composer.e0();
            boolean inserting = composer.S();
            cf2 nodeFactory = ComposeNodeDefaults.M0;
            // Inserting creates a node from nodeFactory, otherwise n0 is called; the inner box
            // repeats this pattern.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ty0 setMeasurePolicy = ActivityLifecycleState.D0;
            ComposerSetters.S(setMeasurePolicy, composer, measurePolicy);
            ty0 setLocals = ActivityLifecycleState.C0;
            ComposerSetters.S(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ty0 setKeyHash = ActivityLifecycleState.E0;
            ComposerSetters.S(setKeyHash, composer, keyHashValue);
            ComposerSetters.M(composer);
            ty0 setModifier = ActivityLifecycleState.B0;
            ComposerSetters.S(setModifier, composer, materialized);
            ActivityLifecycleState boxScope = ActivityLifecycleState.u0;
            p53 statePadding = this.state;
            // The inner box is fillModifier padded by state; the same state also goes to the
            // header lambda and the message host content.
            ComposeModifier paddedModifier = STimeUnit2.N(fillModifier, statePadding);
            ColumnLayout innerMeasurePolicy = ColumnLayouts.c(alignment, false);
            int innerKeyHash = Long.hashCode(composer.T());
            xa4 innerLocals = composer.l();
            ComposeModifier innerMaterialized = LayoutBuilder.q(composer, paddedModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposerSetters.S(setMeasurePolicy, composer, innerMeasurePolicy);
            ComposerSetters.S(setLocals, composer, innerLocals);
            HashUtils.x(innerKeyHash, composer, setKeyHash, composer);
            ComposerSetters.S(setModifier, composer, innerMaterialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.U;
            androidx.compose.runtime.ProvidedValue[] provided = new androidx.compose.runtime.ProvidedValue[2];
            p53 fallback = this.fallbackState;
            // The glow is emitted before si3.k with fallback padding; the two provided values are
            // fallbackState through primarySpec and size wrapped in sm1 through secondarySpec.
            LoadingAnimations.drawSurfaceGlow(STimeUnit2.N(modifierCompanion, fallback), composer, 0);
            provided[0] = LoadingAnimations.primarySpec.a(fallback);
            float f;
            // f starts as size and later becomes the base of the bottom padding.
            provided[1] = LoadingAnimations.secondarySpec.a(new sm1(f = this.size));
            si3.k(provided, ae.E(626260754, new NavigationContentLambda(this.navigator, this.viewModel, (byte) 0), composer), composer, 48);
            // Closes the inner box; everything after this goes into the outer box.
            composer.p(true);
            x40 topAlignment = ActivityLifecycleState.d0;
            ComposeModifier alignedModifier = boxScope.f(modifierCompanion, topAlignment);
            yu1 enter = yu1.b;
            by1 exit = by1.b;
            String screen;
            ComposableContent content = ae.E(1304720576, new FamilyScreenLambda(statePadding, screen = this.label, (byte) 2), composer);
            ResultBase.b(this.enabled, alignedModifier, enter, exit, null, content, composer, 196608);
            // The chat screen reserves a taller bottom inset.
            if (LocaleOps.s(screen, "chat")) {
                f = 96.0F;
            }
            rt3 sessionState = this.sessionFlow;
            TimestampedPayload timestampedPayload = (TimestampedPayload) sessionState.getValue();
            SnackbarMessageHost hostState = this.background;
            Object empty = j01.a;
            // The two branches open groups with different keys, so the composer keeps the dialog's
            // slots apart from the empty branch.
            if (timestampedPayload == null) {
                composer.a0(-1185942387);
                composer.p(false);
            } else {
                composer.a0(-1185942386);
                Object dismissAction = composer.O();
                // The dismiss action is built only when the slot holds j01.a and is then reused on
                // every pass.
                if (dismissAction == empty) {
                    dismissAction = new StateLambda(sessionState, (byte) 9);
                    composer.k0(dismissAction);
                }
                Action action = (Action) dismissAction;
                d61 coroutineScope = this.onClick;
                boolean scopeChanged = composer.h(coroutineScope);
                Object hostAction = composer.O();
                // The host action is rebuilt when coroutineScope changes or the slot is empty.
                if (scopeChanged || hostAction == empty) {
                    hostAction = new HostScopeLambda(coroutineScope, hostState, (byte) 0);
                    composer.k0(hostAction);
                }
                PayloadDialogs.w(timestampedPayload, action, (ef2) hostAction, composer, 56);
                composer.p(false);
            }
            AppServices appServices = this.styles;
            // Reads pulseTracker.g through ComposeUtils.J; a null value skips the item but still
            // opens and closes a keyed group.
            UpdateInfo pulseItem = (UpdateInfo) ComposeUtils.J(appServices.pulseTracker.g, composer).getValue();
            if (pulseItem == null) {
                composer.a0(-1185557894);
                composer.p(false);
            } else {
                composer.a0(-1185557893);
                boolean servicesChanged = composer.h(appServices);
                Context ctx = this.context;
                // Non-short-circuit | makes all three h calls run on every pass, keeping the
                // composer's sequence of calls the same.
                boolean performChanged = servicesChanged | composer.h(ctx) | composer.h(pulseItem);
                Object performAction = composer.O();
                if (performChanged || performAction == empty) {
                    performAction = new PerformTask(appServices, ctx, pulseItem, (byte) 0);
                    composer.k0(performAction);
                }
                Action action2 = (Action) performAction;
                // The item action depends on appServices and pulseItem only, not on ctx.
                boolean itemChanged = composer.h(appServices) | composer.h(pulseItem);
                Object itemAction = composer.O();
                if (itemChanged || itemAction == empty) {
                    itemAction = new ServiceItemLambda(appServices, pulseItem, (byte) 7);
                    composer.k0(itemAction);
                }
                ContinuationWorker3.c(pulseItem, action2, (Action) itemAction, composer, 0);
                composer.p(false);
            }
            // Bottom padding is f + 12: 108 for the chat screen, size + 12 otherwise.
            JsonParser.x(hostState, Hashes.I(boxScope.f(modifierCompanion, topAlignment), 0.0F, 0.0F, 0.0F, f + 12.0F, 7), ae.E(1313439979, new PaddedContentLambda(statePadding, (byte) 0), composer), composer,
                    390);
            // Closes the outer box.
            composer.p(true);
        } else {
            composer.U();
        }
        return o66.a;
    }
}
