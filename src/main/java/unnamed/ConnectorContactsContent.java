/*
 * Composable content lambda with three modes chosen by kind; each mode takes a composer and an
 * Integer of flags and returns o66.a. Kinds 0 and 1 come from the first constructor: kind 0 wraps
 * a remembered kind 1 copy of itself in a section, and kind 1 draws a column tagged
 * connector-contacts with a toggle row and, under one condition, a notice. The second constructor
 * fixes kind 2, which draws an optional label, a text field bound to a MutableState2, an error
 * line and a button. In every mode, when composer.R returns false, only composer.U runs.
 */
package unnamed;

import android.content.Context;

public final class ConnectorContactsContent implements TriFunction {
    public final byte kind;
    public final boolean flag;
    /**
     * first, second and third are untyped so both constructors can share them: kinds 0 and 1 keep
     * the settings, the permission holder and the Context here, and kind 2 keeps a label String, a
     * Long and a callback.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds contactsEnabled for kinds 0 and 1 and the text field's value for kind 2.
     */
    public final MutableState2 state;
    public final Object third;

    public ConnectorContactsContent(boolean flag, ConnectorSettings composerHelp, LazyHolder contactsPermissionState, MutableState2 contactsEnabled, Context context, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = composerHelp;
        this.second = contactsPermissionState;
        this.state = contactsEnabled;
        this.third = context;
    }

    /**
     * Always sets kind 2, so apply takes its default branch; in this mode flag carries processing,
     * which disables the button.
     */
    public ConnectorContactsContent(String value, Long rateLimitMs, boolean processing, ef2 onMessageChange, MutableState2 message) {
        this.kind = 2;
        this.first = value;
        this.second = rateLimitMs;
        this.flag = processing;
        this.third = onMessageChange;
        this.state = message;
    }

    @Override
    public final Object apply(Object receiver, Object composerArg, Object flagsArg) {
        byte mode = this.kind;
        hq3 modifier = hq3.U;
        // Sentinel that is compared by identity with composer.O() to detect an unfilled remembered
        // slot; a match forces a new callback to be built and stored with k0.
        Object companion = RememberDefaults.empty;
        MutableState2 mutableState2 = this.state;
        boolean flag = this.flag;
        o66 unit = o66.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                ConnectorSettings composerHelp = (ConnectorSettings) first;
                LazyHolder contactsPermissionState = (LazyHolder) second;
                Context context = (Context) third;
                ug2 composer = (ug2) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Example: flags 16 gives (16 & 17) == 16, so R gets false as its second argument;
                // flags 17 or 0 give true.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Mode 0 only wraps: the body handed to section is this class in kind 1 with
                    // the same captured values, remembered under a fixed key.
                    CoroutineLauncher.section(null, ComposableLambdas.remember(159015242, new ConnectorContactsContent(flag, composerHelp, contactsPermissionState, mutableState2, context, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                ConnectorSettings composerHelp2 = (ConnectorSettings) first;
                LazyHolder contactsPermissionState2 = (LazyHolder) second;
                Context context2 = (Context) third;
                ug2 composer2 = (ug2) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposeModifier tagged = LocaleResolver.tagged(modifier, "connector-contacts");
                    BoxAlignment alignment = ActivityLifecycleState.defaultAlignment;
                    ColumnLayout policy = ColumnLayouts.policyFor(alignment, false);
                    int keyHash = Long.hashCode(composer2.T());
                    xa4 locals = composer2.l();
                    ComposeModifier materialized = LayoutBuilder.materialize(composer2, tagged);
                    ComposeUiNodeCompanion.j.getClass();
                    composer2.e0();
                    // S() chooses between creating a node through the factory and calling n0 on
                    // the existing one; the setters after it run in both cases.
                    if (composer2.S()) {
                        composer2.k(ComposeNodeDefaults.nodeFactory);
                    } else {
                        composer2.n0();
                    }
                    ComposerSetters.update(ActivityLifecycleState.setPolicy, composer2, policy);
                    ComposerSetters.update(ActivityLifecycleState.setLocals, composer2, locals);
                    ComposerSetters.update(ActivityLifecycleState.setKeyHash, composer2, Integer.valueOf(keyHash));
                    ComposerSetters.syncNode(composer2);
                    ComposerSetters.update(ActivityLifecycleState.setModifier, composer2, materialized);
                    String stringRes = ComposeSupport.getStringRes(2131689976, composer2);
                    String stringRes2 = ComposeSupport.getStringRes(2131689978, composer2);
                    // The toggle is on only when the permission state's value and flag are both
                    // true; with the value true and flag false the notice below shows instead, so
                    // the two never appear together.
                    boolean checked = ((Boolean) contactsPermissionState2.getValue()).booleanValue() && flag;
                    boolean changed = composer2.h(composerHelp2);
                    Object remembered = composer2.O();
                    // The callback is rebuilt when h reports that composerHelp2 changed or when
                    // the slot is empty; otherwise the stored instance is reused.
                    if (changed || remembered == companion) {
                        remembered = new DispatchLambda4(composerHelp2, mutableState2, (byte) 25);
                        composer2.k0(remembered);
                    }
                    DateTimeComposables.toggleRow(stringRes, stringRes2, checked, (ef2) remembered, composer2, 0, 0);
                    // Closes the connector-contacts node opened by e0.
                    composer2.p(true);
                    // Permission notice when the toggle is requested but access is not granted.
                    if (((Boolean) contactsPermissionState2.getValue()).booleanValue() && !flag) {
                        // Both branches open a group with a0 and close it with p(false), so the
                        // composer sees a balanced group whichever way the condition goes.
                        composer2.a0(-125475639);
                        CoroutineLauncher.spacer(null, 0.0f, composer2, 0, 3);
                        ComposeModifier tagged2 = LocaleResolver.tagged(modifier, "connector-contacts-permission");
                        ColumnLayout policy2 = ColumnLayouts.policyFor(alignment, false);
                        int keyHash2 = Long.hashCode(composer2.T());
                        xa4 locals2 = composer2.l();
                        ComposeModifier materialized2 = LayoutBuilder.materialize(composer2, tagged2);
                        composer2.e0();
                        if (composer2.S()) {
                            composer2.k(ComposeNodeDefaults.nodeFactory);
                        } else {
                            composer2.n0();
                        }
                        ComposerSetters.update(ActivityLifecycleState.setPolicy, composer2, policy2);
                        ComposerSetters.update(ActivityLifecycleState.setLocals, composer2, locals2);
                        HashUtils.applyKeyHash(keyHash2, composer2, ActivityLifecycleState.setKeyHash, composer2);
                        ComposerSetters.update(ActivityLifecycleState.setModifier, composer2, materialized2);
                        // The first string resource is formatted into the notice text as its only
                        // argument.
                        String formattedString = ComposeSupport.getFormattedString(2131689980, new Object[]{ComposeSupport.getStringRes(2131689976, composer2)}, composer2);
                        String stringRes3 = ComposeSupport.getStringRes(2131689979, composer2);
                        String stringRes4 = ComposeSupport.getStringRes(2131689981, composer2);
                        long noticeColor = Theme.colors(composer2).errorColor;
                        Color3 color = new Color3(noticeColor);
                        boolean changed2 = composer2.h(context2);
                        Object remembered2 = composer2.O();
                        // ContextAction is recreated only when the Context changes or the slot is
                        // empty.
                        if (changed2 || remembered2 == companion) {
                            remembered2 = new ContextAction(context2, (byte) 2);
                            composer2.k0(remembered2);
                        }
                        CoroutineLauncher.notice(formattedString, stringRes3, null, stringRes4, color, false, (Action) remembered2, null, null, null, composer2, 0, 932);
                        // p(true) closes the permission node, then p(false) closes the group
                        // opened by a0.
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.a0(-124999944);
                        composer2.p(false);
                    }
                } else {
                    composer2.U();
                }
                return unit;
            default:
                String label = (String) first;
                Long rateLimit = (Long) second;
                ef2 onSubmit = (ef2) third;
                ug2 composer3 = (ug2) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // A null label emits nothing but still opens and closes a group, so the group
                    // structure is the same either way.
                    if (label != null) {
                        composer3.a0(-966587011);
                        hy5 textStyle = Theme.typography(composer3).bodyStyle;
                        long textColor = Theme.colors(composer3).textColor;
                        ComposeStateKt.text(label, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131066);
                    } else {
                        composer3.a0(-966542805);
                    }
                    composer3.p(false);
                    String input = (String) mutableState2.getValue();
                    Object remembered3 = composer3.O();
                    // This callback is built once, when the slot is empty, and never replaced; it
                    // captures only mutableState2.
                    if (remembered3 == companion) {
                        remembered3 = new StateAction(mutableState2, (byte) 13);
                        composer3.k0(remembered3);
                    }
                    CoroutineLauncher.inputField(input, (ef2) remembered3, null, "0.00", null, false, 0, 9, null, null, composer3, 12586032, 884);
                    // The error line shows when the input is not blank and the Long is null or not
                    // positive; for example, input "5" with a null Long shows it, and blank input
                    // never does.
                    if (!StringUtils.isBlank((String) mutableState2.getValue()) && (rateLimit == null || rateLimit.longValue() <= 0)) {
                        composer3.a0(-966382380);
                        String errorText = ComposeSupport.getStringRes(2131690760, composer3);
                        hy5 textStyle2 = Theme.typography(composer3).bodyStyle;
                        long errorColor = Theme.colors(composer3).errorColor;
                        ComposeStateKt.text(errorText, null, errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer3, 0, 0, 131066);
                    } else {
                        composer3.a0(-966298773);
                    }
                    composer3.p(false);
                    String buttonText = ComposeSupport.getStringRes(2131689962, composer3);
                    // Enabled only when flag is false and the Long is positive: 500 with flag
                    // false enables the button, and 0 or null disables it.
                    boolean enabled = (flag || rateLimit == null || rateLimit.longValue() <= 0) ? false : true;
                    ComposeModifier composed = Hashes.padding(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // The single | runs f for both values on every pass; the callback is rebuilt
                    // if either one changed.
                    boolean changed3 = composer3.f(rateLimit) | composer3.f(onSubmit);
                    Object remembered4 = composer3.O();
                    if (changed3 || remembered4 == companion) {
                        remembered4 = new DispatchTask2(rateLimit, onSubmit, (byte) 19);
                        composer3.k0(remembered4);
                    }
                    CoroutineLauncher.actionButton(buttonText, (Action) remembered4, composed, false, enabled, null, false, composer3, 384, 104);
                } else {
                    composer3.U();
                }
                return unit;
        }
    }
}
