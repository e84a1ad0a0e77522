/*
 * Three-way renderer chosen by kind. Kind 0 shows a styled text and two full-width buttons. Kind 1
 * places a column whose content is a new kind-2 handler wrapped by LambdaHolder.E. Any other kind
 * draws a row tagged "check-update-row" with a text and a clickable entry. Every branch shares the
 * navigator, scope, action and enabledState fields. Each one caches its actions in composer slots
 * and rebuilds them when checked values change or the slot is empty.
 */
package unnamed;

public final class DialogContentHandler implements TriFunction {
    // Selects which of the three contents this handler renders
    public final byte kind;
    public final AppServices navigator;
    public final d61 scope;
    public final ef2 action;
    public final MutableState2 enabledState;

    public DialogContentHandler(AppServices navigator, d61 scope,
                                MutableState2 enabledState, ef2 action) {
        // This constructor always yields kind 0; the other kinds need the byte constructor.
        this.kind = 0;
        this.navigator = navigator;
        this.scope = scope;
        this.action = action;
        this.enabledState = enabledState;
    }

    /**
     * Kinds 0 (the sync intro) and 1 have their own branches; any other value renders the check-update row.
     */
    public DialogContentHandler(byte b, AppServices navigator, d61 scope,
                                ef2 action, MutableState2 enabledState) {
        this.kind = b;
        this.scope = scope;
        this.navigator = navigator;
        this.action = action;
        this.enabledState = enabledState;
    }

    @Override
    public final Object apply(Object a, Object b, Object c) {
        Object empty = SlotDefaults.a;
        Unit2 unit = Unit2.a;
        ModifierCompanion companion = ModifierCompanion.U;
        // In every branch a is cast to a scope object, b to the composer and c to the
        // changed-flags int.
        switch (kind) {
            case 0: {
                fw0 boxScope = (fw0) a;
                ug2 composer = (ug2) b;
                int flags = (Integer) c;
                // getClass() on the scope throws NullPointerException when it is null and
                // otherwise has no effect.
                boxScope.getClass();
                // A value of 16 for flags & 0x11 makes the second argument false, e.g. flags = 16
                // gives false and flags = 17 gives true. A false result from R skips to U().
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    String stringRes = ComposeSupport.getStringRes(2131691092, composer);
                    Style2 style2 = Theme.c(composer).d;
                    ComposeStateKt.b(stringRes, null, Theme.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style2, composer, 0, 0, 131066);
                    String stringRes2 = ComposeSupport.getStringRes(2131691093, composer);
                    // enabledState is captured by UpdateDialogAction but not checked, so a new
                    // state object alone does not rebuild the action.
                    boolean h = composer.h(navigator) | composer.h(scope) | composer.f(action);
                    Object O = composer.O();
                    if (h || O == empty) {
                        O = new UpdateDialogAction(navigator, scope, enabledState, action);
                        composer.k0(O);
                    }
                    NavigationComposition.y(stringRes2, (Action) O, SizeModifiers.c(companion, 1.0f), false, false, null, true, composer, 1573248, 56);
                    String stringRes3 = ComposeSupport.getStringRes(2131691094, composer);
                    // Listener2 also captures enabledState, yet only navigator is checked before
                    // the slot value is reused.
                    boolean h2 = composer.h(navigator);
                    Object O2 = composer.O();
                    if (h2 || O2 == empty) {
                        O2 = new Listener2(navigator, enabledState, (byte) 6);
                        composer.k0(O2);
                    }
                    NavigationComposition.y(stringRes3, (Action) O2, SizeModifiers.c(companion, 1.0f), false, false, null, false, composer, 3456, 112);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                LayoutScope layoutScope = (LayoutScope) a;
                ug2 composer2 = (ug2) b;
                int flags2 = (Integer) c;
                layoutScope.getClass();
                if (composer2.R(flags2 & 1, (flags2 & 0x11) != 16)) {
                    ComposeModifier column = Hashes.I(LoadingAnimations.withOffset(companion, 5, 2), 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    // The nested content is a kind-2 handler sharing this instance's four fields,
                    // so kind 1 hosts the default branch below.
                    NavigationComposition.m(column,
                            LambdaHolder.E(-986989227, new DialogContentHandler((byte) 2, navigator, scope, action, enabledState), composer2),
                            composer2, 48, 0);
                } else {
                    composer2.U();
                }
                return unit;
            }
            default: {
                fw0 boxScope2 = (fw0) a;
                ug2 composer3 = (ug2) b;
                int flags3 = (Integer) c;
                boxScope2.getClass();
                if (composer3.R(flags3 & 1, (flags3 & 0x11) != 16)) {
                    // The tag string is attached through LocaleResolver.Q; the node is then
                    // started, configured and later closed by p(true), in that order.
                    ComposeModifier b3 = LocaleResolver.Q(companion, "check-update-row");
                    ColumnLayout rowMod = ColumnLayouts.c(ActivityLifecycleState.W, false);
                    int hashCode = Long.hashCode(composer3.T());
                    ComposeScope l = composer3.l();
                    ComposeModifier c2 = LayoutBuilder.q(composer3, b3);

                    ComposeUiNodeCompanion.j.getClass();
                    composer3.e0();
                    if (composer3.S()) {
                        composer3.k(ComposeNodeDefaults.M0);
                    } else {
                        composer3.n0();
                    }

                    ComposerSetters.S(ActivityLifecycleState.D0, composer3, rowMod);
                    ComposerSetters.S(ActivityLifecycleState.C0, composer3, l);
                    ComposerSetters.S(ActivityLifecycleState.E0, composer3, hashCode);
                    ComposerSetters.M(composer3);
                    ComposerSetters.S(ActivityLifecycleState.B0, composer3, c2);

                    String stringRes4 = ComposeSupport.getStringRes(2131691025, composer3);

                    String text;
                    // The cast to Boolean unboxes, so a null state value throws
                    // NullPointerException.
                    boolean checked = (Boolean) enabledState.getValue();
                    if (checked) {
                        // While enabledState is true the trailing text is the ellipsis; otherwise
                        // ViewModelLookup.C supplies it inside its own group. Each branch opens a
                        // distinct a0 key and closes with p(false).
                        composer3.a0(-1629648024);
                        composer3.p(false);
                        text = "\u2026";
                    } else {
                        composer3.a0(-1576589913);
                        text = ViewModelLookup.C(composer3);
                        composer3.p(false);
                    }

                    // scope, navigator and action are checked; the kind-2 UpdateDialogAction is
                    // rebuilt when any of them changed or the slot is empty.
                    boolean a3 = composer3.h(scope);
                    boolean a2 = composer3.h(navigator);
                    boolean b4 = a3 | a2;
                    boolean f3 = composer3.f(action) | b4;
                    Object O3 = composer3.O();
                    if (f3 || O3 == empty) {
                        UpdateDialogAction buttonClicked = new UpdateDialogAction((byte) 2, navigator, scope, action, enabledState);
                        composer3.k0(buttonClicked);
                        O3 = buttonClicked;
                    }

                    NavigationComposition.r(stringRes4, null, null, text, null, true, (Action) O3, null, null, null, composer3, 196608, 918);
                    // Closes the row node started by e0.
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return unit;
            }
        }
    }
}
