/*
 * Draws the items of a clock dial as a two-argument body: the second argument is a change mask,
 * and unless the composer lets the body be skipped, one item is drawn for each index below
 * countSource.count. Each item shows countSource.hourAt(index), taken modulo 12 when the delegate
 * is in AM/PM display and its mode is not 1. Each item's content function is remembered per index
 * in the composer. In mode 0 with AM/PM display, an inner circle section is drawn after the items.
 */
package unnamed;

public final class ItemsContentLambda implements TwoArgFunction {
    public final CountSource countSource;
    public final ClockDialState config;
    public final boolean compact;

    public ItemsContentLambda(CountSource countSource, ClockDialState config, boolean compact) {
        this.countSource = countSource;
        this.config = config;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object composer, Object bright) {
        int dirty = ((Number) bright).intValue();
        // Bit 0 of the mask, and whether its two low bits equal 2, go to shouldExecute; when it
        // refuses, the whole body is skipped to the group end.
        if (!((UiComposer) composer).shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((UiComposer) composer).skipToGroupEnd();
        } else {
            ((UiComposer) composer).startReplaceableGroup(1866272144);
            CountSource countSource = this.countSource;
            ClockDialState config = this.config;
            boolean compact = this.compact;
            int count = countSource.count;
            BaseModifier modifier = BaseModifier.INSTANCE;
            for (int i2 = 0; i2 < count; i2++) {
                // In 12-hour display the hour value wraps at 12.
                int it = (config.delegate.isAmPm() && config.delegate.getMode() != 1) ? countSource.hourAt(i2) % 12 : countSource.hourAt(i2);
                boolean indexChanged = ((UiComposer) composer).changed(i2);
                Object remembered = ((UiComposer) composer).rememberedValue();
                // The function is rebuilt only when the index differs from the stored slot or the
                // slot is still empty, so later passes reuse the same object.
                if (indexChanged || remembered == EmptySlot.VALUE) {
                    remembered = new IndexedLambda(i2, (byte) 7);
                    ((UiComposer) composer).updateRememberedValue(remembered);
                }
                ClockDialRenderer.drawItem(ItemRenderer.renderItemContent(modifier, false, (OneArgFunction) remembered), config, it, compact, (UiComposer) composer, 0);
            }
            ((UiComposer) composer).endReplaceableGroup(false);
            if (this.config.delegate.getMode() == 0 && this.config.delegate.isAmPm()) {
                ((UiComposer) composer).startReplaceableGroup(2020585964);
                UiModifier box = SizeModifiers.size(AssetLookup.resolve(modifier, CircleType.InnerCircle), DialSizes.innerCircle);
                BackgroundContent shape = ShapeFactory.Default;
                ClockDialRenderer.drawSection(Hashes.background(box, Color3.Transparent, shape), ClockDialRenderer.DefaultContent, ComposableLambdas.composableLambda(-1385767514, new ParameterizedContent(this.config, this.compact), (UiComposer) composer), (UiComposer) composer, 432);
                ((UiComposer) composer).endReplaceableGroup(false);
            } else {
                ((UiComposer) composer).startReplaceableGroup(2021505641);
                ((UiComposer) composer).endReplaceableGroup(false);
            }
        }
        return Unit2.INSTANCE;
    }
}
