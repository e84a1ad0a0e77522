/*
 * Composable content lambda whose behaviour is chosen by switchId, with both ids sharing the same
 * position state and value holder. Id 0 provides Boolean.TRUE for Locals.flagLocal around a second
 * instance built with id 1. Any other id emits one layout node whose modifier adds semantics,
 * reports positioning to a PositionLambda and hides drawing until the position can be calculated,
 * then runs the content lambda currently held in valueHolder inside that node.
 */
package unnamed;

public final class ContentLambda3 implements SuspendFunction2 {
    public final byte switchId;
    public final PositionState source;
    public final MutableState2 valueHolder;

    public ContentLambda3(PositionState source, MutableState2 valueHolder, byte switchId) {
        this.switchId = switchId;
        this.source = source;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte id = this.switchId;
        Unit2 unit2 = Unit2.INSTANCE;
        MutableState2 valueHolder = this.valueHolder;
        PositionState positionState = this.source;

        boolean defaultFlag = false;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;

        switch (id) {
            case 0:
                // The second argument to shouldExecute is false only when the low two bits of
                // flags equal 2; when shouldExecute returns false the group is skipped to its end.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : defaultFlag)) {
                    Support.provide(Locals.flagLocal.provides(Boolean.TRUE), ComposableLambdas.create(1022273628, new ContentLambda3(positionState, valueHolder, (byte) 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            default:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object obj2 = composer.rememberedValue();
                    Object empty = RememberDefaults.EMPTY;
                    // The semantics setter is created only while its remembered slot is EMPTY and
                    // is reused on later runs.
                    if (obj2 == empty) {
                        obj2 = new SemanticsSetter((byte) 12);
                        composer.updateRememberedValue(obj2);
                    }
                    Function1 function1 = (Function1) obj2;
                    Modifier modifier = SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, function1);

                    boolean boolChangedResult = composer.changed(positionState);
                    Object obj3 = composer.rememberedValue();
                    // The position callback is rebuilt whenever the composer reports positionState
                    // changed, so a new state object always gets its own callback.
                    if (boolChangedResult || obj3 == empty) {
                        obj3 = new PositionLambda(positionState, (byte) 0);
                        composer.updateRememberedValue(obj3);
                    }
                    // Alpha is 1 when the position can be calculated and 0 otherwise, so the
                    // content is laid out and positioned but not drawn until then.
                    Modifier modifier2 = DrawModifiers.alpha(LayoutModifiers.onPositioned(modifier, (Function1) obj3), positionState.getCanCalculatePosition() ? 1.0f : 0.0f);
                    SuspendFunction2 contentLambda = (SuspendFunction2) valueHolder.getValue();
                    Object obj4 = composer.rememberedValue();
                    if (obj4 == empty) {
                        obj4 = LayoutPolicies.DEFAULT;
                        composer.updateRememberedValue(obj4);
                    }
                    LayoutPolicy layoutPolicy = (LayoutPolicy) obj4;
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its upper
                    // and lower halves.
                    int hash = Long.hashCode(composer.compoundKeyHash());
                    LocalMap localMap = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier2);

                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused and updated by the setters below, with the modifier
                    // applied after reconcile.
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(ComposeNodeDefaults.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Support.set(ActivityLifecycleState.SET_POLICY, composer, layoutPolicy);
                    Support.set(ActivityLifecycleState.SET_LOCALS, composer, localMap);
                    Integer keyHash = hash;
                    Support.set(ActivityLifecycleState.SET_KEY_HASH, composer, keyHash);
                    Support.reconcile(composer);
                    Support.set(ActivityLifecycleState.SET_MODIFIER, composer, materialized);
                    Concatenator.invokeContent(0, contentLambda, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
