package unnamed;

/** Kind 0 of DialogContentHandler: nothing in the project creates it; it waits here until its creator exists. */
public final class DialogContentHandlerUnreached implements TriFunction {
    public final byte kind;
    public final AppServices navigator;
    public final d61 scope;
    public final ef2 action;
    public final MutableState2 enabledState;

    /**
     * Always uses kind 0. Note the last two parameters come in the reverse order of the byte
     * constructor.
     */
    public DialogContentHandlerUnreached(AppServices navigator, d61 scope,
                                MutableState2 enabledState, ef2 action) {
        this.kind = 0;
        this.navigator = navigator;
        this.scope = scope;
        this.action = action;
        this.enabledState = enabledState;
    }

    @Override
    public final Object apply(Object a, Object b, Object c) {
        Object empty = SlotDefaults.a;
        Unit2 unit = Unit2.a;
        ModifierCompanion companion = ModifierCompanion.U;
        switch (kind) {
            case 0: {
                fw0 boxScope = (fw0) a;
                ug2 composer = (ug2) b;
                int flags = (Integer) c;
                boxScope.getClass();
                // R may skip the group when (flags & 0x11) equals 16; bit 0 is passed to it
                // separately.
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    String stringRes = ComposeSupport.getStringRes(2131691092, composer);
                    Style2 style2 = Theme.c(composer).d;
                    ComposeStateKt.b(stringRes, null, Theme.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style2, composer, 0, 0, 131066);
                    String stringRes2 = ComposeSupport.getStringRes(2131691093, composer);
                    // enabledState is captured but not checked, so the action is rebuilt only when
                    // navigator, scope or action changes, or on the first pass.
                    boolean h = composer.h(navigator) | composer.h(scope) | composer.f(action);
                    Object O = composer.O();
                    if (h || O == empty) {
                        O = new UpdateDialogAction(navigator, scope, enabledState, action);
                        composer.k0(O);
                    }
                    NavigationComposition.y(stringRes2, (Action) O, SizeModifiers.c(companion, 1.0f), false, false, null, true, composer, 1573248, 56);
                    String stringRes3 = ComposeSupport.getStringRes(2131691094, composer);
                    boolean h2 = composer.h(navigator);
                    Object O2 = composer.O();
                    // Rebuilt only when the navigator changes or nothing is remembered yet.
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
            default:
                return unit;
        }
    }
}
