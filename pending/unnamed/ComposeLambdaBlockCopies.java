package unnamed;

// Ids 6, 7, 12, 13, 16, 24, 25, 27 and the default (29) of ComposeLambdaBlock, verbatim: copies of foundation's BoxWithConstraints measure
// and content, the text context menu's content, the lazy layout's cached item content and measure, and navigation-compose's NavHost and
// DialogHost entry content (the owners provider, a destination's content); they read internal state no public API reaches and only other
// copies (ComposableCache, SelectedItemContent) create them, so they wait in pending/.

public final class ComposeLambdaBlockCopies implements SuspendFunction2 {
    public final byte id;
    public final Object first;
    public final Object second;

    public ComposeLambdaBlockCopies(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.id) {
            case 25: {
                ListHolder listHolder = (ListHolder)this.first;
                ItemProvider itemProvider = (ItemProvider)this.second;
                MeasureScope measureScope = (MeasureScope)arg1;
                Constraints constraints = (Constraints)arg2;
                // A fresh ItemMeasure is built on every measure pass, and the provider's result is
                // returned as is.
                ItemMeasure itemMeasure = new ItemMeasure(listHolder, measureScope);
                return itemProvider.measure(itemMeasure, constraints.value);
            }
            case 24: {
                ListHolder listHolder = (ListHolder)this.first;
                ListCursor listCursor = (ListCursor)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                ListAdapter2 listAdapter2 = (ListAdapter2)listHolder.provider.get();
                int index = listCursor.index;
                Object key = listCursor.value;
                // Look the key up again when the cached index no longer points at it.
                if (index >= listAdapter2.size() || !listAdapter2.get(index).equals(key)) {
                    // indexOf returns -1 when the key is gone. The cached index is stored only on
                    // a hit, so a miss leaves the cursor's old index in place.
                    index = listAdapter2.indexOf(key);
                    if (index != -1) {
                        listCursor.index = index;
                    }
                }
                // Each branch opens a replace group under its own key and always closes it. The
                // missing-key branch leaves an empty group so the group structure stays balanced.
                if (index != -1) {
                    composer.startReplaceGroup(-1664741271);
                    ComposeUtils.renderItem(listAdapter2, listHolder.renderer, index, listCursor.value, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1664505826);
                    composer.end(false);
                }
                // The callback is rebuilt when the cursor changes or the slot is still empty.
                // Otherwise the instance remembered earlier is reused.
                boolean cursorChanged = composer.changed(listCursor);
                Object callback = composer.rememberedValue();
                if (cursorChanged || callback == EmptySlot.EMPTY) {
                    callback = new LambdaDispatcher2Copies(listCursor, (byte)11);
                    composer.updateRememberedValue(callback);
                }
                LocaleOps.keyed(key, (Function1)callback, composer);
                return Unit2.INSTANCE;
            }
            case 13: {
                ClosableScope closableScope = (ClosableScope)this.first;
                ActionList actionList = (ActionList)this.second;
                Composer composer = (Composer)arg1;
                int flags = ResultKt.updateChangedFlags(1);
                TextContextMenu.Show(closableScope, actionList, composer, flags);
                return Unit2.INSTANCE;
            }
            case 12: {
                LayoutMeasurer layoutMeasurer = (LayoutMeasurer)this.first;
                ClosableScope closableScope = (ClosableScope)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                // The derived holder is rebuilt when a different measurer instance arrives or the
                // slot is still empty.
                boolean measurerChanged = composer.changedInstance(layoutMeasurer);
                Object derived = composer.rememberedValue();
                if (measurerChanged || derived == EmptySlot.EMPTY) {
                    derived = CacheHolder.createWrapper(new ContentCaptureCallbackCopies(0, layoutMeasurer, LayoutMeasurer.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte)13));
                    composer.updateRememberedValue(derived);
                }
                ActionList actionList = (ActionList)((LazyHolder)derived).getValue();
                TextContextMenu.Show(closableScope, actionList, composer, 0);
                return Unit2.INSTANCE;
            }
            case 7: {
                ColumnLayout columnLayout = (ColumnLayout)this.first;
                ComposableContent composableContent = (ComposableContent)this.second;
                MeasureScope measureScope = (MeasureScope)arg1;
                Constraints constraints = (Constraints)arg2;
                LambdaState lambdaState = new LambdaState(measureScope, constraints.value);
                Unit2 unit = Unit2.INSTANCE;
                // The content is wrapped as an id 6 block so it runs under the scope built from
                // this measure pass's constraints.
                SuspendFunction2 content = new ComposeLambdaBlockCopies(composableContent, lambdaState, (byte)6);
                // The subcomposed result is measured with the constraints received for this pass.
                return columnLayout.measure(measureScope, measureScope.subcompose(new ComposableContent(-431986394, true, content), unit), constraints.value);
            }
            case 6: {
                ComposableContent composableContent = (ComposableContent)this.first;
                LambdaState lambdaState = (LambdaState)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composableContent.invoke(lambdaState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            default: {
                ScopedHolder scopedHolder = (ScopedHolder)this.first;
                Hook hook = (Hook)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                // Only the low two bits of changed are read. For example, changed = 2 passes 0 and
                // false, while changed = 3 passes 1 and true. When shouldExecute is false, the
                // group is skipped rather than left half-drawn.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Owner owner = scopedHolder.owner;
                    ((OwnerNode)owner).renderer.render(hook, scopedHolder, composer, 0);
                    return Unit2.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit2.INSTANCE;
            }
            case 27: {
                ScopedHolder scopedHolder = (ScopedHolder)this.first;
                ComposableContent composableContent = (ComposableContent)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                // The three specs are built in a fixed order A, B, C and handed to provideAll as
                // one array.
                TabSpec[] tabSpecs = new TabSpec[]{TabA.INSTANCE.spec(scopedHolder), TabB.INSTANCE.spec(scopedHolder), TabC.INSTANCE.spec(scopedHolder)};
                TabComposables.provideAll(tabSpecs, composableContent, composer, 8);
                return Unit2.INSTANCE;
            }
            case 16: {
                ToggleEnabledHolder toggleEnabledHolder = (ToggleEnabledHolder)this.first;
                ScopedHolder scopedHolder = (ScopedHolder)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                toggleEnabledHolder.content.invoke(scopedHolder, composer, 0);
                return Unit2.INSTANCE;
            }
        }
    }
}
