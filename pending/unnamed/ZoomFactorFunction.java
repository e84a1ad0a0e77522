/*
 * Implements a one-argument function whose variant byte picks among three behaviours over untyped
 * captured values. Variant 0 maps a ViewPhase to a zoom factor and variant 1 maps it to a scale
 * value. At ordinal 0 each reads the EnterSpec in primary, at ordinal 1 it returns 1.0, and at
 * ordinal 2 it reads the ExitSpec in secondary, falling back to ZoomDefaults. Any other variant
 * ignores its argument and returns a new Subscription built from the three captured values.
 */
package unnamed;

public final class ZoomFactorFunction extends AbstractLambda implements Function1 {
    public final byte variant;
    public final Object primary;
    public final Object secondary;
    public final Object fallback;

    public ZoomFactorFunction(Object primary, Object secondary, Object fallback, byte variant) {
        super(1);

        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object object) {
        byte variant = this.variant;
        Float floatObj = null;
        // 1.0 is the result whenever the spec has no entry, and it is always the result for phase
        // ordinal 1.
        float factor = 1.0F;
        Object fallback = this.fallback;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                switch (((ViewPhase) object).ordinal()) {
                    case 0: {
                        // For example, an EnterSpec with no zoom yields 1.0, while one whose zoom
                        // factor is 2.5 yields 2.5.
                        ZoomSpec zoom = ((EnterSpec) primary).data.zoom;
                        if (zoom != null) {
                            factor = zoom.factor;
                        }
                        floatObj = Float.valueOf(factor);
                        return floatObj;
                    }
                    case 1:
                        floatObj = Float.valueOf(factor);
                        return floatObj;
                    case 2: {
                        ZoomSpec zoom = ((ExitSpec) secondary).data.zoom;
                        if (zoom != null) {
                            factor = zoom.factor;
                        } else {
                            // On exit, a missing zoom uses the ZoomDefaults zoom instead of 1.0,
                            // so enter and exit handle absence differently.
                            factor = ((ZoomDefaults) fallback).zoom;
                        }
                        floatObj = Float.valueOf(factor);
                        return floatObj;
                    }
                    default:
                        // An ordinal outside 0 to 2 is reported to Logger2 and null is returned.
                        Logger2.unexpectedBranch();
                        return floatObj;
                }
            case 1:
                switch (((ViewPhase) object).ordinal()) {
                    case 0: {
                        ScaleSpec scale = ((EnterSpec) primary).data.scale;
                        if (scale != null) {
                            factor = scale.value;
                        }
                        floatObj = Float.valueOf(factor);
                        return floatObj;
                    }
                    case 1:
                        floatObj = Float.valueOf(factor);
                        return floatObj;
                    case 2: {
                        ScaleSpec scale = ((ExitSpec) secondary).data.scale;
                        if (scale != null) {
                            factor = scale.value;
                        } else {
                            // As with zoom, a missing exit scale takes the ZoomDefaults scale
                            // value.
                            factor = ((ZoomDefaults) fallback).scale;
                        }
                        floatObj = Float.valueOf(factor);
                        return floatObj;
                    }
                    default:
                        Logger2.unexpectedBranch();
                        return floatObj;
                }
            default:
                // In this variant primary holds the owner, secondary is passed through untyped and
                // fallback holds the handlers.
                SubscriptionOwner owner = (SubscriptionOwner) primary;
                HandlerSet handlers = (HandlerSet) fallback;

                return new Subscription(owner, secondary, handlers, (byte) 1);
        }
    }
}
