/*
 * UI body run with a composer: it lays out a column sized by SizeModifiers.c, modified by Hashes.F
 * and spaced by a SpacedArrangement of 10. Inside it places a primary button and, for a non-zero
 * userId, a second one. Each button's Action is built once and kept in the composer's slot. It is
 * rebuilt only when a value it captures reports a change or the slot still holds the empty
 * SlotDefaults.a marker. All fields are final and are only read after construction.
 */
package unnamed;

public final class SettingsPanelContent implements SuspendFunction2 {
    public final MutableState2 nameState;
    public final long userId;
    public final d61 scope;
    public final AppServices navigator;
    public final boolean enabled;
    public final MutableState2 titleState;
    public final ef2 onEvent;
    public final ChatNavigator chatNavigator;
    public final MutableState2 stateA, stateB, stateC, stateD, stateE;
    public final MutableState2 stateF, stateG, stateH, stateI, stateJ;
    public final MutableState2 stateK, stateL, stateM, stateN;
    public final DatePickerInputState datePickerState;
    public final MutableState2 stateQ;

    public SettingsPanelContent(long userId, AppServices navigator, DatePickerInputState datePickerInputState,
                                d61 scope, ef2 onEvent, MutableState2 titleState,
                                MutableState2 nameState, MutableState2 stateA, MutableState2 stateB,
                                MutableState2 stateC, MutableState2 stateD, MutableState2 stateE,
                                MutableState2 stateF, MutableState2 stateG, MutableState2 stateH,
                                MutableState2 stateI, MutableState2 stateJ, MutableState2 stateK,
                                MutableState2 stateL, MutableState2 stateM, MutableState2 stateN,
                                MutableState2 stateQ, ChatNavigator chatNavigator, boolean enabled) {
        this.titleState = titleState;
        this.scope = scope;
        this.userId = userId;
        this.navigator = navigator;
        this.nameState = nameState;
        this.enabled = enabled;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.onEvent = onEvent;
        this.chatNavigator = chatNavigator;
        this.stateQ = stateQ;
        this.datePickerState = datePickerInputState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ug2 composer = (ug2) obj;
        int flags = (Integer) obj2;
        // R receives bit 0 of flags and whether the low two bits differ from 2: flags = 2 gives
        // false, flags = 3 gives true. When R is false the body is skipped through U().
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            ComposeModifier c = SizeModifiers.c(ModifierCompanion.U, 1.0f);
            ComposeModifier g = Hashes.F(c, 20.0f, 12.0f);
            SpacedArrangement arrangement = new SpacedArrangement(10.0f, true, new Logger2((byte) 2));
            ColumnLayoutPolicy spring = ColumnLayoutPolicies.a(arrangement, ActivityLifecycleState.f0, composer, 6);
            int T = Long.hashCode(composer.T());
            ComposeScope l0 = composer.l();
            ComposeModifier t0 = LayoutBuilder.q(composer, g);
            ComposeUiNodeCompanion.j.getClass();
            // Starts the column node: when S() holds, a node comes from ComposeNodeDefaults.M0,
            // otherwise n0() is called; the closing p(true) at the end pairs with this start.
            composer.e0();
            if (composer.S()) {
                composer.k(ComposeNodeDefaults.M0);
            } else {
                composer.n0();
            }
            // The layout policy, scope l0, hash key and modifier are set on the node in this
            // order, with M called before the modifier; all four values are computed before the
            // node starts.
            ComposerSetters.S(ActivityLifecycleState.D0, composer, spring);
            ComposerSetters.S(ActivityLifecycleState.C0, composer, l0);
            ComposerSetters.S(ActivityLifecycleState.E0, composer, T);
            ComposerSetters.M(composer);
            ComposerSetters.S(ActivityLifecycleState.B0, composer, t0);
            String stringRes = ComposeSupport.getStringRes(2131689962, composer);
            // Every captured value is checked for changes, in declaration order
            boolean f2 = composer.f(this.titleState) | composer.h(this.scope) | composer.e(this.userId)
                    | composer.h(this.navigator) | composer.f(this.nameState)
                    | composer.g(this.enabled)
                    | composer.f(this.stateA)
                    | composer.f(this.stateB)
                    | composer.f(this.stateC)
                    | composer.f(this.stateD)
                    | composer.f(this.stateE)
                    | composer.f(this.stateF)
                    | composer.f(this.stateG)
                    | composer.f(this.stateH)
                    | composer.f(this.stateI)
                    | composer.f(this.stateJ)
                    | composer.f(this.stateK)
                    | composer.f(this.stateL)
                    | composer.f(this.stateM)
                    | composer.f(this.stateN)
                    | composer.h(this.datePickerState)
                    | composer.f(this.stateQ);
            ef2 function1 = this.onEvent;
            // The onEvent and chatNavigator checks complete the inputs LoadDataFunction captures;
            // | rather than || makes every check run, none short-circuited.
            boolean f3 = (f2 | composer.f(function1)) | composer.h(this.chatNavigator);
            Object O = composer.O();
            Object a = SlotDefaults.a;
            // Rebuilds the action when any input changed or the slot is still empty, then stores
            // it with k0 so later passes read it back from O().
            if (f3 || O == a) {
                long j = this.userId;
                AppServices nav = this.navigator;
                DatePickerInputState dpState = this.datePickerState;
                d61 sc = this.scope;
                MutableState2 tmf = this.titleState;
                MutableState2 nmf = this.nameState;
                boolean en = this.enabled;
                MutableState2 aa = this.stateA;
                MutableState2 bb = this.stateB;
                MutableState2 cc = this.stateC;
                MutableState2 dd = this.stateD;
                MutableState2 ee = this.stateE;
                MutableState2 ff = this.stateF;
                MutableState2 gg = this.stateG;
                MutableState2 hh = this.stateH;
                MutableState2 ii = this.stateI;
                MutableState2 jj = this.stateJ;
                MutableState2 kk = this.stateK;
                MutableState2 ll = this.stateL;
                MutableState2 mm = this.stateM;
                MutableState2 nn = this.stateN;
                ef2 fn = this.onEvent;
                ChatNavigator cn = this.chatNavigator;
                // The argument order differs from the field order, with stateQ and stateN right
                // after nameState, and must follow LoadDataFunction's parameter list.
                O = new LoadDataFunction(j, nav, dpState, sc, fn, tmf, nmf, stateQ,
                        nn, aa, bb, cc, dd, ee, ff, gg, hh, ii, jj, kk, ll, mm, cn, en);
                composer.k0(O);
            }
            // The fifth argument is the negation of TextChecks.J0 on the current name value, so it
            // changes as the name state changes.
            NavigationComposition.y(stringRes, (Action) O, new SpacingModifier(1.0f, true), false, !TextChecks.J0((String) this.nameState.getValue()), null, false, composer, 0, 104);
            // A userId of 0 leaves out the second button; both branches open a group with their
            // own key through a0 and close it with p(false), so the groups stay balanced either
            // way.
            if (this.userId != 0L) {
                composer.a0(1866704226);
                String stringRes2 = ComposeSupport.getStringRes(2131690673, composer);
                // TaskRunner2 captures only chatNavigator, nameState, stateN and stateC, so only
                // those four are checked before reusing the slot.
                boolean f4 = (composer.h(this.chatNavigator) | composer.f(this.nameState) | composer.f(this.stateN)) | composer.f(this.stateC);
                Object O2 = composer.O();
                if (f4 || O2 == a) {
                    TaskRunner2 m = new TaskRunner2(this.chatNavigator, this.nameState, this.stateN, this.stateC, (byte) 19);
                    composer.k0(m);
                    O2 = m;
                }
                NavigationComposition.y(stringRes2, (Action) O2, null, false, false, null, false, composer, 3072, 116);
                composer.p(false);
            } else {
                composer.a0(2033624223);
                composer.p(false);
            }
            // Closes the column node started by e0 above.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit2.a;
    }
}
