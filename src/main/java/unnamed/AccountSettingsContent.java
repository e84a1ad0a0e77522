package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Shared composable body for several screens; stateId selects which one is drawn.
public final class AccountSettingsContent implements TriFunction {
    /**
     * Picks the branch that apply draws. The constructor fixes it at 0; kinds 1 to 3 wait in
     * AccountSettingsContentUnreached.
     */
    public final byte stateId;
    /**
     * The Object-typed fields hold different types per variant, and apply casts them back by
     * stateId. What a constructor stores in a field must match the cast in its branch.
     */
    public final Object payload;
    public final LaunchScope params;
    public final AppServices navigator;
    public final Object handler;
    public final MutableState2 primaryState;
    public final MutableState2 secondaryState;
    public final Object stateB;
    public final Object stateD;
    public final Object stateC;

    /**
     * Variant 0: payload is the user name that goes into the message when primaryState is active.
     */
    public AccountSettingsContent(String payload, LaunchScope params, AppServices navigator, ValueCallback handler, MutableState2 primaryState, MutableState2 secondaryState, MutableState2 stateB, MutableState2 stateC, MutableState2 stateD) {
        this.stateId = (byte) 0;
        this.payload = payload;
        this.params = params;
        this.navigator = navigator;
        this.handler = handler;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object apply(Object receiver, Object composerArg, Object flagsArg) {
        byte variant = this.stateId;
        SetNodeHolder nodeFactory = ComposeNodeDefaults.SetNode;
        Unit2 unit = Unit2.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object empty = EmptySlots.EMPTY;
        switch (variant) {
            case 0: {
                String userName = (String) this.payload;
                ValueCallback callback = (ValueCallback) this.handler;
                MutableState2 stateB = (MutableState2) this.stateB;
                MutableState2 stateC = (MutableState2) this.stateC;
                MutableState2 stateD = (MutableState2) this.stateD;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 gives false, while 17 or 0 gives true. When the body is not
                // run, the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String message = ComposeSupport.getStringRes(2131689540, composer);
                    String detail;
                    if (((FamilyState) this.primaryState.getValue()).isMember) {
                        // Both branches open a group with their own key, so the two layouts never
                        // share slots. The empty else group is there to keep that structure.
                        composer.startGroup(-1983116573);
                        detail = "\n\n" + ComposeSupport.getFormattedString(2131689543, new Object[]{userName}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1347001218);
                        composer.endGroup(false);
                        detail = "";
                    }
                    String text = Concatenator.concat(message, detail);
                    Style2 style = Theme.typography(composer).bodyStyle;
                    ComposeStateKt.text(text, null, Theme.colors(composer).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    String keepLabel = ComposeSupport.getStringRes(2131689544, composer);
                    // The non-short-circuit | runs every changed() call on every pass, so the
                    // sequence of comparisons is the same whatever the earlier results are.
                    boolean keepChanged = composer.changed(this.params) | composer.changed(this.navigator) | composer.changedRef(callback);
                    Object keepAction = composer.rememberedValue();
                    // The handler is rebuilt when a key changed or its slot is still empty.
                    // Otherwise the remembered instance is reused across passes.
                    if (keepChanged || keepAction == empty) {
                        keepAction = new LogoutHandler(this.secondaryState, this.params, stateB, stateC, this.navigator, callback, stateD, (byte) 0);
                        composer.updateRememberedValue(keepAction);
                    }
                    CoroutineLauncher.button(keepLabel, (Action) keepAction, Modifiers.tag(SizeModifiers.fill(modifier, 1.0F), "account-logout-keep"), false, false, null, false, composer, 384, 120);
                    String removeLabel = ComposeSupport.getStringRes(2131689545, composer);
                    boolean removeChanged = composer.changed(this.params) | composer.changed(this.navigator) | composer.changedRef(callback);
                    Object removeAction = composer.rememberedValue();
                    if (removeChanged || removeAction == empty) {
                        // This matches the keep handler except for the trailing byte 1, which is
                        // all that tells the two actions apart.
                        removeAction = new LogoutHandler(this.secondaryState, this.params, stateB, stateC, this.navigator, callback, stateD, (byte) 1);
                        composer.updateRememberedValue(removeAction);
                    }
                    CoroutineLauncher.button(removeLabel, (Action) removeAction, SizeModifiers.fill(modifier, 1.0F), false, false, null, true, composer, 1576320, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Kinds 1 to 3 wait in AccountSettingsContentUnreached (nothing creates them).
                throw new IllegalStateException("kind " + variant + " of AccountSettingsContent is in AccountSettingsContentUnreached");
        }
    }
}
