/*
 * Builds a modifier that combines a visual indication with a StatefulElement, both sharing one
 * interaction holder. The constructor captures the content, state, enabled flag, options and time
 * source. apply, called with a modifier, a composer and an int, gets the holder from the composer,
 * attaches the indication, then chains the element built from that holder and the captured values.
 */
package unnamed;

public final class ComposableLambdaWrapper implements TriFunction {
    public final VisualIndication content;
    public final ElementState state;
    public final boolean enabled;
    public final ElementOptions params;
    public final Action timeSource;

    public ComposableLambdaWrapper(VisualIndication content, ElementState state, boolean enabled, ElementOptions params, Action timeSource) {
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.params = params;
        this.timeSource = timeSource;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        ComposeModifier modifier = (ComposeModifier) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        composer.a0(-1525724089);
        Object slot = composer.rememberedValue();
        // A new holder is created only while the remembered slot is still EMPTY, so later calls
        // reuse the stored one.
        InteractionHolder holder = (InteractionHolder) (slot == ComposerSlots.EMPTY ? unnamed.HashUtils.createAndRemember(composer) : slot);
        ComposeModifier base = IndicationModifiers.indication(ModifierCompanion.INSTANCE, holder, content);
        ElementOptions paramsCopy = params;
        Action timeSourceCopy = timeSource;
        ElementState stateCopy = state;
        boolean enabledCopy = enabled;
        ComposeModifier result = base.then(new StatefulElement(stateCopy, holder, null, enabledCopy, paramsCopy, timeSourceCopy));
        composer.p(false);
        return result;
    }
}
