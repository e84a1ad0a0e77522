/*
 * Clamps a child's measured size and its intrinsic heights between two pixel bounds, minPx and
 * maxPx, which are worked out from text metrics and two line counts. updateConstraints measures
 * text with the resolved style and the font resolver, then turns minSizeDp and maxSizeDp into
 * minPx and maxPx through AppUiUtils.computeLineOffset. onAttach, onReset, onRemeasure and
 * onStyleChanged only set needsResolve. measure and the two intrinsic queries (through
 * ensureConstraints) recompute the bounds lazily before reading them. resolvedStyle has to be set
 * by onAttach or onReset before any of those paths resolves, or getResolvedStyle throws.
 */
package unnamed;

// Copy of Compose foundation's internal text min/max-lines height modifier node (Modifier.heightInLines); no public API reaches it and nothing creates it, so it waits in pending/.

public final class ClampedLayoutModifier
        extends ModifierNode
        implements MeasuringNode,
                StyleObserverNode,
                CachePolicyNode {
    /**
     * Counts fed to AppUiUtils.computeLineOffset by updateConstraints. Changing them has no effect
     * on minPx or maxPx until needsResolve is set again.
     */
    public int minSizeDp;
    public int maxSizeDp;
    public Style2 styleSource;
    /**
     * True while minPx and maxPx are stale. The lifecycle and style callbacks set it, and it is
     * cleared only after updateConstraints has run inside measure or ensureConstraints.
     */
    public boolean needsResolve;
    public Style2 resolvedStyle;
    public TypefaceValue measureHelper;
    /**
     * Pixel bounds. In measure, -1 means no bound. ensureConstraints rewrites a negative min to 0
     * and a max of -1 to Integer.MAX_VALUE in the fields themselves, so after any intrinsic query
     * neither field holds -1.
     */
    public int minPx;
    public int maxPx;

    @Override // unnamed.MeasuringNode
    public MeasureOutcome measure(
            MeasureContext scope, Measurer2 measurable, long constraints) {
        MeasureOutcome placeBlock;
        // Resolves lazily as ensureConstraints does, but does not normalise -1, which is why each
        // bound below has its own -1 branch.
        if (this.needsResolve) {
            updateConstraints(
                    scope, getResolvedStyle(), (Anchor) LocaleOps.currentValue(this, LocalErrors.fontResolver));
            this.needsResolve = false;
        }
        int minWidth = this.minPx;
        // A set bound is coerced into the incoming range, so the child never receives a value
        // outside it. For example, minPx 40 with a range of 0 to 30 becomes 30, while -1 falls
        // back to the incoming lower bound itself.
        if (minWidth != -1) {
            minWidth =
                    AppUiUtils.coerceInInt(
                            minWidth,
                            ConstraintsOps.lowerBound(constraints),
                            ConstraintsOps.upperBound(constraints));
        } else {
            minWidth =
                    ConstraintsOps.lowerBound(constraints);
        }
        int maxWidth = this.maxPx;
        if (maxWidth != -1) {
            maxWidth =
                    AppUiUtils.coerceInInt(
                            maxWidth,
                            ConstraintsOps.lowerBound(constraints),
                            ConstraintsOps.upperBound(constraints));
        } else {
            maxWidth =
                    ConstraintsOps.upperBound(constraints);
        }
        // Only the two coerced values come from this node. The child's resulting width and height
        // go to scope.layout unchanged.
        Placement placed =
                measurable.measure(
                        ConstraintsOps.copy(
                                constraints,
                                0,
                                0,
                                minWidth,
                                maxWidth,
                                3));
        int width =
                placed.width;
        int height =
                placed.height;
        PlacementLambda placement =
                new PlacementLambda(placed, (byte) 6);
        return scope.layout(
                width,
                height,
                ys1.U,
                placement);
    }

    @Override // unnamed.MeasuringNode
    public int maxIntrinsicHeight(
            IntrinsicScope scope, Measurer2 measurable, int size) {
        int intValue;
        int clamped;
        // Must run first so that minPx and maxPx are resolved and free of -1 before they are
        // compared.
        ensureConstraints(scope);
        int min =
                this.minPx;
        // Equal bounds pin the result without asking the child at all. Otherwise the child's value
        // is clamped: bounds 40 to 100 turn 130 into 100 and 20 into 40, and an unbounded max
        // (Integer.MAX_VALUE) leaves 130 as it is.
        if (min == this.maxPx) {
            intValue = min;
        } else {
            int intrinsic = measurable.intrinsicHeight(size);
            int lower =
                    this.minPx;
            if (intrinsic < lower) {
                clamped = lower;
            } else {
                clamped = intrinsic;
            }
            int upper =
                    this.maxPx;
            if (clamped > upper) {
                intValue = upper;
            } else {
                intValue = clamped;
            }
        }
        return intValue;
    }

    @Override // unnamed.MeasuringNode
    public int minIntrinsicHeight(
            IntrinsicScope scope, Measurer2 measurable, int size) {
        int intValue;
        int clamped;
        // Same clamp as maxIntrinsicHeight, applied to the child's minIntrinsicHeight instead.
        ensureConstraints(scope);
        int min =
                this.minPx;
        if (min == this.maxPx) {
            intValue = min;
        } else {
            int intrinsic =
                    measurable.minIntrinsicHeight(size);
            int lower =
                    this.minPx;
            if (intrinsic < lower) {
                clamped = lower;
            } else {
                clamped = intrinsic;
            }
            int upper =
                    this.maxPx;
            if (clamped > upper) {
                intValue = upper;
            } else {
                intValue = clamped;
            }
        }
        return intValue;
    }

    @Override // unnamed.CachePolicyNode
    public boolean usesLayoutCache() {
        return false;
    }

    @Override // unnamed.ModifierNode
    public void onAttach() {
        Anchor fontResolver = (Anchor) LocaleOps.currentValue(this, LocalErrors.fontResolver);
        LocaleResolver resolver = LocaleResolver.of(this);
        // Style resolution depends on the layout direction from LocaleResolver, so onReset repeats
        // this step. measureHelper, by contrast, is set only here.
        this.resolvedStyle =
                ComposerSetters.resolveStyle(
                        this.styleSource,
                        resolver.direction);
        FontFamilyValue fontFamily = getResolvedStyle().fontSpec.fontFamily;
        WeightValue weight =
                getResolvedStyle().fontSpec.weight;
        // Missing font attributes fall back before the resolver call: weight to
        // WeightValue.DEFAULT, style to 0 and synthesis to 65535.
        if (weight == null) {
            weight = WeightValue.DEFAULT;
        }
        StyleValue style =
                getResolvedStyle().fontSpec.style;
        int styleValue = style != null ? style.value : 0;
        SynthesisValue synthesis =
                getResolvedStyle().fontSpec.synthesis;
        this.measureHelper =
                ((TypefaceResolver) fontResolver).resolve(fontFamily, weight, styleValue, synthesis != null ? synthesis.value : 65535);
        // Registers read observation with callback kind 0. onRemeasure registers kind 1 only while
        // measureHelper is non-null, that is, between onAttach and onDetach.
        NodeObservers.observeReads(
                this,
                new ClampedLayoutCallback(this, (byte) 0));
        this.needsResolve = true;
    }

    @Override // unnamed.ModifierNode
    public void onDetach() {
        // Clearing resolvedStyle makes getResolvedStyle throw until onAttach or onReset runs
        // again. needsResolve is cleared as well, so a measure in that state keeps the last minPx
        // and maxPx rather than resolving.
        this.resolvedStyle =
                null;
        this.measureHelper =
                null;
        this.needsResolve = false;
    }

    @Override // unnamed.ModifierNode
    public void onReset() {
        // Keeps measureHelper, re-resolves the style for the current direction and marks the
        // bounds stale.
        LocaleResolver resolver = LocaleResolver.of(this);
        this.resolvedStyle =
                ComposerSetters.resolveStyle(
                        this.styleSource,
                        resolver.direction);
        this.needsResolve = true;
        DocumentExpiryUtilsCopies.refreshNode(this);
    }

    @Override // unnamed.ModifierNode
    public void onRemeasure() {
        if (this.measureHelper != null) {
            NodeObservers.observeReads(
                    this,
                    new ClampedLayoutCallback(this, (byte) 1));
        }
        this.needsResolve = true;
        DocumentExpiryUtilsCopies.refreshNode(this);
    }

    @Override // unnamed.StyleObserverNode
    public void onStyleChanged() {
        this.needsResolve = true;
        DocumentExpiryUtilsCopies.refreshNode(this);
    }

    public void ensureConstraints(
            IntrinsicScope scope) {
        // Shared by both intrinsic queries: it resolves if stale, then normalises the bounds in
        // place, so later measure calls see 0 and Integer.MAX_VALUE instead of -1.
        boolean resolve = this.needsResolve;
        int max = 0;
        if (resolve) {
            updateConstraints(
                    scope,
                    getResolvedStyle(),
                    (Anchor) LocaleOps.currentValue(this, LocalErrors.fontResolver));
            this.needsResolve = false;
        }
        int min =
                this.minPx;
        if (min < 0) {
            min = 0;
        }
        this.minPx = min;
        int currentMax =
                this.maxPx;
        if (currentMax == -1) {
            max = Integer.MAX_VALUE;
        } else {
            max = currentMax;
        }
        this.maxPx = max;
    }

    public Style2 getResolvedStyle() {
        Style2 style =
                this.resolvedStyle;
        if (style != null) {
            return style;
        }
        // Throws whatever Failures.illegalState builds when called before onAttach or onReset, or
        // after onDetach.
        throw Failures.illegalState(
                "Resolved style is not set.");
    }

    public void updateConstraints(
            MeasureContext scope,
            Style2 textStyle,
            Anchor fontResolver) {
        // Measures text with the fixed arguments 3 and true and reads three metrics, at indices 0
        // to 2, from its layout. Both bounds come from the same metrics and differ only in the
        // line count and the final argument.
        LayoutResult layoutResult =
                TextMeasureSupport.measure(
                        textStyle,
                        scope,
                        fontResolver,
                        3,
                        true).layout;
        float measuredWidth =
                layoutResult.metric(0);
        float firstBaseline =
                layoutResult.metric(1);
        float width =
                layoutResult.metric(2);
        this.minPx = AppUiUtils.computeLineOffset(measuredWidth, firstBaseline, width, this.minSizeDp, 1);
        this.maxPx = AppUiUtils.computeLineOffset(measuredWidth, firstBaseline, width, this.maxSizeDp, Integer.MAX_VALUE);
    }
}
