/*
 * Renders a sign-in form as a Compose column: an account field, a password field, a muted hint
 * line, an optional error line and a full-width submit button. The constructor packs the scope,
 * callbacks and four mutable states into generic Object slots, and apply casts them back when kind
 * is 2, throwing for any other kind. The two field setters are remembered once per slot. The
 * submit action is rebuilt whenever the scope, sign-in callback or completion action changes. The
 * button is enabled only when the busy flag is off and both inputs pass their length checks.
 */
package unnamed;

import ai.welneren.sync.DeviceInfo;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/** Kind 2 (sign-in form) of SessionsContent (kinds 0, 1 and 3 are in the build): nothing in the project creates it; it waits here until its creator exists. */
public final class SessionsContentUnreached implements TriFunction {
    /**
     * The eight slots copy SessionsContent's layout; for kind 2, first holds the account text
     * state, second the password state, fifth the error message state and extra the busy flag.
     */
    public final Object first;
    public final Object second;
    public final Object owner;
    public final Object third;
    public final Object fourth;
    public final Object selection;
    public final Object fifth;
    public final Object extra;
    /**
     * Selects the branch in apply; this class handles only 2.
     */
    public final byte kind;


    /**
     * Maps the arguments to slots: scope to selection, the sign-in TriFunction to third, the
     * completion Action to fourth, and the four states in order to first, second, fifth and extra,
     * so their order at the call site decides which state becomes account, password, error and
     * busy.
     */
    public SessionsContentUnreached(AppServices appServices, CoroutineScope coroutineScope, TriFunction triFunction, Action action, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24) {
        this.kind = (byte)2;
        this.owner = appServices;
        this.selection = coroutineScope;
        this.third = triFunction;
        this.fourth = action;
        this.first = mutableState2;
        this.second = mutableState22;
        this.fifth = mutableState23;
        this.extra = mutableState24;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        byte kind = this.kind;
        NodeFactory nodeFactory = Node.factory;
        Unit unit = Unit.INSTANCE;
        Object empty = Remembered.EMPTY;
        // Each slot is read into a local before the switch so the branch can cast only the ones it
        // needs.
        Object extra = this.extra;
        Object fifth = this.fifth;
        Object selection = this.selection;
        Object fourth = this.fourth;
        Object third = this.third;
        Object owner = this.owner;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope)selection;
                TriFunction onSignedIn = (TriFunction)third;
                Action onDone = (Action)fourth;
                MutableState2 accountState = (MutableState2)first;
                MutableState2 passwordState = (MutableState2)second;
                MutableState2 errorState = (MutableState2)fifth;
                MutableState2 busyState = (MutableState2)extra;
                Composer composer = (Composer)object2;
                // The caller's change bitmask; bit 0 forces execution.
                int changed = (Integer)object3;
                // The second argument is false only when the 0x11 bits read exactly 16, e.g.
                // changed = 16 gives false and 17 gives true; when shouldExecute declines, the
                // else branch skips the whole group.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The column places its children with 14 units of spacing between them.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(14.0f, true, new SpacingAlignment((byte)2)), ActivityLifecycleState.contentAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash());
                    ComposeScope locals = composer.currentCompositionLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    UiModifier materialized = ComposeHelpers.materialize(composer, modifier);
                    // The column node is created on first insertion and reused on recomposition;
                    // its measure policy, locals, key hash and modifier are written in this order,
                    // and the node is closed by end(true) after the button.
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ActivityLifecycleState.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(ActivityLifecycleState.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtils.set(ActivityLifecycleState.setKeyHash, composer, keyHashValue);
                    ComposeUtils.applyKeyHash(composer);
                    ComposeUtils.set(ActivityLifecycleState.setModifier, composer, materialized);
                    final String s = (String)accountState.getValue();
                    // The setter is remembered with no invalidation key, so the first StateSetter
                    // built around accountState is reused for as long as this slot lives.
                    Object onAccountChange = composer.rememberedValue();
                    if (onAccountChange == empty) {
                        onAccountChange = new StateSetter(accountState, (byte)6);
                        composer.updateRememberedValue(onAccountChange);
                    }
                    TextFields.labeledField(s, (Function1)onAccountChange, StringResources.get(2131689547, composer), "", composer, 3120);
                    final String s2 = (String)passwordState.getValue();
                    Object onPasswordChange = composer.rememberedValue();
                    if (onPasswordChange == empty) {
                        onPasswordChange = new StateSetter(passwordState, (byte)7);
                        composer.updateRememberedValue(onPasswordChange);
                    }
                    // The password field reuses a setter remembered the same way, bound to
                    // passwordState with a different byte tag.
                    TextFields.labeledField(s2, (Function1)onPasswordChange, StringResources.get(2131689546, composer), StringResources.get(2131689550, composer), composer, 48);
                    final String s3 = StringResources.get(2131689502, composer);
                    TypographyStyle bodyStyle = Theme.typography(composer).body;
                    TextViews.text(s3, null, Theme.colors(composer).textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                            131066);
                    final String s4 = (String)errorState.getValue();
                    // The null and non-null paths open groups with different keys, so the error
                    // text is tracked as its own group; both paths are closed by the single
                    // end(false) after the if.
                    if (s4 == null) {
                        composer.startReplaceGroup(769109920);
                    } else {
                        composer.startReplaceGroup(769109921);
                        TypographyStyle errorStyle = Theme.typography(composer).body;
                        TextViews.text(s4, null, Theme.colors(composer).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer,
                                0, 0, 131066);
                    }
                    composer.end(false);
                    final String s5 = StringResources.get(2131689962, composer);
                    boolean enabled;
                    // Busy or an empty account short-circuits to false before the password is
                    // read; e.g. not busy, account "a" and a 7-character password give false,
                    // while 8 characters give true.
                    if (!(Boolean)busyState.getValue() && ((String)accountState.getValue()).length() > 0) {
                        String password = (String)passwordState.getValue();
                        // The password needs at least 8 characters.
                        if (password.length() >= 8) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    // The non-short-circuit | makes every changed check run on each pass, so the
                    // composer reads the same number of slots each time.
                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(onSignedIn) | composer.changed(onDone);
                    Object submit = composer.rememberedValue();
                    if (invalid || submit == empty) {
                        // The action is given the state holders rather than their current strings;
                        // account and password edits do not rebuild it.
                        submit = new SignInAction(coroutineScope, busyState, errorState, onSignedIn, onDone, accountState, passwordState);
                        composer.updateRememberedValue(submit);
                    }
                    Controls.button(s5, (Action)submit, fillWidth, false, enabled, null, false, composer, 384, 104);
                    // Closes the column node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Any kind other than 2 reaches here, because kinds 0, 1 and 3 are built only by
                // SessionsContent.
                throw new IllegalStateException("kind " + kind + " is SessionsContent's");
        }
    }
}
