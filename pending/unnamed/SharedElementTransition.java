/*
 * Layout modifier that animates a child's size and placement while a visibility transition runs.
 * On lookahead passes it measures the child and records the packed size in lastSize. On the main
 * pass, when isAnimating reports true, it drives the slide, size and align animations held by
 * measureInfo and by this node toward the lookahead size, and hands the animated values to a
 * placement lambda. When not animating it lays the child out at its own measured size.
 * cachedPainter is picked from the enter or exit side while the transition is away from its
 * target, and cleared once it arrives.
 */
package unnamed;

// Copy of Compose animation's internal EnterExitTransition modifier node (behind the public AnimatedVisibility); only the copy OffsetPlacementLambda names it, so it waits in pending/.

public final class SharedElementTransition extends TransitionBase implements LayoutModifier {
    public AnimatedTransition alignAnim;
    /**
     * Picked by findActivePainter when a transition leaves its target state, and reset to null
     * once current matches target, so the next transition picks again.
     */
    public LongBlender cachedPainter;
    public ChangeData changeData;
    public EnterData enterData;
    public ExitData exitData;
    /**
     * Run on every non-lookahead measure; its Boolean result chooses between the animated path and
     * the plain pass-through layout.
     */
    public Action isAnimating;
    /**
     * Width in the high 32 bits and height in the low 32 bits, as written by the lookahead pass;
     * compared against the marker to tell whether any lookahead size exists.
     */
    public long lastSize;
    public MeasureInfo measureInfo;
    public AnimatedTransition sizeAnim;
    public AnimatedTransition slideOffsetAnim;
    public TransitionState transition;
    /**
     * Spec providers bound to this node with tags 0 and 1; measure uses the first for the
     * slide-offset size animation and the second for the align animation.
     */
    public final TransitionSpecProvider enterListener;
    public final TransitionSpecProvider exitListener;

    public SharedElementTransition(TransitionState transitionState, AnimatedTransition animatedTransition, AnimatedTransition animatedTransition2, AnimatedTransition animatedTransition3, EnterData enterData, ExitData exitData, ChangeData changeData, Action action, MeasureInfo measureInfo) {
        super((byte) 1);
        this.transition = transitionState;
        this.slideOffsetAnim = animatedTransition;
        this.sizeAnim = animatedTransition2;
        this.alignAnim = animatedTransition3;
        this.enterData = enterData;
        this.exitData = exitData;
        this.changeData = changeData;
        this.isAnimating = action;
        this.measureInfo = measureInfo;
        // Packed "no size yet" marker; replaced by the lookahead measurement.
        this.lastSize = -9223372034707292160L;
        LayoutMath.setup(0, 0, 0, 0, 15);
        this.enterListener = new TransitionSpecProvider(this, (byte) 0);
        this.exitListener = new TransitionSpecProvider(this, (byte) 1);
    }

    @Override // unnamed.TransitionBase
    public final void reset() {
        // Forgetting the lookahead size makes the next animated pass use the child's freshly
        // measured size as its target until a new lookahead pass runs.
        this.lastSize = -9223372034707292160L;
    }

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, Measurer2 measurer2, long j) {
        // The painter is chosen once per transition and reused on later passes until current and
        // target state agree.
        if (this.transition.current.getState() == this.transition.target.getValue()) {
            this.cachedPainter = null;
        } else if (this.cachedPainter == null) {
            LongBlender longBlenderFindActivePainter2 = findActivePainter();
            if (longBlenderFindActivePainter2 == null) {
                // When neither side provides a blender a shared default is cached, so the cache
                // stays non-null mid-transition and the lookup is not repeated.
                longBlenderFindActivePainter2 = ActivityLifecycleState.DEFAULT;
            }
            this.cachedPainter = longBlenderFindActivePainter2;
        }
        boolean zIsLookingAhead = measureScope.isLookingAhead();
        EmptyMap alignmentMap = EmptyMap.INSTANCE;
        // Lookahead pass: measure at the incoming constraints and report that size unchanged,
        // recording it for the main pass. Example: a 200 by 100 child packs to (200 << 32) | 100,
        // which the layout unpacks back to width 200 and height 100.
        if (zIsLookingAhead) {
            Placement placement = measurer2.measure(j);
            long j2 = (placement.height & 4294967295L) | ((placement.width & 4294967295L) << 32);
            this.lastSize = j2;
            return measureScope.layout((int) (j2 >> 32), (int) (j2 & 4294967295L), alignmentMap, new DispatchFunction(placement, (byte) 1));
        }
        if ((Boolean) this.isAnimating.run()) {
            MeasureInfo measureInfo = this.measureInfo;
            AnimatedTransition animatedTransition = measureInfo.slideOffset;
            AnimatedTransition animatedTransition2 = measureInfo.size;
            AnimatedTransition animatedTransition3 = measureInfo.align;
            ChangeData changeData = measureInfo.change;
            TransitionState transitionState = measureInfo.transition;
            EnterData enterData = measureInfo.enter;
            TransitionData enterInfo = enterData.info;
            ExitData exitData = measureInfo.exit;
            DelegatedState delegatedStateAnimate;
            // Each of the three animations in measureInfo is optional; a null one leaves its
            // animated state null, and that null is passed on to the LayoutFunction below.
            if (animatedTransition != null) {
                TransitionFunction transitionFunction = new TransitionFunction(enterData, exitData, (byte) 0);
                // When change data is set, its start value seeds this animation, while its end
                // value and spring seed the size animation below.
                Float fValueOf = changeData.isSet() ? Float.valueOf(changeData.startFloat) : null;
                delegatedStateAnimate = animatedTransition.animate(transitionFunction, fValueOf, null, new ZoomFactorFunction(enterData, exitData, changeData, (byte) 0));
            } else {
                delegatedStateAnimate = null;
            }
            DelegatedState delegatedStateAnimate2;
            if (animatedTransition2 != null) {
                TransitionFunction transitionFunction2 = new TransitionFunction(enterData, exitData, (byte) 1);
                Float fValueOf2 = changeData.isSet() ? Float.valueOf(changeData.endFloat) : null;
                FloatHolder floatHolder;
                if (changeData.isSet()) {
                    SpringValue springValue = changeData.springValue;
                    float springFloat;
                    if (springValue != null) {
                        float value = springValue.value();
                        // A NaN spring value is treated like a missing spring and becomes 0.
                        Float boxedValue = Float.isNaN(value) ? null : Float.valueOf(value);
                        springFloat = boxedValue != null ? boxedValue.floatValue() : 0.0f;
                    } else {
                        springFloat = 0.0f;
                    }
                    floatHolder = new FloatHolder(springFloat);
                } else {
                    floatHolder = null;
                }
                delegatedStateAnimate2 = animatedTransition2.animate(transitionFunction2, fValueOf2, floatHolder, new ZoomFactorFunction(enterData, exitData, changeData, (byte) 1));
            } else {
                delegatedStateAnimate2 = null;
            }
            // The origin comes from the side that is currently entering, falling back to the other.
            TransformOrigin transformOrigin;
            if (transitionState.current.getState() == ViewPhase.PreEnter) {
                ColorInfo colorInfo = enterInfo.colorInfo;
                if (colorInfo != null) {
                    transformOrigin = new TransformOrigin(colorInfo.value);
                } else {
                    ColorInfo colorInfo2 = exitData.info.colorInfo;
                    transformOrigin = colorInfo2 != null ? new TransformOrigin(colorInfo2.value) : null;
                }
            } else {
                ColorInfo colorInfo3 = exitData.info.colorInfo;
                if (colorInfo3 != null) {
                    transformOrigin = new TransformOrigin(colorInfo3.value);
                } else {
                    ColorInfo colorInfo4 = enterInfo.colorInfo;
                    transformOrigin = colorInfo4 != null ? new TransformOrigin(colorInfo4.value) : null;
                }
            }
            DelegatedState delegatedStateAnimate3;
            if (animatedTransition3 != null) {
                Interpolation interpolation = Interpolation.DEFAULT;
                // When set, change data supplies an origin for this animation, and the origin
                // chosen above goes to its LayoutFunction; that origin is null when neither side
                // defines one.
                TransformOrigin changeOrigin = changeData.isSet() ? new TransformOrigin(changeData.origin) : null;
                delegatedStateAnimate3 = animatedTransition3.animate(interpolation, changeOrigin, null, new LayoutFunction(transformOrigin, enterData, exitData, changeData));
            } else {
                delegatedStateAnimate3 = null;
            }
            // Bundles change data and the three animated states for the placement lambda built at
            // the end.
            LayoutFunction layoutFunction = new LayoutFunction(changeData, delegatedStateAnimate, delegatedStateAnimate2, delegatedStateAnimate3);
            Placement placement2 = measurer2.measure(j);
            long j10 = (4294967295L & placement2.height) | ((long) placement2.width << 32);
            long j12;
            // Target size is the lookahead size when one was recorded, else the size just
            // measured. Example: lookahead 300x120 with a 200x100 measurement gives a 300x120
            // target; after reset the 200x100 measurement is used.
            if (!PackedSize.isEqual(this.lastSize, -9223372034707292160L)) {
                j12 = this.lastSize;
            } else {
                j12 = j10;
            }
            AnimatedTransition slideOffsetAnim = this.slideOffsetAnim;
            DelegatedState delegatedStateAnimate4;
            // This node's slide-offset animation runs with enterListener as its spec and a
            // SizeFunction built on the target size; its packed value, or the measured size when
            // absent, is combined with the constraints to give the reported layout size.
            if (slideOffsetAnim != null) {
                SizeFunction sizeFunction = new SizeFunction(this, j12, (byte) 0);
                delegatedStateAnimate4 = slideOffsetAnim.animate(this.enterListener, null, null, sizeFunction);
            } else {
                delegatedStateAnimate4 = null;
            }
            long jCombineOffset = LayoutMath.combineOffset(j, delegatedStateAnimate4 != null ? ((PackedSize) delegatedStateAnimate4.getValue()).packedValue : j10);
            AnimatedTransition sizeAnim = this.sizeAnim;
            // Linear animation from this node's sizeAnim, read as a TransformValue; 0 when that
            // animation is absent.
            long j13 = sizeAnim != null ? ((TransformValue) sizeAnim.animate(Interpolation.LINEAR, null, null, new SizeFunction(this, j12, (byte) 2)).getValue()).value : 0L;
            AnimatedTransition alignAnim = this.alignAnim;
            DelegatedState delegatedStateAnimate5;
            if (alignAnim != null) {
                ChangeData changeData3 = this.changeData;
                TransformValue transformValue = changeData3.isSet() ? new TransformValue(changeData3.startValue) : null;
                FloatOffset floatOffset;
                // Any NaN component unpacked here is replaced with 0 before forming the offset.
                if (this.changeData.isSet()) {
                    float x = FloatUtils.unpackX(0L);
                    Float fValueOf3 = Float.isNaN(x) ? null : Float.valueOf(x);
                    float fFloatValue = fValueOf3 != null ? fValueOf3.floatValue() : 0.0f;
                    float y = FloatUtils.unpackY(0L);
                    Float fValueOf4 = Float.isNaN(y) ? null : Float.valueOf(y);
                    floatOffset = new FloatOffset(fFloatValue, fValueOf4 != null ? fValueOf4.floatValue() : 0.0f);
                } else {
                    floatOffset = null;
                }
                SizeFunction sizeFunction3 = new SizeFunction(this, j12, (byte) 1);
                // The align animation uses exitListener as its spec and starts from the change
                // data's start value when set.
                delegatedStateAnimate5 = alignAnim.animate(this.exitListener, transformValue, floatOffset, sizeFunction3);
            } else {
                delegatedStateAnimate5 = null;
            }
            // Layout size is the combined value's high and low 32 bits; the lambda receives the
            // measured and target sizes, the animated states and the child placement it needs to
            // place the child.
            return measureScope.layout((int) (jCombineOffset >> 32), (int) (jCombineOffset & 4294967295L), alignmentMap, new LayoutFunction2(this, delegatedStateAnimate5, j10, j12, jCombineOffset, placement2, j13, layoutFunction));
        }
        Placement placement3 = measurer2.measure(j);
        return measureScope.layout(placement3.width, placement3.height, alignmentMap, new DispatchFunction(placement3, (byte) 2));
    }

    /**
     * While entering or visible, prefers the enter side's blender and falls back to the exit
     * side's; in any other phase the order is reversed. The fallback side's blender is returned as
     * is, so the result may be null, which measure replaces with a default.
     */
    public final LongBlender findActivePainter() {
        LongBlender longBlender;
        if (this.transition.getCurrentState().isIn(ViewPhase.PreEnter, ViewPhase.Visible)) {
            PainterHolder painterHolder2 = this.enterData.info.painter;
            if (painterHolder2 != null && (longBlender = painterHolder2.blender) != null) {
                return longBlender;
            }
            PainterHolder painterHolder3 = this.exitData.info.painter;
            if (painterHolder3 != null) {
                return painterHolder3.blender;
            }
            return null;
        }
        PainterHolder painterHolder4 = this.exitData.info.painter;
        if (painterHolder4 != null && (longBlender = painterHolder4.blender) != null) {
            return longBlender;
        }
        PainterHolder painterHolder5 = this.enterData.info.painter;
        if (painterHolder5 != null) {
            return painterHolder5.blender;
        }
        return null;
    }

    @Override
    public final void onPlaced(CoordinateSpace coordinateSpace) {
    }
}
