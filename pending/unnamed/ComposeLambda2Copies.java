package unnamed;

// Type 0 and the default of ComposeLambda2, verbatim: copies of material3's clickable-with-indication modifier and its minimum-height
// layout measure; they read layout internals (measure scope, constraints, placeables) under names no public API joins, and nothing
// creates these types, so they wait in pending/.

public final class ComposeLambda2Copies implements TriFunction {

    public final byte type;
    public final Action source;

    public ComposeLambda2Copies(Action source, byte type) {

	this.type = type;
	this.source = source;
    }

    @Override
    public final Object apply(Object a1, Object a2, Object a3) {
	switch (this.type) {
	    case 0:
	    {
	        ComposeModifier modifier = (ComposeModifier) a1;
	        UiComposer composer = (UiComposer) a2;
	        ((Integer) a3).getClass();
	        // Every startReplaceGroup here is closed by an endGroup on each path, inner groups
	        // inside their own branch and this outer one just before returning; unbalanced groups
	        // would misalign the composer's slots.
	        composer.startReplaceGroup(-756081143);
	        ClickIndication indication = (ClickIndication) composer.consume(IndicationLocals.LOCAL_INDICATION);
	        InteractionState interactionSource;
	        // With an indication present no interaction source is passed; otherwise one is created
	        // only when nothing is remembered yet and reused on later passes.
	        if (indication != null) {
	            composer.startReplaceGroup(-1604682242);
	            composer.endGroup(false);
	            interactionSource = null;
	        } else {
	            composer.startReplaceGroup(-1604549624);
	            Object remembered = composer.rememberedValue();
	            interactionSource = (InteractionState) (remembered == SlotMarkers.EMPTY ? HashUtils.createInteractionState(composer) : remembered);
	            composer.endGroup(false);
	        }
	        ComposeModifier clickable = UiUtils.clickableWithSource(EmptyModifier.INSTANCE, interactionSource, indication, true, null, source);
	        composer.endGroup(false);
	        return clickable;
	    }

	    default:
	    {
	        MeasureContext measureScope = (MeasureContext) a1;
	        MeasurableItem measurable = (MeasurableItem) a2;
	        ConstraintsBox constraints = (ConstraintsBox) a3;
	        // A NaN minimum height means no minimum, giving 0 px; any other value is rounded to
	        // pixels and then kept inside the incoming height constraints.
	        float minHeight = ((DpValue) source.invoke()).value;
	        long packed = constraints.packed;
	        int constrained = ConstraintUtils.constrainHeight(!DpValue.equal(minHeight, Float.NaN) ? measureScope.roundToPx(minHeight) : 0, packed);
	        MeasuredItem placeable = measurable.measure(ConstraintsBox.copy(constraints.packed, 0, 0, constrained, 0, 11));
	        int width = placeable.width;
	        int height = placeable.height;
	        PlaceAction placeAction = new PlaceAction(placeable, (byte) 15);
	        return measureScope.layout(width, height, EmptyLineMap.INSTANCE, placeAction);
	    }
	}
    }
}
