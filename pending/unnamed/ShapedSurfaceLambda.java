/*
 * Builds a shaped, coloured surface with a clickable layer and emits one layout node that holds
 * content. invoke chains the captured modifier, shape, colour, elevations, interaction spec and
 * click action into a single modifier. It then calls composer.e0(), sets the node's measure
 * policy, locals, composite key and modifier, renders content, and ends with composer.p(true).
 * Nothing is built when composer.R returns false; only composer.U() runs.
 */
package unnamed;

public final class ShapedSurfaceLambda implements SuspendFunction2 {
    public final
            ComposeModifier modifier;
    public final
            zb5 shape;
    public final long color;
    public final float elevation;
    public final
            ModifierSpec interactionSpec;
    public final boolean enabled;
    public final
            cf2 onClick;
    public final float shadowElevation;
    public final
            ComposableContent content;

    public ShapedSurfaceLambda(
            ComposeModifier modifier,
            zb5 shape,
            long color,
            float elevation,
            ModifierSpec interactionSpec,
            boolean enabled,
            cf2 onClick,
            float shadowElevation,
            ComposableContent content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.interactionSpec = interactionSpec;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override // unnamed.SuspendFunction2
    public Object invoke(
            Object obj, Object obj2) {
        ug2 composer = (ug2) obj;
        int i = ((Number) obj2).intValue();
        // composer.R gets the low bit of the flags and whether bits 0 and 1 differ from exactly 2;
        // for example, flags 2 give false and 3 give true.
        if (composer.R(i & 1, (i & 3) != 2)) {
            ComposeModifier d = modifier.then(ModifierDefaults.BASE);
            ComposeModifier composed;
            ComposeModifier clickable;
            // color and elevation go to SurfaceSupport.resolveColor together, while
            // shadowElevation is passed separately through B on the density read from
            // LocalErrors.density.
            composed =
                    SurfaceSupport.decorate(
                            d,
                            shape,
                            SurfaceSupport.resolveColor(color, elevation, composer),
                            null,
                            ((gi1)
                                            composer.j(
                                                    LocalErrors.density))
                                    .B(
                                            shadowElevation));
            IndicationValue layerBlock =
                    IndicationFactory.create(
                            0.0f,
                            7,
                            0L,
                            false);
            boolean z = enabled;
            cf2 action = onClick;
            // The clickable layer wraps composed, so it applies on top of the shape and colour
            // decoration. enabled and onClick reach AssetLookup.clickable unchanged.
            clickable =
                    ModifierExtras.wrap(
                            AssetLookup.clickable(
                                    composed,
                                    interactionSpec,
                                    layerBlock,
                                    z,
                                    null,
                                    action,
                                    24));
            ColumnLayout measurePolicy =
                    ColumnLayouts.policyFor(
                            ActivityLifecycleState.TOP_START, true);
            // The composite key hash read here is written to the node later, but only under the
            // condition checked below.
            int hexHashCode =
                    Hashes.compositeKeyOf(composer);
            xa4 context = composer.l();
            ComposeModifier composed2 =
                    LayoutBuilder.materialize(composer, clickable);
            ComposeUiNode.Companion.getClass();
            composer.e0();
            // composer.k with the node factory runs when S() is true, and n0() runs otherwise.
            // Every setter after this runs in both cases.
            if (composer.S()) {
                composer.k(
                        ComposeNodeDefaults.FACTORY);
            } else {
                composer.n0();
            }
            ComposerSetters.set(
                    ActivityLifecycleState.SET_MEASURE_POLICY,
                    composer,
                    measurePolicy);
            ComposerSetters.set(
                    ActivityLifecycleState.SET_LOCALS,
                    composer,
                    context);
            NodeSetter setCompositeKey =
                    ActivityLifecycleState.SET_KEY_HASH;
            // The key is rewritten only when S() holds or the value from O() differs from
            // hexHashCode, so an unchanged key causes no write.
            if (composer.S() || !LocaleOps.areEqual(
                    composer.O(),
                    hexHashCode)) {
                HashUtils.updateCompositeKey(
                        hexHashCode,
                        composer,
                        hexHashCode,
                        setCompositeKey);
            }
            ComposerSetters.set(
                    ActivityLifecycleState.SET_MODIFIER,
                    composer,
                    composed2);
            // content receives 0 as its flags, and p(true) follows it, pairing with the e0()
            // above.
            Integer num =
                    0;
            content.render(composer, num);
            composer.p(true);
        } else {
            composer.U();
        }
        Unit2 unit2 = Unit2.INSTANCE;
        return unit2;
    }
}
