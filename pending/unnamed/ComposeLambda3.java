/*
 * Holds one captured object and a byte tag, and apply runs one of three composable bodies chosen
 * by that tag. Tags 0 and 1 first use the changed bitmask to decide whether to run their content
 * or skip the composer to the end of the group, and both return Unit2. Any other tag returns a
 * modifier that animates scale and alpha from a captured VisibilityTransition, with every
 * startGroup paired with an endGroup.
 */
package unnamed;

public final class ComposeLambda3 implements TriFunction {
    public final byte tag;
    public final Object captured;

    public ComposeLambda3(Object captured, byte tag) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        byte tag = this.tag;
        Unit2 unit = Unit2.INSTANCE;
        boolean flag = true;
        Object captured = this.captured;
        switch (tag) {
            case 0: {
                long value = ((PackedValue) first).value;
                GroupComposer composer = (GroupComposer) second;
                int changed = ((Number) third).intValue();
                // When neither bit 1 nor bit 2 is set, the value's change state is still unknown,
                // so the composer is asked: a changed value adds 4 and an unchanged one adds 2.
                // For example, changed 0 with a new value becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(value) ? 4 : 2;
                }
                // Execution is requested unless the bits under 0x13 read exactly 18. With changed
                // 4, 4 & 0x13 is 0, so the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : flag)) {
                    // Shifting left by three and masking with 0x70 moves bits 1–3 into bits 4–6
                    // for the callee, so 4 becomes 32.
                    ContentRenderer.render(((Slot) captured).content, value, composer, changed << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ItemScope scope = (ItemScope) first;
                GroupComposer composer = (GroupComposer) second;
                int changed = ((Number) third).intValue();
                // Here the test is (changed & 0x11) != 16, and the captured Function2 is called
                // with the composer and 0.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ((Function2) captured).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiModifier modifier = (UiModifier) first;
                GroupComposer composer = (GroupComposer) second;
                ((Number) third).intValue();
                composer.startGroup(-1498516085);
                AnimSpec spatialSpec = Motion.specFor(MotionToken.FastSpatial, composer);
                AnimSpec effectsSpec = Motion.specFor(MotionToken.FastEffects, composer);
                VisibilityTransition transition = (VisibilityTransition) captured;
                VectorConverter converter = Converters.FLOAT;
                StateCell current = transition.current;
                SnapshotValue target = transition.target;
                boolean currentVisible = (Boolean) current.read();
                composer.startGroup(-1553362193);
                float full = 1.0F;
                // Scale is 1.0 when visible and 0.8 when hidden, computed separately for the
                // transition's current and target states.
                float currentScaleValue = currentVisible ? 1.0F : 0.8F;
                composer.endGroup(false);
                Float initialScale = currentScaleValue;
                boolean targetVisible = (Boolean) target.getValue();
                composer.startGroup(-1553362193);
                float targetScaleValue = targetVisible ? 1.0F : 0.8F;
                composer.endGroup(false);
                Float targetScale = targetScaleValue;
                transition.sync();
                composer.startGroup(386845748);
                composer.endGroup(false);
                // Scale uses the fast spatial spec and alpha uses the fast effects spec, both
                // through the float converter.
                ChildAnimation scale = Animations.animate(transition, initialScale, targetScale, spatialSpec, converter, composer, 196608);
                boolean currentShown = (Boolean) transition.current.read();
                composer.startGroup(2073045083);
                float currentAlphaValue = currentShown ? 1.0F : 0.0F;
                composer.endGroup(false);
                Float initialAlpha = currentAlphaValue;
                boolean targetShown = (Boolean) target.getValue();
                composer.startGroup(2073045083);
                // Alpha goes from 0 when hidden to 1 when shown.
                float targetAlphaValue = !targetShown ? 0.0F : full;
                composer.endGroup(false);
                Float targetAlpha = targetAlphaValue;
                transition.sync();
                composer.startGroup(-281714272);
                composer.endGroup(false);
                ChildAnimation alpha = Animations.animate(transition, initialAlpha, targetAlpha, effectsSpec, converter, composer, 196608);
                // The scale value is passed twice, followed by the alpha value, all read as
                // current animation values.
                UiModifier result = Builders.layer(modifier, ((Number) scale.value.getValue()).floatValue(),
                        ((Number) scale.value.getValue()).floatValue(), ((Number) alpha.value.getValue()).floatValue(), 0.0F,
                        null, 131064);
                composer.endGroup(false);
                return result;
            }
        }
    }
}
